// Minecraft stand-in.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block("air"), f_50069_ = new Block("stone"), f_49990_ = new Block("water");
}
