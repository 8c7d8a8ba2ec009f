// Minecraft stand-in.
package net.minecraft.world;

public class InteractionResultHolder<T> {
    public static <T> InteractionResultHolder<T> m_19092_(T object, boolean clientSide) { return null; }
}
