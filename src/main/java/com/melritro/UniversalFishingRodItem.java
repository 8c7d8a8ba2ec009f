/*
 * A fishing rod whose reel-in, in place of a normal catch, removes the hook and gives a random
 * reward. With equal odds the reward is either an item stack drawn from the whole item registry or
 * a new entity of a random registered type, and both appear two blocks above the player. Casting
 * spawns a FishingHook when level.f_46443_ is false. The three damage overrides keep the reported
 * damage at zero.
 */
package com.melritro;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class UniversalFishingRodItem extends FishingRodItem {
    
    /**
     * One random source shared across all rods for pitch, reward choice, stack size, motion and
     * the fallback value.
     */
    private static final Random RANDOM = new Random();
    
    public UniversalFishingRodItem() {
        super(new Item.Properties()
            .m_41503_(9999));
    }
    
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        
        // A non-null player.f_36083_ means a hook is out: when level.f_46443_ is false the hook is
        // removed, the field cleared and the reward rolled, while the sound and game event run in
        // both cases.
        if (player.f_36083_ != null) {
            if (!level.f_46443_) {
                player.f_36083_.m_146870_();
                player.f_36083_ = null;
                
                triggerUniversalFishing(player);
            }

            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), 
                         SoundEvents.f_11939_, SoundSource.NEUTRAL, 1.0F, 0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));
            player.m_146850_(GameEvent.f_223697_);
        } else {
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), 
                         SoundEvents.f_11941_, SoundSource.NEUTRAL, 0.5F, 0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));
            
            if (!level.f_46443_) {
                level.m_7967_(new FishingHook(player, level, 0, 0));
            }
            
            player.m_36246_(Stats.f_12982_.m_12902_(this));
            player.m_146850_(GameEvent.f_223698_);
        }
        
        return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
    }
    
    private void triggerUniversalFishing(Player player) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            // The sound pitch is 0.4 / (nextFloat * 0.4 + 0.8); since nextFloat lies in [0, 1),
            // the pitch runs from 0.5 down to just above 0.333.
            Vec3 playerPos = player.m_20182_();
            
            // custom fishing sound effect
            serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), 
                         SoundEvents.f_11940_, SoundSource.NEUTRAL, 1.0F, 0.4F / (RANDOM.nextFloat() * 0.4F + 0.8F));
            
            // nextBoolean splits the reward evenly between an item and an entity.
            if (RANDOM.nextBoolean()) {
                catchRandomItem(serverLevel, player, playerPos);
            } else {
                catchRandomEntity(serverLevel, player, playerPos);
            }
        }
    }
    
    private void catchRandomItem(ServerLevel level, Player player, Vec3 pos) {
        // get all the items in the game
        List<Item> allItems = new ArrayList<>();
        // Rebuilds the candidate list from the registry on every catch and leaves out
        // Items.f_41852_, so every other item is equally likely.
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            if (item != Items.f_41852_) {
                allItems.add(item);
            }
        }
        
        if (!allItems.isEmpty()) {
            Item randomItem = allItems.get(RANDOM.nextInt(allItems.size()));
            // nextInt(16) + 1 gives a count from 1 to 16.
            ItemStack itemStack = new ItemStack(randomItem, RANDOM.nextInt(16) + 1);
            
            ItemEntity itemEntity = new ItemEntity(level, pos.f_82479_, pos.f_82480_ + 2, pos.f_82481_, itemStack);
            // (nextDouble - 0.5) * 0.5 puts the first and last values in [-0.25, 0.25), with a
            // fixed 0.3 in the middle.
            itemEntity.m_20334_(
                (RANDOM.nextDouble() - 0.5) * 0.5,
                0.3,
                (RANDOM.nextDouble() - 0.5) * 0.5
            );
            
            level.m_7967_(itemEntity);
        }
    }
    
    private void catchRandomEntity(ServerLevel level, Player player, Vec3 pos) {
        // get all the entities
        List<EntityType<?>> allEntities = new ArrayList<>();
        // Four entity types are left out, and every other registered type is equally likely.
        for (EntityType<?> entityType : ForgeRegistries.ENTITY_TYPES.getValues()) {
            // skip a few excluded entity types
            if (entityType != EntityType.f_20532_ && 
                entityType != EntityType.f_20533_ &&
                entityType != EntityType.f_20476_ &&
                entityType != EntityType.f_20465_) {
                allEntities.add(entityType);
            }
        }
        
        if (!allEntities.isEmpty()) {
            EntityType<?> randomEntityType = allEntities.get(RANDOM.nextInt(allEntities.size()));
            
            try {
                Entity entity = randomEntityType.m_20615_(level);
                // When m_20615_ gives null, nothing is spawned and the fallback below does not
                // run.
                if (entity != null) {
                    entity.m_6034_(pos.f_82479_, pos.f_82480_ + 2, pos.f_82481_);
                    level.m_7967_(entity);
                }
            } catch (Exception e) {
                // If creating or adding the entity throws, the player instead gets m_6756_ called
                // with a value from 10 to 59.
                player.m_6756_(RANDOM.nextInt(50) + 10);
            }
        }
    }
    
    @Override
    public boolean isDamageable(ItemStack stack) {
        // Together with getDamage returning 0 and setDamage ignoring its argument, the rod reports
        // no damage for any stack.
        return false;
    }
    
    @Override
    public int getDamage(ItemStack stack) {
        return 0;
    }
    
    @Override
    public void setDamage(ItemStack stack, int damage) {
    }
    
    @Override
    public boolean m_8120_(ItemStack stack) {
        return true;
    }
    
    @Override
    public int m_6473_() {
        return 30;
    }
}
