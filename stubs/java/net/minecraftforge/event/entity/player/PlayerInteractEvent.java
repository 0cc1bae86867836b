// Forge stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class PlayerInteractEvent extends net.minecraftforge.eventbus.api.Event {
    Player player;
    InteractionHand hand;
    Entity target;
    BlockPos pos;
    InteractionResult result = InteractionResult.PASS;

    public Player getEntity() { return player; }
    public InteractionHand getHand() { return hand; }
    public Entity getTarget() { return target; }
    public BlockPos getPos() { return pos; }
    public net.minecraft.world.level.Level getLevel() { return player.level; }
    public net.minecraft.world.item.ItemStack getItemStack() { return player.hands[hand.ordinal()]; }
    public InteractionResult getCancellationResult() { return result; }
    public void setCancellationResult(InteractionResult result) { this.result = result; }

    public static class EntityInteract extends PlayerInteractEvent {
        public EntityInteract(Player player, InteractionHand hand, Entity target) { this.player = player; this.hand = hand; this.target = target; }
    }

    public static class RightClickBlock extends PlayerInteractEvent {
        /**
         * The hand is always MAIN_HAND and no face or hit is kept, where Forge's event carries the
         * clicked hand and hit result.
         */
        public RightClickBlock(Player player, BlockPos pos) { this.player = player; hand = InteractionHand.MAIN_HAND; this.pos = pos; }
    }
}
