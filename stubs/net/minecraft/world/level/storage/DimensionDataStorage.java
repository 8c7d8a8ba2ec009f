// Minecraft stand-in: saves into the host's map.
package net.minecraft.world.level.storage;

import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * The game's storage keeps one file per name in the level's data folder.
 */
public record DimensionDataStorage(Map<String, CompoundTag> files, Map<String, SavedData> cache) {
    public DimensionDataStorage(Map<String, CompoundTag> files) { this(files, new HashMap<>()); }
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return (T) cache.computeIfAbsent(name, key -> files.containsKey(key) ? load.apply(files.get(key)) : create.get());
    }
    public void m_78151_() { cache.forEach((name, data) -> { if (data.m_77764_()) files.put(name, data.m_7176_(new CompoundTag())); }); }
}
