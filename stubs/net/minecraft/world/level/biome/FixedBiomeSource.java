// Minecraft stand-in.
package net.minecraft.world.level.biome;

import net.minecraft.core.Holder;

public class FixedBiomeSource extends BiomeSource {
    public FixedBiomeSource(Holder<Biome> biome) {}
}
