// Minecraft stand-in.
package net.minecraft.world.item;

public record ItemStack(Item item, int count) {
    public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);
    public ItemStack(Item item) { this(item, 1); }
    public Item m_41720_() { return item; }
    public int m_41613_() { return count; }
    public boolean m_150930_(Item other) { return item == other; }
    public boolean m_41619_() { return item == Items.f_41852_ || count <= 0; }
}
