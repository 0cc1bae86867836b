/*
 * Registers the mod's single item and attaches the item register to the mod event bus in the
 * constructor. WIZARD is a deferred handle, and its get() in the interaction handler only works
 * once ITEMS has been attached this way and registration has run.
 */
package org.hp.easy_villagers_iron_spells_compat;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.hp.easy_villagers_iron_spells_compat.item.WizardItem;

@Mod(Easy_villagers_iron_spells_compat.MODID)
public class Easy_villagers_iron_spells_compat {
    public static final String MODID = "easy_villagers_iron_spells_compat";

    public static final DeferredRegister<Item> ITEMS
            = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

    public static final RegistryObject<WizardItem> WIZARD =
            ITEMS.register("wizard", WizardItem::new);

    public Easy_villagers_iron_spells_compat() {
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

}
