/*
 * Presents a restored wizard to easy_villagers code as an EasyVillagerEntity. The constructor
 * restores the wizard with WizardData.restore and keeps it both as a Mob and as an
 * IMerchantWizard. Overridden merchant methods forward to that merchant, and the name methods
 * forward to the wizard. The super constructor can call overrides before wizard and merchant are
 * assigned, so several overrides fall back to the superclass or to null while those fields are
 * null.
 */
package org.hp.easy_villagers_iron_spells_compat.compat;

import de.maxhenkel.easyvillagers.entity.EasyVillagerEntity;

import io.redspace.ironsspellbooks.entity.mobs.wizards.IMerchantWizard;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;

/**
 * A villager-only shell: all barter logic still belongs to the original wizard.
 */
public class WizardProxy extends EasyVillagerEntity {
    /**
     * The restored wizard is kept here and read by TraderMixin through wizard() and merchant().
     */
    private final Mob wizard;
    private final IMerchantWizard merchant;

    public WizardProxy(Level level, ItemStack stack) {
        // The proxy is built from the fixed type f_20492_; the wizard's own type exists only in
        // the wrapped entity.
        super(EntityType.f_20492_, level);
        // restore throws unless the stack holds supported wizard data; VillagerItemMixin checks
        // WizardData.contains before creating a proxy.
        this.wizard = WizardData.restore(level, stack);
        this.merchant = (IMerchantWizard) wizard;
        // The proxy's villager data is set once here, with f_35589_ and the value 5 applied to its
        // current data, independent of the wrapped wizard.
        this.m_34375_(this.m_7141_().m_35565_(VillagerProfession.f_35589_).m_35561_(5));
    }

    public Mob wizard() {
        return wizard;
    }

    public IMerchantWizard merchant() {
        return merchant;
    }

    // The null checks cover calls made from the super constructor, before the fields are set
    @Override public MerchantOffers m_6616_() { return merchant == null ? super.m_6616_() : merchant.m_6616_(); }

    /**
     * Left empty so no offers are computed here; m_6616_ already forwards to the merchant once it
     * is set.
     */
    public void recalculateOffers() { }
    @Override public void m_7189_(Player player) { if (merchant != null) merchant.m_7189_(player); }
    @Override public Player m_7962_() { return merchant == null ? null : merchant.m_7962_(); }
    /**
     * Derived from m_7962_, so it follows the wizard's state and stays false while merchant is
     * still null.
     */
    @Override public boolean m_35306_() { return m_7962_() != null; }
    /**
     * These three overrides forward without null checks, so they must only be called after
     * construction has finished.
     */
    @Override public void m_6996_(MerchantOffer offer) { merchant.m_6996_(offer); }
    @Override public void m_7713_(ItemStack stack) { merchant.m_7713_(stack); }
    @Override public SoundEvent m_7596_() { return merchant.m_7596_(); }
    /**
     * Fixed values replace the villager's own: m_7809_ returns 0 and m_7826_ returns false for
     * every wizard.
     */
    @Override public int m_7809_() { return 0; }
    @Override public boolean m_7826_() { return false; }
    @Override public Component m_7755_() { return wizard == null ? super.m_7755_() : wizard.m_7755_(); }
    @Override public Component m_5446_() { return wizard == null ? super.m_5446_() : wizard.m_5446_(); }
    /**
     * Returns the same component as m_5446_, which is the wizard's once wizard is set.
     */
    public Component getAdvancedName() { return this.m_5446_(); }
}
