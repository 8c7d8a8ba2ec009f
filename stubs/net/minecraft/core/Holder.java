// Minecraft stand-in.
package net.minecraft.core;

public interface Holder<T> {
    /**
     * The value is dropped here. The game's direct holder keeps it.
     */
    static <T> Holder<T> m_205709_(T value) { return new Holder<>() {}; }
    class Reference<T> implements Holder<T> {}
}
