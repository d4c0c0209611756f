/*
 * Registers the mod's tile entity classes with Forge during pre-initialization, each under a
 * "trivialthoughts:"-prefixed id.
 */
package dordetro.trivialthoughts.tileentity;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

public class TileEntityLoader {
	public TileEntityLoader(FMLPreInitializationEvent event) {
		// These ids are stored in saved worlds for each tile entity, so renaming one stops
		// existing blocks of that type from loading their data.
		GameRegistry.registerTileEntity(TileEntityTanks.class, "trivialthoughts:TileEntityTanks");
		GameRegistry.registerTileEntity(TileEntityWaterPump.class, "trivialthoughts:TileEntityWaterPump");
		GameRegistry.registerTileEntity(TileEntityGoldenTrashCan.class, "trivialthoughts:TileEntityGoldenTrashCan");
		GameRegistry.registerTileEntity(TileEntityMPConverter.class, "trivialthoughts:TileEntityMPConverter");
		GameRegistry.registerTileEntity(TileEntityMiniMetalCabinet.class, "trivialthoughts:TileEntityMiniMetalCabinet");
		GameRegistry.registerTileEntity(TileEntityManaPot.class, "trivialthoughts:TileEntityManaPot");
		GameRegistry.registerTileEntity(TileEntityBlockGemCraft.class, "trivialthoughts:TileEntityBlockGemCraft");
		GameRegistry.registerTileEntity(TileEntityWeapon.class, "trivialthoughts:TileEntityWeapon");
	}
}
