// Forge stand-in.
package net.minecraftforge.event.level;

import net.minecraft.world.level.Level;

public interface LevelEvent {
    Level getLevel();
    record Load(Level getLevel) implements LevelEvent {}
}
