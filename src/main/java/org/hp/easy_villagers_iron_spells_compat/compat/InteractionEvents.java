/*
 * Turns supported wizards into wizard items and puts those items into easy_villagers trader
 * blocks. capture runs on entity interaction: after its guard checks it cancels the event, saves
 * the wizard into a new WizardItem stack with WizardData.save, puts that stack in the main hand
 * and calls m_146870_ on the wizard. insert runs on block right-clicks with a WizardItem and hands
 * a stack derived from the held one to the trader's setVillager before m_41774_ is applied to the
 * held stack.
 */
package org.hp.easy_villagers_iron_spells_compat.compat;

import de.maxhenkel.easyvillagers.blocks.tileentity.TraderTileentityBase;

import io.redspace.ironsspellbooks.entity.mobs.wizards.IMerchantWizard;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import org.hp.easy_villagers_iron_spells_compat.Easy_villagers_iron_spells_compat;
import org.hp.easy_villagers_iron_spells_compat.item.WizardItem;

@Mod.EventBusSubscriber(modid = Easy_villagers_iron_spells_compat.MODID)
public class InteractionEvents {
    /**
     * HIGH priority lets this handler cancel the interaction before normal-priority listeners run.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
        public static void capture(PlayerInteractEvent.EntityInteract event) {
            Player player = event.getEntity();
            // Only the main-hand event passes, so the off-hand event for the same click is
            // ignored. The player must also pass the m_6144_, m_21205_().m_41619_, m_36326_ and
            // m_5833_ checks, and the target must be a type WizardData.supports accepts.
            if (event.getHand() != InteractionHand.MAIN_HAND || !player.m_6144_() || !player.m_21205_().m_41619_() || !player.m_36326_() || player.m_5833_() || !WizardData.supports(event.getTarget())) {
                return;
            }

            // supports already proved the target is both a Mob and an IMerchantWizard, so both
            // casts hold.
            Mob wizard = (Mob) event.getTarget();
            IMerchantWizard merchant = (IMerchantWizard) wizard;
            // A non-null m_7962_ player blocks capture, as does a failure of any of the four
            // entity checks before it.
            if (!wizard.m_6084_() || wizard.m_21523_() || wizard.m_20159_() || wizard.m_20160_() || merchant.m_7962_() != null) {
                return;
            }

            // The event is cancelled before the f_46443_ test, so cancellation happens whether or
            // not that flag is set; only creating the item and removing the wizard depend on it.
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);
            if (!event.getLevel().f_46443_) {
                // Make sure the offers exist before the wizard is saved
                merchant.m_6616_();
                ItemStack stack = new ItemStack(Easy_villagers_iron_spells_compat.WIZARD.get());
                WizardData.save(stack, wizard);
                player.m_21008_(InteractionHand.MAIN_HAND, stack);
                wizard.m_146870_();
            }
        }

        /**
         * Runs at default priority, unlike capture.
         */
        @SubscribeEvent
        public static void insert(PlayerInteractEvent.RightClickBlock event) {
            ItemStack stack = event.getItemStack();
            if (!(stack.m_41720_() instanceof WizardItem)) {
                return;
            }

            ResourceLocation blockId = ForgeRegistries.BLOCKS.getKey(event.getLevel().m_8055_(event.getPos()).m_60734_());
            // Only blocks in the easy_villagers namespace are handled; a block with no registry
            // key gives null and is ignored.
            if (blockId == null || !blockId.m_135827_().equals("easy_villagers")) {
                return;
            }

            // Any WizardItem click on an easy_villagers block is cancelled with FAIL, so the click
            // never reaches that block's own handling, even when insertion is refused below.
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.FAIL);
            // Insertion needs the trader or auto_trader path, data WizardData.contains accepts,
            // the two player checks, a TraderTileentityBase block entity, and a trader with no
            // villager yet.
            if (!blockId.m_135815_().equals("trader") && !blockId.m_135815_().equals("auto_trader") || !WizardData.contains(stack) || !event.getEntity().m_36326_() || event.getEntity().m_5833_() || !(event.getLevel().m_7702_(event.getPos()) instanceof TraderTileentityBase trader) || trader.hasVillager()) {
                return;
            }

            // The result switches to SUCCESS only after every guard has passed.
            event.setCancellationResult(InteractionResult.SUCCESS);
            if (!event.getLevel().f_46443_) {
                ItemStack stored = stack.m_41777_();
                stored.m_41764_(1);
                trader.setVillager(stored);
                stack.m_41774_(1);
            }
        }
}
