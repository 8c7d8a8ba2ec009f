/*
 * Handles server events for worlds that use MelriTroChunkGenerator or a flat generator with no
 * solid layers. When such a level loads, it builds a spawn platform once and records this in
 * PlatformSavedData so the flag survives restarts. Players get the universal fishing rod on first
 * join, which is recorded in their persistent data, and again on respawn if no inventory slot
 * holds one. isMelriTroWorld is the shared test that every handler runs first.
 */
package com.melritro;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.FlatLevelSource;
import net.minecraft.world.level.levelgen.flat.FlatLayerInfo;
import net.minecraft.world.level.levelgen.flat.FlatLevelGeneratorSettings;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;

@Mod.EventBusSubscriber(modid = MelriTroMod.MODID)
public class MelriTroWorldType {

    @SubscribeEvent
    public static void onWorldLoad(LevelEvent.Load event) {
        if (event.getLevel() instanceof ServerLevel serverLevel && isMelriTroWorld(serverLevel)) {
            // The saved data is kept per level; on a level's first load it is created with
            // platformGenerated false, so the platform is built then and skipped on later loads
            // once the flag has been saved.
            PlatformSavedData data = PlatformSavedData.get(serverLevel);
            
            if (!data.platformGenerated) {
                BlockPos spawnPos = serverLevel.m_220360_();
                generateSpawnPlatform(serverLevel, spawnPos);
                data.platformGenerated = true;
                // Without this, the true flag would not be written back, and the platform would be
                // placed again on the next load.
                data.m_77762_(); // mark dirty
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerJoinWorld(EntityJoinLevelEvent event) {
        // This event fires for every entity that joins a level, so non-players are filtered out,
        // and only ServerLevel instances go on to the world check.
        if (event.getEntity() instanceof Player player) {
            Level level = event.getLevel();
            
            // check if this world is using our world type
            if (level instanceof ServerLevel serverLevel && isMelriTroWorld(serverLevel)) {
                // check if player was already given the universal fishing rod
                if (!player.getPersistentData().m_128471_("melritro.given_rod")) {
                    // give player the universal fishing rod
                    ItemStack fishingRod = new ItemStack(MelriTroMod.UNIVERSAL_FISHING_ROD.get());
                    // The flag is set only inside this branch, so when the m_36063_ check is true
                    // the player gets no rod, the flag stays unset, and the same check runs again
                    // on the next join.
                    if (!player.m_150109_().m_36063_(fishingRod)) {
                        player.m_150109_().m_36054_(fishingRod);
                        
                        // mark that player has received the rod
                        player.getPersistentData().m_128379_("melritro.given_rod", true);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        Player player = event.getEntity();
        Level level = player.m_9236_();
        
        if (level instanceof ServerLevel serverLevel && isMelriTroWorld(serverLevel)) {
            // give rod again on respawn
            boolean hasRod = false;
            
            // check if player has the fishing rod
            for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
                // Scans each slot index below m_6643_() and stops at the first stack of the rod
                // item.
                if (player.m_150109_().m_8020_(i).m_150930_(MelriTroMod.UNIVERSAL_FISHING_ROD.get())) {
                    hasRod = true;
                    break;
                }
            }
            
            // give rod if they don't have one
            if (!hasRod) {
                // Respawn does not read the melritro.given_rod flag, so a player without the rod
                // gets a new one on each respawn.
                player.m_150109_().m_36054_(new ItemStack(MelriTroMod.UNIVERSAL_FISHING_ROD.get()));
            }
        }
    }
    
    // check if world is using our generator or empty layers (skyblock world)
    private static boolean isMelriTroWorld(ServerLevel level) {
        // Any exception while reading the generator makes the method answer false, and so does any
        // generator other than the two accepted kinds.
        try {
            if (level.m_7726_().m_8481_() instanceof MelriTroChunkGenerator) {
                return true;
            }
            if (level.m_7726_().m_8481_() instanceof FlatLevelSource flatSource) {
                FlatLevelGeneratorSettings settings = flatSource.m_64191_();
                
                // A flat world counts when it has no layers, or exactly one layer whose block
                // state passes m_60795_; two layers never count, even if both would pass.
                List<FlatLayerInfo> layers = settings.m_70401_();
                
                // only air layers (skyblock)
                return layers.isEmpty() || (layers.size() == 1 && layers.get(0).m_70344_().m_60795_());
            }
        } catch (Exception e) {
        }
        return false;
    }
    
    // spawn platform: stone base with a small water pool on top
    public static void generateSpawnPlatform(Level level, BlockPos center) {
        int platformY = 64; // fixed height
        // Only the x and z of center are used and y is fixed, so a spawnPos of (8, 70, 8) puts the
        // base at x and z 7 through 10 on y 64.
        BlockPos platformCenter = new BlockPos(center.m_123341_(), platformY, center.m_123343_());
        
        // 4x4 stone base, only where empty
        for (int x = -1; x <= 2; x++) {
            for (int z = -1; z <= 2; z++) {
                BlockPos pos = platformCenter.m_7918_(x, 0, z);
                if (level.m_46859_(pos)) {
                    level.m_7731_(pos, Blocks.f_50069_.m_49966_(), 3); // Stone
                }
            }
        }
        
        // 2x2 water with a stone rim around it
        for (int x = -1; x <= 2; x++) {
            for (int z = -1; z <= 2; z++) {
                BlockPos pos = platformCenter.m_7918_(x, 1, z);
                if (x == -1 || x == 2 || z == -1 || z == 2) {
                    // Unlike the base, this layer is written without checking m_46859_, so the 12
                    // rim cells and the 4 water cells at offsets 0 to 1 replace whatever was at y
                    // 65.
                    level.m_7731_(pos, Blocks.f_50069_.m_49966_(), 3);
                } else {
                    level.m_7731_(pos, Blocks.f_49990_.m_49966_(), 3);
                }
            }
        }
        
        // clear the 2x2 space above the water
        for (int x = 0; x <= 1; x++) {
            for (int z = 0; z <= 1; z++) {
                BlockPos pos = platformCenter.m_7918_(x, 2, z);
                // Only the 4 cells above the water, at y 66, are touched, and each is set to air
                // only where m_46859_ is false.
                if (!level.m_46859_(pos)) {
                    level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                }
            }
        }
    }
    
    // spawn platform generation tracking
    public static class PlatformSavedData extends SavedData {
        private static final String DATA_NAME = "melritro_platform";
        /**
         * A level with no stored entry gets false, because get falls back to the no-argument
         * constructor.
         */
        public boolean platformGenerated = false;
        
        public static PlatformSavedData load(CompoundTag nbt) {
            PlatformSavedData data = new PlatformSavedData();
            data.platformGenerated = nbt.m_128471_("platformGenerated");
            return data;
        }
        
        @Override
        public @NotNull CompoundTag m_7176_(@NotNull CompoundTag compound) {
            compound.m_128379_("platformGenerated", platformGenerated);
            return compound;
        }
        
        public static PlatformSavedData get(ServerLevel level) {
            // Reads the entry named melritro_platform through load when it exists, and otherwise
            // starts from a new instance.
            return level.m_8895_().m_164861_(PlatformSavedData::load, PlatformSavedData::new, DATA_NAME);
        }
    }
}
