// Iron's Spells stand-in for its merchant wizards.
package io.redspace.ironsspellbooks.entity.mobs.wizards;

import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.trading.*;

public class MerchantWizard extends Mob implements IMerchantWizard {
    public int trades;
    MerchantOffers offers;
    Player customer;
    long lastRestock;

    public MerchantWizard(EntityType<MerchantWizard> type, net.minecraft.world.level.Level level) { super(type, level); }
    public void m_7189_(Player player) { customer = player; }
    public Player m_7962_() { return customer; }
    public void m_6996_(MerchantOffer offer) { trades++; }
    public long getLastRestockGameTime() { return lastRestock; }
    public void restock() { m_6616_().forEach(offer -> offer.uses = 0); lastRestock = level.m_46467_(); }
    public MerchantOffers m_6616_() { if (offers == null) (offers = new MerchantOffers()).addAll(List.of(new MerchantOffer(), new MerchantOffer())); return offers; }
    public boolean m_20223_(CompoundTag tag) { tag.put("Uses", m_6616_().stream().map(offer -> offer.uses).toList()); tag.put("LastRestock", lastRestock); return super.m_20223_(tag); }
    /**
     * Only the two keys that m_20223_ writes are read, and a missing "Uses" key throws, while
     * Minecraft's entity load also restores position, motion and other saved state.
     */
    public void m_20258_(CompoundTag tag) { var uses = (List<?>) tag.get("Uses"); for (int i = 0; i < uses.size(); i++) m_6616_().get(i).uses = (Integer) uses.get(i); lastRestock = (Long) tag.get("LastRestock"); }
}
