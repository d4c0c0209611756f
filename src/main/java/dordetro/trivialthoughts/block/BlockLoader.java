/*
 * Creates the mod's blocks during pre-initialization, stores each in a static field for other code
 * to reach, and registers it with the game registry under a fixed name.
 */
package dordetro.trivialthoughts.block;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;

import dordetro.trivialthoughts.block.minimetalcabinet.MiniMetalCabinet;

/**
 * Each static field stays null until the constructor has run, so code reading these fields must
 * run after pre-init.
 */
public class BlockLoader {
	public static Block goldentrashcan;
	public static Block metalEnergyStorageTanks;
	public static Block waterpump;
	public static Block mpconverter;
	public static Block minimetalcabinet;
	public static Block ManaPot;
	public static Block BlockGemCraft;
	public static Block WeaponModificationStation;
	public static Block bigbigmelon;

	/**
	 * Each block is built immediately before its registration. The registry names are stored in
	 * world saves, so renaming one orphans blocks already placed.
	 */
	public BlockLoader(FMLPreInitializationEvent event) {
		goldentrashcan = new GoldenTrashCan();
		GameRegistry.registerBlock(goldentrashcan, "golden_trash_can");
		metalEnergyStorageTanks = new MetalEnergyStorageTanks();
		GameRegistry.registerBlock(metalEnergyStorageTanks, "metal_energy_storage_tanks");
		waterpump = new WaterPump();
		GameRegistry.registerBlock(waterpump, "water_pump");
		mpconverter = new MPConverter();
		GameRegistry.registerBlock(mpconverter, "mp_converter");
		minimetalcabinet = new MiniMetalCabinet();
		GameRegistry.registerBlock(minimetalcabinet, "mini_metal_cabinet");

		// These three registry names use the field's casing rather than the snake_case of the
		// earlier ones. Existing saves depend on them as written.
		ManaPot = new ManaPot();
		GameRegistry.registerBlock(ManaPot, "ManaPot");

		BlockGemCraft = new BlockGemCraft();
		GameRegistry.registerBlock(BlockGemCraft, "BlockGemCraft");

		WeaponModificationStation = new WeaponModificationStation();
		GameRegistry.registerBlock(WeaponModificationStation, "WeaponModificationStation");
	}
}
