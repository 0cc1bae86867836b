// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.shapes.VoxelShape;

public record Block(VoxelShape collision, BiFunction<Level, BlockPos, Object> blockEntity) {
    public Block(boolean solid, BiFunction<Level, BlockPos, Object> blockEntity) { this(new VoxelShape(!solid), blockEntity); }
}
