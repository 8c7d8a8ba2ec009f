// Forge stand-in.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

/**
 * No static get() here, unlike Forge's context.
 */
public class FMLJavaModLoadingContext {
    final IEventBus modEventBus = new IEventBus();
    public IEventBus getModEventBus() { return modEventBus; }
}
