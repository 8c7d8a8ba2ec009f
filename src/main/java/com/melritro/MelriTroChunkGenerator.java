/*
 * Generates a void world in which the chunk at chunk position (0, 0) gets a small stone platform
 * holding a 2x2 water pool and every other chunk is filled with air. The constructor fixes one
 * hand-built biome as the biome source for the whole world. m_213974_ picks generateSpawnChunk or
 * generateVoidChunk for each chunk, and the carver, feature and mob hooks are left empty, so
 * nothing is added afterwards. The codec comes from MelriTroMod, where Codec.unit builds a new
 * generator with no saved settings, so every value here is fixed in code.
 */
package com.melritro;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeManager;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.FixedBiomeSource;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.blending.Blender;

public class MelriTroChunkGenerator extends ChunkGenerator {
    
    private static final BlockState AIR = Blocks.f_50016_.m_49966_();
    private static final BlockState STONE = Blocks.f_50069_.m_49966_();
    private static final BlockState WATER = Blocks.f_49990_.m_49966_();
    
    public MelriTroChunkGenerator() {
        // Every position resolves to the one biome built by createPlainsBiome, wrapped as a
        // holder; each generator instance builds its own Biome object.
        super(new FixedBiomeSource(Holder.m_205709_(createPlainsBiome())));
    }
    
    /**
     * Builds the biome from fixed climate values and fixed colors, a spawn settings builder with
     * nothing added, and generation settings whose two lookups go through EmptyHolderGetter.
     */
    private static Biome createPlainsBiome() {
        return new Biome.BiomeBuilder()
            .m_264558_(true) // hasPrecipitation
            .m_47609_(0.8F) // temperature
            .m_47611_(0.4F) // downfall
            .m_47603_(new BiomeSpecialEffects.Builder()
                .m_48045_(0x91BD59)
                .m_48043_(0x77AB2F)
                .m_48034_(0x3f76e4)
                .m_48037_(0x050533)
                .m_48019_(0xC0D8FF)
                .m_48040_(0x78A7FF)
                .m_48018_())
            .m_47605_(new MobSpawnSettings.Builder()
                .m_48381_())
            .m_47601_(new BiomeGenerationSettings.Builder(
                new EmptyHolderGetter<>(),
                new EmptyHolderGetter<>())
                .m_255380_())
            .m_47592_();
    }
    
    /**
     * Lookup that answers empty for every key and every tag, so the generation settings builder is
     * given nothing to resolve.
     */
    private static class EmptyHolderGetter<T> implements HolderGetter<T> {
        @Override
        public Optional<Holder.Reference<T>> m_254902_(ResourceKey<T> key) {
            return Optional.empty();
        }
        
        @Override
        public Optional<HolderSet.Named<T>> m_254901_(TagKey<T> tag) {
            return Optional.empty();
        }
    }
    
    @Override
    protected Codec<? extends ChunkGenerator> m_6909_() {
        // Because the registered codec is Codec.unit, decoding a saved world just calls the
        // no-argument constructor again.
        return MelriTroMod.MELRITRO_CHUNK_GENERATOR.get();
    }
    
    @Override
    public void m_213679_(WorldGenRegion region, long seed, RandomState random, BiomeManager biomeManager, 
                        StructureManager structureManager, ChunkAccess chunk, GenerationStep.Carving carving) {
        // Don't add any carvers
    }
    
    @Override
    public void m_214194_(WorldGenRegion region, StructureManager structureManager, RandomState random, ChunkAccess chunk) {
        // Don't add any features/structures
    }
    
    @Override
    public void m_6929_(WorldGenRegion region) {
        // Don't add any mobs
    }
    
    @Override
    public int m_6331_() {
        return 384;
    }
    
    @Override
    public CompletableFuture<ChunkAccess> m_213974_(Executor executor, Blender blender, RandomState random, 
                                                StructureManager structureManager, ChunkAccess chunk) {
        ChunkPos chunkPos = chunk.m_7697_();
        
        // Only the chunk at chunk coordinates (0, 0) gets the platform; for example, chunks (1, 0)
        // and (-1, 0) both take the void branch.
        if (chunkPos.f_45578_ == 0 && chunkPos.f_45579_ == 0) {
            generateSpawnChunk(chunk);
        } else {
            generateVoidChunk(chunk);
        }
        
        // All blocks are written before this line runs, so the returned future is already
        // complete.
        return CompletableFuture.completedFuture(chunk);
    }
    
    private void generateSpawnChunk(ChunkAccess chunk) {
        // Clears every cell first, from chunk.m_141937_() up to but not including
        // chunk.m_151558_(), so the platform ends up the only solid part of the chunk.
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                for (int y = chunk.m_141937_(); y < chunk.m_151558_(); y++) {
                    chunk.m_6978_(new BlockPos(x, y, z), AIR, false);
                }
            }
        }
        
        // With the center at local 8, the base covers local x and z 6 through 9 at y 64, which is
        // 16 stone blocks, all inside the 0 to 15 range the clearing loop uses.
        int platformY = 64;
        int centerX = 8;
        int centerZ = 8;
        
        // 4x4 stone base
        for (int x = centerX - 2; x <= centerX + 1; x++) {
            for (int z = centerZ - 2; z <= centerZ + 1; z++) {
                if (x >= 0 && x < 16 && z >= 0 && z < 16) {
                    chunk.m_6978_(new BlockPos(x, platformY, z), STONE, false);
                }
            }
        }
        
        // stone rim around a 2x2 water pool on top of the base
        for (int x = centerX - 2; x <= centerX + 1; x++) {
            for (int z = centerZ - 2; z <= centerZ + 1; z++) {
                if (x >= 0 && x < 16 && z >= 0 && z < 16) {
                    // At y 65 the cells where x or z is 6 or 9 form a 12-block stone ring, leaving
                    // the inner cells with x and z from 7 to 8 for 4 water blocks.
                    if (x == centerX - 2 || x == centerX + 1 || 
                        z == centerZ - 2 || z == centerZ + 1) {
                        chunk.m_6978_(new BlockPos(x, platformY + 1, z), STONE, false);
                    } else {
                        chunk.m_6978_(new BlockPos(x, platformY + 1, z), WATER, false);
                    }
                }
            }
        }
    }
    
    private void generateVoidChunk(ChunkAccess chunk) {
        // Writes air over every cell of the chunk across the same vertical range that the spawn
        // chunk clears.
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                for (int y = chunk.m_141937_(); y < chunk.m_151558_(); y++) {
                    chunk.m_6978_(new BlockPos(x, y, z), AIR, false);
                }
            }
        }
    }
    
    @Override
    public int m_6337_() {
        return 63;
    }
    
    @Override
    public int m_142062_() {
        return -64;
    }
    
    @Override
    public int m_214096_(int x, int z, Heightmap.Types type, LevelHeightAccessor level, RandomState random) {
        // Reports 64 for every column and heightmap type, the same y as the platform base, whether
        // or not the column holds any blocks.
        return 64;
    }
    
    @Override
    public NoiseColumn m_214184_(int x, int z, LevelHeightAccessor level, RandomState random) {
        // The column starts at the level's m_141937_() value and holds no block states.
        return new NoiseColumn(level.m_141937_(), new BlockState[0]);
    }
    
    @Override
    public void m_213600_(List<String> info, RandomState random, BlockPos pos) {
    }
}
