// Minecraft stand-in.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    public enum Carving { AIR }
}
