// Forge stand-in.
package net.minecraftforge.registries;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;

public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new IForgeRegistry<>();
    static {
        // Holds only these entries, unlike Forge's full registries.
        ITEMS.register("minecraft:air", Items.f_41852_);
        ENTITY_TYPES.register("minecraft:player", EntityType.f_20532_);
        ENTITY_TYPES.register("minecraft:fishing_bobber", EntityType.f_20533_);
        ENTITY_TYPES.register("minecraft:area_effect_cloud", EntityType.f_20476_);
        ENTITY_TYPES.register("minecraft:lightning_bolt", EntityType.f_20465_);
    }
}
