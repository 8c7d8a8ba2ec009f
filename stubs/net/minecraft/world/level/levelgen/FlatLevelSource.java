// Minecraft stand-in.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.flat.FlatLevelGeneratorSettings;

public class FlatLevelSource extends ChunkGenerator {
    FlatLevelGeneratorSettings settings;
    public FlatLevelSource(FlatLevelGeneratorSettings settings) { super(null); this.settings = settings; }
    public FlatLevelGeneratorSettings m_64191_() { return settings; }
}
