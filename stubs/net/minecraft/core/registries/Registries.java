// Minecraft stand-in.
package net.minecraft.core.registries;

import com.mojang.serialization.Codec;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraftforge.registries.IForgeRegistry;

public class Registries {
    public static final ResourceKey<IForgeRegistry<Codec<? extends ChunkGenerator>>> f_256783_ = new ResourceKey<>(new IForgeRegistry<>());
}
