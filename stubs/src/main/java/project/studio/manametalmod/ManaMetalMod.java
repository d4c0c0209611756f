// Stand-in for the host mod's main class ManaMetalMod (not rebuilt): its instance and the item and block fields the add-on reads, as plain game objects with unlocalized names (the metal energy items and the wand are ItemMetalEnergy; the injection altar and the crystal pillar make their tile entities), registered as "manametalmod:<field>" so their stacks save and load by id.
package project.studio.manametalmod;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.items.ItemMetalEnergy;
import project.studio.manametalmod.tileentity.TileEntityCrystalPillars;
import project.studio.manametalmod.tileentity.TileEntityManaMetalInjection;

public class ManaMetalMod {
	public static ManaMetalMod instance = new ManaMetalMod();

	public static Block BLOCKCrystalPillars, BLOCKManaCraftingTable, BLOCKManaEnergyGenerator1, BLOCKManaMetalInjection,
			BLOCKManaTeleport, BLOCKMetalChest, ManaCrystal;
	public static Item Cheese, DemonBlood, EManaWand, ManaSGear, Neutron, dreamCrystal, dustMana, ingotBedrock, ingotBrass,
			ingotManaS, MetalEnergy01, MetalEnergy02, MetalEnergy03, MetalEnergy04, MetalEnergy05, MetalEnergy06, MetalEnergy07;

	static {
		BLOCKCrystalPillars = block("BLOCKCrystalPillars", new BlockContainer(Material.field_151576_e) {
			public TileEntity func_149915_a(World world, int meta) { return new TileEntityCrystalPillars(); }
		});
		BLOCKManaCraftingTable = block("BLOCKManaCraftingTable");
		BLOCKManaEnergyGenerator1 = block("BLOCKManaEnergyGenerator1");
		BLOCKManaMetalInjection = block("BLOCKManaMetalInjection", new BlockContainer(Material.field_151576_e) {
			public TileEntity func_149915_a(World world, int meta) { return new TileEntityManaMetalInjection(); }
		});
		BLOCKManaTeleport = block("BLOCKManaTeleport");
		BLOCKMetalChest = block("BLOCKMetalChest");
		ManaCrystal = block("ManaCrystal");
		Cheese = item("Cheese");
		DemonBlood = item("DemonBlood");
		EManaWand = item("EManaWand", new ItemMetalEnergy());
		ManaSGear = item("ManaSGear");
		Neutron = item("Neutron");
		dreamCrystal = item("dreamCrystal");
		dustMana = item("dustMana");
		ingotBedrock = item("ingotBedrock");
		ingotBrass = item("ingotBrass");
		ingotManaS = item("ingotManaS");
		MetalEnergy01 = item("MetalEnergy01", new ItemMetalEnergy());
		MetalEnergy02 = item("MetalEnergy02", new ItemMetalEnergy());
		MetalEnergy03 = item("MetalEnergy03", new ItemMetalEnergy());
		MetalEnergy04 = item("MetalEnergy04", new ItemMetalEnergy());
		MetalEnergy05 = item("MetalEnergy05", new ItemMetalEnergy());
		MetalEnergy06 = item("MetalEnergy06", new ItemMetalEnergy());
		MetalEnergy07 = item("MetalEnergy07", new ItemMetalEnergy());
	}

	private static Item item(String name) {
		return item(name, new Item());
	}

	private static Item item(String name, Item item) {
		item.func_77655_b(name);
		Item.field_150901_e.func_148756_a(freeId(), "manametalmod:" + name, item);
		return item;
	}

	private static Block block(String name) {
		return block(name, new Block(Material.field_151576_e) {});
	}

	private static Block block(String name, Block block) {
		block.func_149663_c(name);
		int id = freeId();
		Block.field_149771_c.func_148756_a(id, "manametalmod:" + name, block);
		Item.field_150901_e.func_148756_a(id, "manametalmod:" + name, new ItemBlock(block));
		return block;
	}

	/** A free id shared by both registries, counted up from 3000. */
	private static int freeId() {
		int id = 3000;
		while (Item.field_150901_e.func_148754_a(id) != null || Block.field_149771_c.func_148754_a(id) != null) id++;
		return id;
	}
}
