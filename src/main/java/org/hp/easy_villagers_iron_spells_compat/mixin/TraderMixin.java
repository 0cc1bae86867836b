/*
 * Injects at the head of two TraderTileentityBase methods and takes over both when the trader's
 * villager entity is a WizardProxy, leaving other traders to the original code. openWizard opens
 * the wizard's trade screen through the proxy. tickWizard replaces the server tick with a restock
 * timer built on the shadowed nextRestock field and the wizard's last restock time.
 */
package org.hp.easy_villagers_iron_spells_compat.mixin;

import de.maxhenkel.easyvillagers.blocks.tileentity.TraderTileentityBase;

import net.minecraft.world.entity.player.Player;

import org.hp.easy_villagers_iron_spells_compat.compat.WizardProxy;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Routes trading and restocking of traders holding a wizard through the wizard itself.
 */
@Mixin(value = TraderTileentityBase.class, remap = false)
public abstract class TraderMixin {
    @Shadow protected long nextRestock;
    @Shadow protected abstract long calculateNextRestock();

    @Inject(method = "openTradingGUI", at = @At("HEAD"), cancellable = true)
    private void openWizard(Player player, CallbackInfoReturnable<Boolean> cir) {
        TraderTileentityBase trader = (TraderTileentityBase) (Object) this;
        if (!(trader.getVillagerEntity() instanceof WizardProxy proxy)) return;

        // The return value is set to false first, so each early return below still cancels the
        // original method and reports false.
        cir.setReturnValue(false);
        // Nothing opens without a level, when f_46443_ is set, when m_35306_ is true, or when the
        // wizard has no offers.
        if (trader.m_58904_() == null || trader.m_58904_().f_46443_ || proxy.m_35306_() || proxy.m_6616_().isEmpty()) return;

        // The wrapped wizard is placed at the centre of the block above the trader before trading;
        // a trader at (4, 70, -2) puts it at (4.5, 71.0, -1.5).
        proxy.wizard().m_6034_(trader.m_58899_().m_123341_() + .5, trader.m_58899_().m_123342_() + 1.0,
                trader.m_58899_().m_123343_() + .5);
        proxy.m_7189_(player);
        proxy.m_45301_(player, proxy.m_5446_(), 0);
        cir.setReturnValue(true);
    }

    @Inject(method = "tickServer", at = @At("HEAD"), cancellable = true)
    private void tickWizard(CallbackInfo ci) {
        TraderTileentityBase trader = (TraderTileentityBase) (Object) this;
        if (!(trader.getVillagerEntity() instanceof WizardProxy proxy) || trader.m_58904_() == null) return;

        // The original tick is skipped for wizard traders, so only the steps below run.
        ci.cancel();
        trader.m_6596_();
        // A non-positive nextRestock counts as unset and is computed before the comparison.
        if (nextRestock <= 0) nextRestock = calculateNextRestock();
        // Restocks once more game time than nextRestock has passed since the wizard's last restock
        // and m_35306_ is false; with a last restock at 1000 and nextRestock 2400, this fires from
        // time 3401. A new interval is then drawn and sync is called.
        if (!proxy.m_35306_() && trader.m_58904_().m_46467_() - proxy.merchant().getLastRestockGameTime() > nextRestock) {
            proxy.merchant().restock();
            nextRestock = calculateNextRestock();
            trader.sync();
        }
    }
}
