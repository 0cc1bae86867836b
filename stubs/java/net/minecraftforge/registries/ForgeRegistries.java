// Forge stand-in.
package net.minecraftforge.registries;

import java.util.HashMap;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Each registry here starts empty, unlike Forge's, which already hold the vanilla entries.
 */
public class ForgeRegistries {
    public static final Registry<Item> ITEMS = new Registry<>();
    public static final Registry<Block> BLOCKS = new Registry<>();
    public static final Registry<EntityType<?>> ENTITY_TYPES = new Registry<>();

    public static class Registry<T> extends HashMap<ResourceLocation, T> {
        public void register(ResourceLocation id, T value) { put(id, value); }
        public T getValue(ResourceLocation id) { return get(id); }
        public ResourceLocation getKey(T value) { for (var entry : entrySet()) if (entry.getValue() == value) return entry.getKey(); return null; }
    }
}
