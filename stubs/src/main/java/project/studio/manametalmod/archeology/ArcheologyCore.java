// Stand-in for the host mod's ArcheologyCore (not rebuilt): the archeology door and key as plain instances
// (the key registered as manametalmod:ItemArcheologyKeys so it survives NBT); attack hook adds nothing.
package project.studio.manametalmod.archeology;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;

import project.studio.manametalmod.core.AttackEffect;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;

public class ArcheologyCore {
	public static Block BlockArcheologyDoors = new BlockArcheologyDoor().func_149663_c("BlockArcheologyDoor");
	public static Item ItemArcheologyKeys = InstanceDungeonCore.register("ItemArcheologyKeys", new ItemArcheologyKey().func_77655_b("ItemArcheologyKey"));

	public static void attack(AttackEffect data, EntityPlayer player, EntityLivingBase target, DamageSource source, ManaMetalModRoot rootPlayer, ManaMetalModRoot rootTarget) {
	}
}
