/*
 * Lets the mod run outside the game by acting as a Forge server. load registers a stick, a cod, a
 * pig and a cow beside the mod, constructs the mod and puts its world-type listener on the global
 * event bus, once per process. world builds a server level over a superflat or the mod's preset
 * generator, keeps its saved data in a map the caller owns, and posts the level-load event. run
 * then goes through the mod's jobs in order: it prints the blocks around spawn, posts a join and
 * casts the given rod six times through reelIn, posts a respawn for a new player, and generates
 * two chunks with the preset generator. The registries and the event bus are static, so everything
 * load puts there is shared by every world made afterwards.
 */
package com.melritro.example;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.melritro.MelriTroMod;
import com.melritro.MelriTroWorldType;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.FlatLevelSource;
import net.minecraft.world.level.levelgen.flat.FlatLayerInfo;
import net.minecraft.world.level.levelgen.flat.FlatLevelGeneratorSettings;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

// the host's part: loads the mod as forge does, makes worlds, posts the game's events and prints what happens
public class ExampleServer {
    /**
     * Set before anything is registered and never cleared, so any later call from world,
     * presetGenerator or a test returns at once and the mod is never constructed twice.
     */
    private static boolean loaded;

    // loads the mod once, beside two of the game's own items and creatures
    public static void load() {
        if (loaded) return;
        loaded = true;
        // Apart from the mod's own rod, the test's catch patterns accept only these four game ids.
        ForgeRegistries.ITEMS.register("minecraft:stick", new Item(new Item.Properties()));
        ForgeRegistries.ITEMS.register("minecraft:cod", new Item(new Item.Properties()));
        ForgeRegistries.ENTITY_TYPES.register("minecraft:pig", new EntityType<>(Entity::new));
        ForgeRegistries.ENTITY_TYPES.register("minecraft:cow", new EntityType<>(Entity::new));
        // Made after the four game entries, so they are already registered by the time the mod
        // runs.
        new MelriTroMod(new FMLJavaModLoadingContext());
        // Registering the class rather than an instance hooks its static handlers to the events
        // this host posts.
        MinecraftForge.EVENT_BUS.register(MelriTroWorldType.class);
    }

    // a superflat of one layer
    public static ServerLevel world(Block layer, Map<String, CompoundTag> files) {
        // One layer, one block high, of the given block; the tests treat Blocks.f_50016_ as the
        // sky-block case that gets a platform and f_50069_ as a stone superflat that gets none.
        return world(new FlatLevelSource(new FlatLevelGeneratorSettings(List.of(new FlatLayerInfo(1, layer)))), files);
    }

