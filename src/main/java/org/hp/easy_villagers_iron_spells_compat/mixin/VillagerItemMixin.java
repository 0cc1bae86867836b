/*
 * Intercepts VillagerItem's getVillager and setVillager so wizard stacks go through WizardData
 * instead of the villager path. Reading a stack whose data contains accepts returns a new
 * WizardProxy. Writing a WizardProxy stores its wrapped wizard under WizardData.KEY and skips the
 * original method. Other stacks and villagers reach the original code unchanged.
 */
package org.hp.easy_villagers_iron_spells_compat.mixin;

import de.maxhenkel.easyvillagers.entity.EasyVillagerEntity;
import de.maxhenkel.easyvillagers.items.VillagerItem;

import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.hp.easy_villagers_iron_spells_compat.compat.WizardData;
import org.hp.easy_villagers_iron_spells_compat.compat.WizardProxy;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = VillagerItem.class, remap = false)
public class VillagerItemMixin {
    @Inject(method = "getVillager", at = @At("HEAD"), cancellable = true)
    private void loadWizard(Level level, ItemStack stack, CallbackInfoReturnable<EasyVillagerEntity> cir) {
        // Setting the return value cancels the original getVillager, so every call builds a fresh
        // proxy and a freshly restored wizard.
        if (WizardData.contains(stack)) cir.setReturnValue(new WizardProxy(level, stack));
    }

    @Inject(method = "setVillager", at = @At("HEAD"), cancellable = true)
    private void saveWizard(ItemStack stack, Villager villager, CallbackInfo ci) {
        if (villager instanceof WizardProxy proxy) {
            // The wrapped wizard is saved, not the proxy, so the stack's data has the form
            // WizardData.contains and restore expect. Cancelling stops the original method from
            // also writing villager data; if save throws, cancel is never reached.
            WizardData.save(stack, proxy.wizard());
            ci.cancel();
        }
    }
}
