// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;

public class IForgeRegistry<V> {
    final Map<String, V> entries = new LinkedHashMap<>();
    public void register(String key, V value) { entries.put(key, value); }
    /**
     * A missing key gives null here, where Forge's defaulted registries give their default.
     */
    public V getValue(String key) { return entries.get(key); }
    public String getKey(V value) { return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null); }
    public Collection<V> getValues() { return entries.values(); }
}
