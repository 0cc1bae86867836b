/*
 * Item that carries a saved wizard and spawns it back when used on a block. m_6225_ rejects stacks
 * that WizardData.contains does not accept and returns SUCCESS early when f_46443_ is set.
 * Otherwise it restores the wizard, centres it on a block position and adds it to the level,
 * consuming one item only if that works.
 */
package org.hp.easy_villagers_iron_spells_compat.item;

import de.maxhenkel.easyvillagers.items.VillagerItem;

import net.minecraft.core.BlockPos;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;

import org.hp.easy_villagers_iron_spells_compat.compat.WizardData;

/**
 * An easy villagers item, but reoriented to just carry a wizard persisted in the item's NBT.
 */
public class WizardItem extends VillagerItem {
    public WizardItem() {
        // Registers DefaultDispenseItemBehavior for this item with DispenserBlock at construction.
        DispenserBlock.m_52672_(this, new DefaultDispenseItemBehavior());
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        if (!WizardData.contains(context.m_43722_())) {
            return InteractionResult.FAIL;
        }

        Level level = context.m_43725_();
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        BlockPos pos = context.m_8083_();
        // When the m_83281_ test on the clicked block's m_60812_ shape fails, pos moves by
        // m_121945_ toward the context's m_43719_ before spawning.
        if (!level.m_8055_(pos).m_60812_(level, pos).m_83281_()) {
            pos = pos.m_121945_(context.m_43719_());
        }

        Mob wizard = WizardData.restore(level, context.m_43722_());
        // The wizard is centred horizontally on the block: block x 10 and z -3 give 10.5 and -2.5,
        // with y taken unchanged.
        wizard.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        // One item is taken only when both m_45786_ and m_7967_ return true; otherwise FAIL is
        // returned and the stack keeps its count.
        if (level.m_45786_(wizard) && level.m_7967_(wizard)) {
            context.m_43722_().m_41774_(1);
            return InteractionResult.CONSUME;
        }

        return InteractionResult.FAIL;
    }
}
