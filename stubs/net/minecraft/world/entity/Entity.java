// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

public class Entity {
    EntityType<?> type;
    Level level;
    final CompoundTag persistentData = new CompoundTag();
    Vec3 position = new Vec3(0, 0, 0);
    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public CompoundTag getPersistentData() { return persistentData; }
    public Level m_9236_() { return level; }
    public EntityType<?> m_6095_() { return type; }
    public Vec3 m_20182_() { return position; }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }
    public void m_20334_(double x, double y, double z) {}
    public void m_146870_() { level.entities.remove(this); }
    public void m_146850_(GameEvent event) {}
}
