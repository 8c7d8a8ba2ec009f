package com.melritro;

import net.minecraft.world.item.Item;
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
    
    public MelriTroMod(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
        
        ITEMS.register(modEventBus);
        MinecraftForge.EVENT_BUS.register(this);
    }
}
