// Minecraft stand-in: the hand holds slot 0.
package net.minecraft.world.entity.player;

import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    public FishingHook f_36083_;
    public int f_36079_;
    final Inventory inventory = new Inventory();
    /**
     * Needs only a level, while the game's player also takes a position, angle and profile.
     */
    public Player(Level level) { super(EntityType.f_20532_, level); }
    public Inventory m_150109_() { return inventory; }
    public ItemStack m_21120_(InteractionHand hand) { return inventory.m_8020_(0); }
    public void m_36246_(Stat<?> stat) {}
    public void m_6756_(int experience) { f_36079_ += experience; }
}
