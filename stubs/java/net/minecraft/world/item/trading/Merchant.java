// Minecraft stand-in.
package net.minecraft.world.item.trading;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;

public interface Merchant {
    void m_7189_(Player player);
    Player m_7962_();
    MerchantOffers m_6616_();
    // The host has no sounds or xp.
    default void m_6996_(MerchantOffer offer) { }
    default void m_7713_(net.minecraft.world.item.ItemStack stack) { }
    default SoundEvent m_7596_() { return null; }
    default int m_7809_() { return 0; }
    default boolean m_7826_() { return true; }
    /**
     * No menu opens, unlike Minecraft; only the player's fields change.
     */
    default void m_45301_(Player player, Component title, int level) { player.trading = this; player.title = title; }
}
