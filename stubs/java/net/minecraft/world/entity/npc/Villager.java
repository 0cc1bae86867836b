// Minecraft stand-in.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.trading.*;

public class Villager extends Mob implements Merchant {
    MerchantOffers offers = new MerchantOffers();
    /**
     * The profession starts null, where Minecraft's villager starts with NONE.
     */
    VillagerData data = new VillagerData(null, 1);
    Player tradingPlayer;

    public Villager(EntityType<? extends Villager> type, net.minecraft.world.level.Level level) { super(type, level); }
    public VillagerData m_7141_() { return data; }
    public void m_34375_(VillagerData data) { this.data = data; }
    public boolean m_35306_() { return m_7962_() != null; }
    public MerchantOffers m_6616_() { return offers; }
    public void m_7189_(Player player) { tradingPlayer = player; }
    public Player m_7962_() { return tradingPlayer; }
}
