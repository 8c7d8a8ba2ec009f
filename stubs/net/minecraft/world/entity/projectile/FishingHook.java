// Minecraft stand-in.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class FishingHook extends Entity {
    public FishingHook(Player owner, Level level, int luck, int lure) {
        super(EntityType.f_20533_, level);
        m_6034_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_());
        owner.f_36083_ = this;
    }
}
