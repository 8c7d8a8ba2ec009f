// Minecraft stand-in.
package net.minecraft.world.level.chunk;

import com.mojang.serialization.Codec;
import java.util.List;
import java.util.concurrent.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.blending.Blender;

/**
 * Every method has a fixed or empty body, while the game's ChunkGenerator is abstract and leaves
 * its generation steps to subclasses.
 */
public abstract class ChunkGenerator {
    public ChunkGenerator(BiomeSource biomeSource) {}
    protected Codec<? extends ChunkGenerator> m_6909_() { return null; }
    public void m_213679_(WorldGenRegion region, long seed, RandomState random, BiomeManager biomes, StructureManager structures, ChunkAccess chunk, GenerationStep.Carving carving) {}
    public void m_214194_(WorldGenRegion region, StructureManager structures, RandomState random, ChunkAccess chunk) {}
    public void m_6929_(WorldGenRegion region) {}
    public int m_6331_() { return 0; }
    public CompletableFuture<ChunkAccess> m_213974_(Executor executor, Blender blender, RandomState random, StructureManager structures, ChunkAccess chunk) { return CompletableFuture.completedFuture(chunk); }
    public int m_6337_() { return 0; }
    public int m_142062_() { return 0; }
    public int m_214096_(int x, int z, Heightmap.Types type, LevelHeightAccessor level, RandomState random) { return 0; }
    public NoiseColumn m_214184_(int x, int z, LevelHeightAccessor level, RandomState random) { return null; }
    public void m_213600_(List<String> info, RandomState random, BlockPos pos) {}
}
