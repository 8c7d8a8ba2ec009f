// Forge stand-in: registers its entries as modid:name when registered to the mod bus.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.IEventBus;

public record DeferredRegister<T>(IForgeRegistry<T> registry, String modid, List<Runnable> entries) {
    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) { return new DeferredRegister<>(registry, modid, new ArrayList<>()); }
    public static <T> DeferredRegister<T> create(ResourceKey<IForgeRegistry<T>> key, String modid) { return create(key.registry(), modid); }
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>();
        entries.add(() -> registry.register(modid + ":" + name, object.value = supplier.get()));
        return object;
    }
    /**
     * Ignores the bus and registers every entry at once, where Forge waits for the registry event
     * on that bus.
     */
    public void register(IEventBus bus) { entries.forEach(Runnable::run); }
}
