// Stand-in for FML 1.7.10's EntityRegistry (the loader, not rebuilt): registerModEntity records the entity under "modid.name" in
// EntityList's class<->name maps and its name in REGISTRATIONS; addSpawn keeps nothing (nothing spawns naturally here).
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
        public final String name;

        Registration(String name) {
            this.name = name;
        }
    }

    public static final List<Registration> REGISTRATIONS = new ArrayList<Registration>();

    public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        Mod info = mod == null ? null : mod.getClass().getAnnotation(Mod.class);
        String name = (info != null ? info.modid() : Loader.activeModId) + "." + entityName;
        EntityList.field_75626_c.put(entityClass, name);
        EntityList.field_75625_b.put(name, entityClass);
        REGISTRATIONS.add(new Registration(entityName));
    }

    public static void addSpawn(Class<? extends Entity> entityClass, int weightedProb, int min, int max, EnumCreatureType typeOfCreature, BiomeGenBase... biomes) {
    }
}
