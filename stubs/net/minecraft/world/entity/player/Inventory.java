// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    /**
     * Main slots only; the game's inventory also has armor and offhand slots.
     */
    final ItemStack[] items = new ItemStack[36];
    public Inventory() { Arrays.fill(items, ItemStack.f_41583_); }
    public int m_6643_() { return items.length; }
    public ItemStack m_8020_(int slot) { return items[slot]; }
    public boolean m_36063_(ItemStack stack) { return Arrays.stream(items).anyMatch(item -> !item.m_41619_() && item.m_150930_(stack.m_41720_())); }
    public boolean m_36054_(ItemStack stack) {
        int slot = Arrays.asList(items).indexOf(ItemStack.f_41583_);
        if (slot >= 0) items[slot] = stack;
        return slot >= 0;
    }
}
