// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> f_20532_ = new EntityType<>((type, level) -> null);
    public static final EntityType<Entity> f_20533_ = new EntityType<>(Entity::new), f_20476_ = new EntityType<>(Entity::new), f_20465_ = new EntityType<>(Entity::new);
    BiFunction<EntityType<T>, Level, T> factory;
    /**
     * Takes only a factory; the game's entity types also carry category, size and more.
     */
    public EntityType(BiFunction<EntityType<T>, Level, T> factory) { this.factory = factory; }
    public T m_20615_(Level level) { return factory.apply(this, level); }
}
