// Minecraft stand-in.
package net.minecraft.world.level.block.state;

public record BlockState(net.minecraft.world.level.block.Block m_60734_) {
    public net.minecraft.world.phys.shapes.VoxelShape m_60812_(Object level, Object pos) { return m_60734_.collision(); }
}
