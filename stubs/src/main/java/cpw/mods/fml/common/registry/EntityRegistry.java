// Stand-in for FML 1.7.10's EntityRegistry (the loader, not rebuilt): registerModEntity records the entity under "modid.name" in
// EntityList's class<->name maps and in REGISTRATIONS; addSpawn records natural spawn rules in SPAWNS.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;

public class EntityRegistry {
    public static class Registration {
        public final Class<? extends Entity> entityClass;
        public final String name;
        public final int id;
        public final Object mod;
        public final int trackingRange;
        public final int updateFrequency;
        public final boolean sendsVelocityUpdates;

        Registration(Class<? extends Entity> entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
            this.entityClass = entityClass;
            this.name = name;
            this.id = id;
            this.mod = mod;
            this.trackingRange = trackingRange;
            this.updateFrequency = updateFrequency;
            this.sendsVelocityUpdates = sendsVelocityUpdates;
        }
    }

    public static class Spawn {
        public final Class<?> entityClass;
        public final int weight;
        public final int min;
        public final int max;
        public final EnumCreatureType type;
        public final BiomeGenBase[] biomes;

        Spawn(Class<?> entityClass, int weight, int min, int max, EnumCreatureType type, BiomeGenBase[] biomes) {
            this.entityClass = entityClass;
            this.weight = weight;
            this.min = min;
            this.max = max;
            this.type = type;
            this.biomes = biomes;
        }
    }

    public static final List<Registration> REGISTRATIONS = new ArrayList<Registration>();
    public static final List<Spawn> SPAWNS = new ArrayList<Spawn>();

    public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        Mod info = mod == null ? null : mod.getClass().getAnnotation(Mod.class);
        String name = (info != null ? info.modid() : Loader.activeModId) + "." + entityName;
        EntityList.field_75626_c.put(entityClass, name);
        EntityList.field_75625_b.put(name, entityClass);
        REGISTRATIONS.add(new Registration(entityClass, entityName, id, mod, trackingRange, updateFrequency, sendsVelocityUpdates));
    }

    public static void addSpawn(Class<? extends Entity> entityClass, int weightedProb, int min, int max, EnumCreatureType typeOfCreature, BiomeGenBase... biomes) {
        SPAWNS.add(new Spawn(entityClass, weightedProb, min, max, typeOfCreature, biomes));
    }
}
