// Minecraft stand-in.
package net.minecraft.world.level.chunk;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A plain map of blocks; the game's chunk access is abstract and stores sections.
 */
public record ChunkAccess(ChunkPos pos, int minBuildHeight, int height, Map<BlockPos, BlockState> blocks) implements LevelHeightAccessor {
    public ChunkAccess(ChunkPos pos, int minBuildHeight, int height) { this(pos, minBuildHeight, height, new HashMap<>()); }
    public ChunkPos m_7697_() { return pos; }
    public int m_141937_() { return minBuildHeight; }
    public int m_151558_() { return minBuildHeight + height; }
    public BlockState m_6978_(BlockPos pos, BlockState state, boolean moved) { return blocks.put(pos, state); }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
}
