// Forge stand-in: the entry once its DeferredRegister has registered it.
package net.minecraftforge.registries;

public class RegistryObject<T> {
    T value;
    /**
     * Null before registration, where Forge's get throws.
     */
    public T get() { return value; }
}
