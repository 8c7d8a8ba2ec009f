// Minecraft stand-in: a registry's key holds the registry.
package net.minecraft.resources;

public record ResourceKey<T>(T registry) {}
