// Minecraft stand-in.
package net.minecraft.world.level.levelgen.flat;

import java.util.List;

public record FlatLevelGeneratorSettings(List<FlatLayerInfo> layers) {
    public List<FlatLayerInfo> m_70401_() { return layers; }
}
