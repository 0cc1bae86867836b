/*
 * Converts supported wizard mobs to and from a CompoundTag stored under KEY on an item stack. save
 * writes the entity's data, and contains checks that the stored "id" string names one of the IDS
 * types. restore looks that type up in the entity registry, creates an instance for a level and
 * loads the tag back into it. supports and contains share IDS, so a stack is only accepted when
 * its saved type is one that supports also allows.
 */
package org.hp.easy_villagers_iron_spells_compat.compat;

import io.redspace.ironsspellbooks.entity.mobs.wizards.IMerchantWizard;

import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Saves supported wizards into an item's NBT and restores them from it.
 */
public final class WizardData {
    /**
     * The NBT tag holding the saved wizard entity.
     */
    public static final String KEY = "Wizard";

    /**
     * Entity type ids accepted for capture and restore, compared as "namespace:path" strings.
     */
    private static final Set<String> IDS = Set.of(
            "irons_spellbooks:pyromancer",
            "irons_spellbooks:cryomancer",
            "irons_spellbooks:priest",
            "irons_spellbooks:apothecarist"
    );

    public static boolean supports(Entity entity) {
        // String.valueOf turns an unregistered type's null key into "null", which is not in IDS,
        // so the result is false.
        return entity instanceof Mob && entity instanceof IMerchantWizard
                && IDS.contains(String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_())));
    }

    public static boolean contains(ItemStack stack) {
        CompoundTag data = stack.m_41737_(KEY);
        // A stack with no KEY tag returns false.
        return data != null && IDS.contains(data.m_128461_("id"));
    }

    public static Mob restore(Level level, ItemStack stack) {
        CompoundTag data = stack.m_41737_(KEY);
        // Callers are expected to check contains first; any other input throws
        // IllegalArgumentException instead of returning null.
        if (data == null || !contains(stack)) {
            throw new IllegalArgumentException("Missing or unsupported wizard data");
        }

        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.m_135820_(data.m_128461_("id")));
        // If the type is missing from the registry, m_20615_ returns null, or the new entity fails
        // supports, restore throws IllegalStateException.
        Entity entity = type == null ? null : type.m_20615_(level);
        if (entity == null || !supports(entity)) {
            throw new IllegalStateException("Wizard entity type is unavailable: " + data.m_128461_("id"));
        }

        entity.m_20258_(data.m_6426_());
        return (Mob) entity;
    }

    public static void save(ItemStack stack, Mob wizard) {
        CompoundTag data = new CompoundTag();
        // When m_20223_ returns false, save throws instead of writing a tag, so the stack gets no
        // KEY entry.
        if (!wizard.m_20223_(data)) {
            throw new IllegalStateException("Cannot save wizard entity");
        }

        stack.m_41700_(KEY, data);
    }
}
