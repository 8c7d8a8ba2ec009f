// Minecraft stand-in.
package net.minecraft.core;

public interface HolderSet<T> {
    class Named<T> implements HolderSet<T> {}
}
