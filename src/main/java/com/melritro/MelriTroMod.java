/*
 * Entry point that creates the item register and the chunk-generator codec register and attaches
 * both to the mod event bus when the mod is constructed. Other classes look up the rod item and
 * the generator codec registered here through .get().
 */
package com.melritro;

import com.mojang.serialization.Codec;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(MelriTroMod.MODID)
public class MelriTroMod {
    public static final String MODID = "melritro";
    
    // items registry
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    
    // custom fishing rod
    public static final RegistryObject<Item> UNIVERSAL_FISHING_ROD = ITEMS.register("universal_fishing_rod",
        () -> new UniversalFishingRodItem());
    
    // chunk generator codecs registry
    public static final DeferredRegister<Codec<? extends ChunkGenerator>> CHUNK_GENERATORS = DeferredRegister.create(Registries.f_256783_, MODID);
    
    // void world generator
    public static final RegistryObject<Codec<? extends ChunkGenerator>> MELRITRO_CHUNK_GENERATOR = CHUNK_GENERATORS.register("melritro",
        () -> Codec.unit(MelriTroChunkGenerator::new));
    
    public MelriTroMod(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
        
        // Both registers must be attached here, before registration runs; otherwise the rod and
        // the codec never enter their registries, and later .get() calls have nothing to return.
        ITEMS.register(modEventBus);
        CHUNK_GENERATORS.register(modEventBus);
        // Subscribes this instance to the game event bus, which is separate from the mod bus used
        // for registration.
        MinecraftForge.EVENT_BUS.register(this);
    }
}
