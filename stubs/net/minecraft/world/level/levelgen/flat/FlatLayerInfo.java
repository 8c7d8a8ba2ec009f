// Minecraft stand-in.
package net.minecraft.world.level.levelgen.flat;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record FlatLayerInfo(int height, Block block) {
    public BlockState m_70344_() { return block.m_49966_(); }
}
