// Stand-in for the host mod's ThuliumEmpireCore (not rebuilt): the empire's blocks and items as plain instances
// (the key registered as manametalmod:ItemAncientKey so it survives NBT).
package project.studio.manametalmod.world.thuliumempire;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;

public class ThuliumEmpireCore {
	public static Block BlockAncientEmpireDoors = new Block(Material.field_151576_e) {}.func_149663_c("BlockAncientEmpireDoor");
	public static Block BlockTileEntitySacrificialCeremonys = new Block(Material.field_151576_e) {}.func_149663_c("BlockTileEntitySacrificialCeremony");
	public static Item ItemAncientKey = InstanceDungeonCore.register("ItemAncientKey", new Item().func_77655_b("ItemAncientKey"));
	public static Item ItemHerbsAncientEmpires = new ItemHerbsAncientEmpire().func_77655_b("ItemHerbsAncientEmpire");
	public static Item ingotHolySoul = new Item().func_77655_b("ingotHolySoul");
}
