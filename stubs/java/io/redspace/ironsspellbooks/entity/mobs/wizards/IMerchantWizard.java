// Iron's Spells stand-in.
package io.redspace.ironsspellbooks.entity.mobs.wizards;

public interface IMerchantWizard extends net.minecraft.world.item.trading.Merchant {
    long getLastRestockGameTime();
    void restock();
}