    // an overworld, its saved data kept in files, loaded as the game does
    public static ServerLevel world(ChunkGenerator generator, Map<String, CompoundTag> files) {
        load();
        // Spawn is fixed at 0, 64, 0, and run and the tests read the platform relative to it. When
        // two calls share one files map, the second world loads what the first saved, and the
        // restart test relies on that.
        ServerLevel world = new ServerLevel(generator, new BlockPos(0, 64, 0), new DimensionDataStorage(files));
        // The level constructor places no blocks, so anything found around spawn afterwards, such
        // as the platform run prints, comes from listeners of this event.
        MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(world));
        return world;
    }

    // the generator of the mod's world preset, made from its registered codec as the game does
    public static ChunkGenerator presetGenerator() {
        load();
        // Looks up the codec registered as melritro:melritro and parses it with null input, once
        // per call. run calls this once per chunk, and the test casts the result to
        // MelriTroChunkGenerator.
        return Registries.f_256783_.registry().getValue("melritro:melritro").parse(null);
    }

    // 4x4 blocks from a corner, z by z, each by its first letter
    private static String square(Function<BlockPos, BlockState> blocks, BlockPos corner) {
        String square = "";
        for (int i = 0; i < 16; i++) {
            // Cell i sits i % 4 along x and i / 4 along z from the corner, and a space goes before
            // every fourth letter; for example, i = 6 reads corner + (2, 0, 1), the third letter
            // of the second group. Only the first character of the state's text is kept, so in the
            // expected output air, stone and water show as a, s and w, and blocks that share a
            // first letter look the same.
            square += (i % 4 == 0 ? " " : "") + blocks.apply(corner.m_7918_(i % 4, 0, i / 4)).toString().charAt(0);
        }
        // Drops the space that was put before the first group.
        return square.trim();
    }

    // one cast and reel-in of the rod, and all that came out
    public static String reelIn(Item rod, ServerLevel world, Player player) {
        // The counts are taken before casting, so the sublist and the difference below cover only
        // what this cast and reel-in add. This assumes new entities go to the end of the list and
        // that the two uses leave at least as many entities as before; otherwise subList throws.
        int entities = world.entities.size(), experience = player.f_36079_;
        // The first use casts and the second reels in; the test expects no hook left on the player
        // afterwards.
        rod.m_7203_(world, player, InteractionHand.MAIN_HAND);
        rod.m_7203_(world, player, InteractionHand.MAIN_HAND);
        List<String> caught = new ArrayList<>();
        for (Entity entity : world.entities.subList(entities, world.entities.size())) {
            // Items print as registry id and count, and anything else prints as a creature with
            // its type id, each with its height relative to the player. The player stays at y 0,
            // so a catch at y 2 reads "2.0 above the player".
            caught.add((entity instanceof ItemEntity item ? ForgeRegistries.ITEMS.getKey(item.m_32055_().m_41720_()) + " x" + item.m_32055_().m_41613_()
                : "creature " + ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_())) + ", " + (entity.m_20186_() - player.m_20186_()) + " above the player");
        }
        // Only a gain is reported; a cast that gives 12 experience adds "experience +12".
        if (player.f_36079_ > experience) caught.add("experience +" + (player.f_36079_ - experience));
        // Nothing caught gives an empty string.
        return String.join("; ", caught);
    }

    public static void main(String[] args) {
        run(System.out);
    }

    // each step, and what it finds afterwards
    public static void run(PrintStream out) {
        // Blocks.f_50016_ with a fresh map is a first start of the sky-block case, so the platform
        // gets built.
        ServerLevel world = world(Blocks.f_50016_, new HashMap<>());
        for (int y = 64; y <= 66; y++) {
            // The corner is spawn moved by -1 on x and z, so each row covers x and z from -1 to 2.
            // The expected output is a stone floor at y 64, a stone ring around a 2 by 2 water
            // pool at y 65, and air at y 66.
            out.println("platform y " + y + ": " + square(world::m_8055_, world.m_220360_().m_7918_(-1, y - 64, -1)));
        }

        Player player = new Player(world);
        // The join event is what gives the rod; the player's hand reads slot 0, so the next two
        // lines find it there.
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(player, world));
        out.println("joined, slot 0: " + ForgeRegistries.ITEMS.getKey(player.m_150109_().m_8020_(0).m_41720_()));
        // Only the item is kept, not the stack, and it is reused for all six casts.
        Item rod = player.m_21120_(InteractionHand.MAIN_HAND).m_41720_();
        for (int cast = 1; cast <= 6; cast++) {
            out.println("catch " + cast + ": " + reelIn(rod, world, player));
        }

        Player respawned = new Player(world);
        // A new player has empty persistent data, where the test finds the melritro.given_rod
        // flag, so it gets a rod of its own, unlike the same player joining again.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(respawned));
        out.println("respawned, slot 0: " + ForgeRegistries.ITEMS.getKey(respawned.m_150109_().m_8020_(0).m_41720_()));

        for (int x = 0; x <= 1; x++) {
            // Chunks 0, 0 and 1, 0, starting at y -64 with 384 rows, so they reach y 319.
            ChunkAccess chunk = new ChunkAccess(new ChunkPos(x, 0), -64, 384);
            // Runnable::run does the work on this thread and join waits for it to finish; the
            // generator gets null for the blender, the random state and the structure manager.
            presetGenerator().m_213974_(Runnable::run, null, null, null, chunk).join();
            int notAir = 0;
            // i covers every cell: x = i % 16, z = i / 16 % 16, y = -64 + i / 256; for example, i
            // = 32870 gives x 6, z 6, y 64. The expected count is 32 in chunk 0, which is 16 floor
            // blocks plus 16 ring and pool blocks, and none in chunk 1, so of these two chunks the
            // platform lands only in 0, 0.
            for (int i = 0; i < 16 * 16 * 384; i++) {
                if (!chunk.m_8055_(new BlockPos(i % 16, -64 + i / 256, i / 16 % 16)).m_60795_()) notAir++;
            }
            // The corner 6, 64, 6 covers x and z from 6 to 9, where chunk 0 holds the same floor
            // and pool as the superflat platform.
            out.println("chunk " + x + ", 0: " + notAir + " not air; x, z 6 to 9 at y 64: " + square(chunk::m_8055_, new BlockPos(6, 64, 6))
                + ", y 65: " + square(chunk::m_8055_, new BlockPos(6, 65, 6)));
        }
    }
}
