// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.ChunkGenerator;

public record ServerChunkCache(ChunkGenerator generator) {
    public ChunkGenerator m_8481_() { return generator; }
}
