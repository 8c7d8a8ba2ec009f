// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;

public class Item {
    public Item(Properties properties) {}
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return null; }
    public boolean m_8120_(ItemStack stack) { return false; }
    public int m_6473_() { return 0; }
    /**
     * Forge's versions read durability and store damage on the stack; these ignore the stack.
     */
    public boolean isDamageable(ItemStack stack) { return false; }
    public int getDamage(ItemStack stack) { return 0; }
    public void setDamage(ItemStack stack, int damage) {}

    public static class Properties {
        public Properties m_41503_(int durability) { return this; }
    }
}
