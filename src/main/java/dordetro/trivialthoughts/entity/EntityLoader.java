/*
 * Registers the mod's entities during pre-initialisation, giving each one the next number from a
 * static counter. Only the cheese dragon also gets natural spawning. The three numbers after the
 * mod instance are the tracking range, the update frequency and whether velocity updates are sent.
 */
package dordetro.trivialthoughts.entity;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.EntityRegistry;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;

import dordetro.trivialthoughts.TrivialThoughts;
import dordetro.trivialthoughts.entity.projectile.EntityAncientPotion;
import dordetro.trivialthoughts.entity.projectile.EntityBolt;
import dordetro.trivialthoughts.entity.projectile.EntityMagicProjectile;

public class EntityLoader
{
    /**
     * IDs follow call order, from 0 for CheeseDragon to 8 for EntityMagicProjectile, so inserting
     * or moving a line shifts the ID of every entity after it.
     */
    private static int nextID=0;

    public EntityLoader(FMLPreInitializationEvent event)
    {
        EntityRegistry.registerModEntity(CheeseDragon.class, "CheeseDragon", nextID++, TrivialThoughts.instance, 32, 1, true);
        // Spawn weight 20, in groups of exactly one, as a creature, in the three listed biomes.
        EntityRegistry.addSpawn(CheeseDragon.class, 20, 1, 1, EnumCreatureType.creature, new BiomeGenBase[]{BiomeGenBase.field_76769_d, BiomeGenBase.field_76767_f, BiomeGenBase.field_76772_c});
        
        EntityRegistry.registerModEntity(EntityBolt.class, "EntityBolt", nextID++, TrivialThoughts.instance, 60, 1, true);
        EntityRegistry.registerModEntity(EntityAncientPotion.class, "EntityAncientPotion", nextID++, TrivialThoughts.instance, 60, 1, true);
        
        // Bench updates only every 20 ticks and sends no velocity updates.
        EntityRegistry.registerModEntity(Bench.class, "Bench", nextID++, TrivialThoughts.instance, 64, 20, false);
        
        EntityRegistry.registerModEntity(DragonEggPlush.class, "DragonEggPlush", nextID++, TrivialThoughts.instance, 32, 1, true);
        EntityRegistry.registerModEntity(IEntityMobChest.class, "IEntityMobChest", nextID++, TrivialThoughts.instance, 32, 1, true);
        EntityRegistry.registerModEntity(MagicCircle.class, "MagicCircle", nextID++, TrivialThoughts.instance, 60, 1, true);
        
        EntityRegistry.registerModEntity(EntityHarp.class, "EntityHarp", nextID++, TrivialThoughts.instance, 60, 1, true);
        
        EntityRegistry.registerModEntity(EntityMagicProjectile.class, "EntityMagicProjectile", nextID++, TrivialThoughts.instance, 60, 1, true);
    }
}
