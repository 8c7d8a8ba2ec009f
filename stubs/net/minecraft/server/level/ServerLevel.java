// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
    ServerChunkCache chunkSource;
    BlockPos spawn;
    DimensionDataStorage dataStorage;
    /**
     * Takes just three arguments, while the game's server builds its levels from many more.
     */
    public ServerLevel(ChunkGenerator generator, BlockPos spawn, DimensionDataStorage dataStorage) {
        super(false);
        chunkSource = new ServerChunkCache(generator);
        this.spawn = spawn;
        this.dataStorage = dataStorage;
    }
    public BlockPos m_220360_() { return spawn; }
    public ServerChunkCache m_7726_() { return chunkSource; }
    public DimensionDataStorage m_8895_() { return dataStorage; }
}
