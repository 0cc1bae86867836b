// Minecraft stand-in, with the host's dispatch of clicks and trades.
package net.minecraft.world.entity.player;

import de.maxhenkel.easyvillagers.blocks.tileentity.TraderTileentityBase;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.trading.*;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.*;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

public class Player extends Entity {
    public ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    public boolean sneaking, spectator, mayBuild = true;
    public Merchant trading;
    public Component title;

    public Player(net.minecraft.world.level.Level level) { super(null, level); }
    public boolean m_6144_() { return sneaking; }
    public boolean m_36326_() { return mayBuild; }
    public boolean m_5833_() { return spectator; }
    public ItemStack m_21205_() { return hands[0]; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public void trade(int index) { var offer = trading.m_6616_().get(index); offer.uses++; trading.m_6996_(offer); }
    public void closeScreen() { trading.m_7189_(null); trading = null; }
    /**
     * Only the Forge event runs: if it is not canceled the result is PASS, and the target's own
     * interaction is never called, unlike Minecraft's player.
     */
    public InteractionResult interact(Entity target, InteractionHand hand) { var event = new EntityInteract(this, hand, target); return EVENT_BUS.post(event) ? event.getCancellationResult() : InteractionResult.PASS; }

    // A main-hand click: the event, then a trader's screen, then the held item.
    public InteractionResult useOn(BlockPos pos, Direction face) { var event = new RightClickBlock(this, pos); if (EVENT_BUS.post(event)) return event.getCancellationResult(); if (level.m_7702_(pos) instanceof TraderTileentityBase trader && trader.openTradingGUI(this)) return InteractionResult.SUCCESS; return hands[0].m_41619_() ? InteractionResult.PASS : hands[0].m_41720_().m_6225_(new UseOnContext(hands[0], level, pos, face)); }
}
