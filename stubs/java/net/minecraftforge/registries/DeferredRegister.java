// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
    public static class RegisterEvent extends Event { }
    List<Runnable> entries = new ArrayList<>();
    ForgeRegistries.Registry<T> registry;
    String modid;

    public static <T> DeferredRegister<T> create(ForgeRegistries.Registry<T> registry, String modid) { var register = new DeferredRegister<T>(); register.registry = registry; register.modid = modid; return register; }
    /**
     * Entries run on every RegisterEvent, where Forge runs them only for their own registry's
     * event.
     */
    public void register(EventBus modEventBus) { modEventBus.addListener(EventPriority.NORMAL, RegisterEvent.class, event -> entries.forEach(Runnable::run)); }
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) { var object = new RegistryObject<I>(); entries.add(() -> registry.register(new ResourceLocation(modid, name), object.value = supplier.get())); return object; }
}
