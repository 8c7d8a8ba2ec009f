// Minecraft stand-in.
package net.minecraft.world.level;

public interface LevelHeightAccessor {
    int m_141937_();
}
