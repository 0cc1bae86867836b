// Minecraft stand-in; its tick runs the traders.
package net.minecraft.world.level;

import de.maxhenkel.easyvillagers.blocks.tileentity.TraderTileentityBase;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public boolean f_46443_; // not a constant: javac would fold it into the mod
    public long gameTime;
    public List<Entity> entities = new ArrayList<>();
    Map<BlockPos, Block> blocks = new HashMap<>();
    Map<BlockPos, Object> blockEntities = new HashMap<>();

    public BlockState m_8055_(BlockPos pos) { return new BlockState(blocks.getOrDefault(pos, new Block(false, null))); }
    public Object m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    public long m_46467_() { return gameTime; }
    public boolean m_45786_(Entity entity) { return m_8055_(new BlockPos((int) Math.floor(entity.x), (int) Math.floor(entity.y), (int) Math.floor(entity.z))).m_60812_(this, null).m_83281_(); }
    public void setBlock(BlockPos pos, Block block) { blocks.put(pos, block); blockEntities.put(pos, block.blockEntity() == null ? null : block.blockEntity().apply(this, pos)); }
    /**
     * Entities are never ticked here, unlike Minecraft, and block entities tick only while
     * f_46443_ is false.
     */
    public void tick() { gameTime++; blockEntities.values().forEach(entity -> { if (!f_46443_ && entity instanceof TraderTileentityBase trader) trader.tickServer(); }); }
}
