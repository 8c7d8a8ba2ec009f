// Minecraft stand-in.
package net.minecraft.world.level.biome;

import net.minecraft.core.HolderGetter;

public class BiomeGenerationSettings {
    public static class Builder {
        public Builder(HolderGetter<?> features, HolderGetter<?> carvers) {}
        public BiomeGenerationSettings m_255380_() { return new BiomeGenerationSettings(); }
    }
}
