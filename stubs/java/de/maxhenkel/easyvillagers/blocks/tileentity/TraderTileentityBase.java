// Easy Villagers stand-in.
package de.maxhenkel.easyvillagers.blocks.tileentity;

import de.maxhenkel.easyvillagers.entity.EasyVillagerEntity;
import de.maxhenkel.easyvillagers.items.VillagerItem;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class TraderTileentityBase {
    public boolean changed;
    protected long nextRestock;
    Level level;
    BlockPos pos;
    ItemStack villager = ItemStack.EMPTY;
    EasyVillagerEntity entity;

    public TraderTileentityBase(Level level, BlockPos pos) { this.level = level; this.pos = pos; }
    public Level m_58904_() { return level; }
    public BlockPos m_58899_() { return pos; }
    /**
     * In this stub this only sets a flag, while Minecraft's setChanged also tells the level that
     * the block entity changed so the chunk gets saved.
     */
    public void m_6596_() { changed = true; }
    public ItemStack getVillager() { return villager; }
    public boolean hasVillager() { return !villager.m_41619_(); }
    public void setVillager(ItemStack stack) { villager = stack; entity = null; m_6596_(); }
    public EasyVillagerEntity getVillagerEntity() { return entity != null || !hasVillager() ? entity : (entity = ((VillagerItem) villager.m_41720_()).getVillager(level, villager)); }
    public void sync() { ((VillagerItem) villager.m_41720_()).setVillager(villager, getVillagerEntity()); }
    protected long calculateNextRestock() { return 2400; }
    public boolean openTradingGUI(Player player) { var villager = getVillagerEntity(); if (villager == null) return false; villager.m_7189_(player); villager.m_45301_(player, villager.getAdvancedName(), villager.m_7141_().level()); return true; }
    public void tickServer() { if (!hasVillager() || --nextRestock > 0) return; getVillagerEntity().m_6616_().forEach(offer -> offer.uses = 0); nextRestock = calculateNextRestock(); sync(); }
}
