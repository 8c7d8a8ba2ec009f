// Minecraft stand-in.
package net.minecraft.world.level.biome;

public class Biome {
    /**
     * Drops every value given to it; the game's builder keeps them.
     */
    public static class BiomeBuilder {
        public BiomeBuilder m_264558_(boolean hasPrecipitation) { return this; }
        public BiomeBuilder m_47609_(float temperature) { return this; }
        public BiomeBuilder m_47611_(float downfall) { return this; }
        public BiomeBuilder m_47603_(BiomeSpecialEffects effects) { return this; }
        public BiomeBuilder m_47605_(MobSpawnSettings spawns) { return this; }
        public BiomeBuilder m_47601_(BiomeGenerationSettings generation) { return this; }
        public Biome m_47592_() { return new Biome(); }
    }
}
