/*
 * Checks the mod's jobs through ExampleServer: the full example output, a restart and a stone
 * superflat, a rod given only once, the mod's own preset world, what each reel-in can yield, and a
 * cast on a client-side level. All tests share the static registries and event bus that
 * ExampleServer.load fills once. A type registered by one test therefore stays registered for the
 * rest, in whatever order JUnit runs them.
 */
package com.melritro;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

import com.melritro.example.ExampleServer;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;

// the mod's jobs, loaded and driven as the example host does
class MelriTroModTest {

    @Test
    void exampleRunsEachJob() {
        var out = new ByteArrayOutputStream();
        ExampleServer.run(new PrintStream(out));
        // The ">> 6 >>" marker skips exactly six lines, the catches, whose contents are random.
        // Chunk 0 counts 32 blocks: 16 floor blocks at y 64, then 12 stone and 4 water at y 65.
        assertLinesMatch(List.of("platform y 64: ssss ssss ssss ssss", "platform y 65: ssss swws swws ssss", "platform y 66: aaaa aaaa aaaa aaaa",
            "joined, slot 0: melritro:universal_fishing_rod", ">> 6 >>", "respawned, slot 0: melritro:universal_fishing_rod",
            "chunk 0, 0: 32 not air; x, z 6 to 9 at y 64: ssss ssss ssss ssss, y 65: ssss swws swws ssss",
            "chunk 1, 0: 0 not air; x, z 6 to 9 at y 64: aaaa aaaa aaaa aaaa, y 65: aaaa aaaa aaaa aaaa"), out.toString().lines().toList());
        // The preset's generator reports, by identity, the codec the mod registered.
        assertSame(MelriTroMod.MELRITRO_CHUNK_GENERATOR.get(), ((MelriTroChunkGenerator) ExampleServer.presetGenerator()).m_6909_());
    }

    @Test
    void aRestartOrAStoneSuperflatBuildsNoPlatform() {
        var files = new HashMap<String, CompoundTag>();
        ServerLevel world = ExampleServer.world(Blocks.f_50016_, files);
        // Writes the first world's dirty saved data into files, so the next world on the same map
        // starts as a restart. Its spawn stays air, so the platform is built only once per save,
        // and only if the mod marks its data dirty.
        world.m_8895_().m_78151_();
        assertTrue(ExampleServer.world(Blocks.f_50016_, files).m_46859_(world.m_220360_()));
        // A one-layer stone superflat on a fresh map gets no platform either, even though it is a
        // first start.
        assertTrue(ExampleServer.world(Blocks.f_50069_, new HashMap<>()).m_46859_(world.m_220360_()));
    }

    @Test
    void aRodIsGivenOnceAndNotInAStoneSuperflat() {
        // Runs once for the sky-block case and once for a stone superflat. The player joins twice
        // and then respawns, yet gets at most one rod: slot 1 stays empty, and the flag and slot 0
        // hold the rod only in the sky-block case.
        for (boolean skyblock : new boolean[] {true, false}) {
            ServerLevel world = ExampleServer.world(skyblock ? Blocks.f_50016_ : Blocks.f_50069_, new HashMap<>());
            Player player = new Player(world);
            MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(player, world));
            MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(player, world));
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
            assertEquals(skyblock, player.getPersistentData().m_128471_("melritro.given_rod"));
            assertEquals(skyblock, player.m_150109_().m_8020_(0).m_150930_(MelriTroMod.UNIVERSAL_FISHING_ROD.get()));
            assertTrue(player.m_150109_().m_8020_(1).m_41619_());
        }
    }

    @Test
    void theModsOwnWorldGetsThePlatformAndARod() {
        // A world on the preset generator counts as the mod's world: spawn is not air and the
        // joining player gets the rod.
        ServerLevel world = ExampleServer.world(ExampleServer.presetGenerator(), new HashMap<>());
        Player player = new Player(world);
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(player, world));
        assertFalse(world.m_46859_(world.m_220360_()));
        assertTrue(player.m_150109_().m_8020_(0).m_150930_(MelriTroMod.UNIVERSAL_FISHING_ROD.get()));
    }

    @Test
    void eachReelInCatchesOneItemCreatureOrExperience() {
        ServerLevel world = ExampleServer.world(Blocks.f_50016_, new HashMap<>());
        // This type's factory throws, so the 200 reel-ins below fail if the rod ever makes one of
        // these or lists it.
        ForgeRegistries.ENTITY_TYPES.register("test:broken", new EntityType<>((type, level) -> { throw new IllegalStateException(); }));
        Player player = new Player(world);
        var kinds = new TreeSet<String>();
        for (int i = 0; i < 200; i++) {
            String caught = ExampleServer.reelIn(MelriTroMod.UNIVERSAL_FISHING_ROD.get(), world, player);
            // Each reel-in yields exactly one thing: 1 to 16 of one of the four ids or the rod, a
            // pig or a cow, each 2.0 above the player, or 10 to 59 experience.
            assertTrue(caught.matches("(minecraft:stick|minecraft:cod|melritro:universal_fishing_rod) x([1-9]|1[0-6]), 2.0 above the player"
                + "|creature minecraft:(pig|cow), 2.0 above the player|experience \\+[1-5][0-9]"), caught);
            // Only item lines contain " x", so the rest are keyed by their first word, creature or
            // experience.
            kinds.add(caught.contains(" x") ? "item" : caught.split(" ")[0]);
        }
        // All three kinds must show up within the 200 reel-ins, and the hook must be cleared after
        // the last one.
        assertEquals("[creature, experience, item]", kinds.toString());
        assertNull(player.f_36083_);
    }

    @Test
    void castOnAClientWorldAddsNoHook() {
        ExampleServer.load();
        // Level(true) is client-side; casting there must add no entity at all.
        Level client = new Level(true);
        MelriTroMod.UNIVERSAL_FISHING_ROD.get().m_7203_(client, new Player(client), InteractionHand.MAIN_HAND);
        assertEquals(List.of(), client.entities);
    }
}
