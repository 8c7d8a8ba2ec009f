// Minecraft stand-in.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface HolderGetter<T> {
    Optional<Holder.Reference<T>> m_254902_(ResourceKey<T> key);
    Optional<HolderSet.Named<T>> m_254901_(TagKey<T> tag);
}
