/*
 * Shared setup for both sides. preInit loads ttConfig first, then constructs the loaders and event
 * classes that the config flags allow. init adds crafting recipes. ClientProxy calls each method
 * through super before doing its client-only work.
 */
package dordetro.trivialthoughts;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import project.studio.manametalmod.config.M3Config;

import dordetro.trivialthoughts.GUI.GUILoader;
import dordetro.trivialthoughts.block.BlockLoader;
import dordetro.trivialthoughts.crafting.CraftingLoader;
import dordetro.trivialthoughts.crafting.PotionSynthesis;
import dordetro.trivialthoughts.creativetab.CreativeTabsLoader;
import dordetro.trivialthoughts.eevee.Clean;
import dordetro.trivialthoughts.eevee.DamageTestEvent;
import dordetro.trivialthoughts.eevee.HotWaterBagEvent;
import dordetro.trivialthoughts.eevee.eeveeLoader;
import dordetro.trivialthoughts.entity.EntityLoader;
import dordetro.trivialthoughts.item.ItemLoader;
import dordetro.trivialthoughts.network.NetLoader;
import dordetro.trivialthoughts.potion.PotionLoader;
import dordetro.trivialthoughts.tileentity.TileEntityLoader;

public class CommonProxy {
	public void preInit(FMLPreInitializationEvent e) {
		// Must come first: every ttConfig flag checked below is read after this constructor runs.
		new ttConfig(e);
		if (ttConfig.isItemLoader) {
			new CreativeTabsLoader(e);
			new ItemLoader(e);
		}
		if (ttConfig.isEntityLoader) {
			new EntityLoader(e);
		}
		if (ttConfig.isBlockLoader) {
			new BlockLoader(e);
			// Tile entities are registered only together with blocks, under the same flag.
			new TileEntityLoader(e);
		}
		new GUILoader();
		new eeveeLoader();
		new PotionLoader();
		new NetLoader();
		new DamageTypeLoader();
		if (ttConfig.isclean) {
			new Clean();
		}
		// The hot water bag handler needs both the survival setting and the item loader.
		if (M3Config.SurvivalFactor && ttConfig.isItemLoader) {
			new HotWaterBagEvent();
		}
		if (ttConfig.damageTest) {
			new DamageTestEvent();
		}

	}

	public void init(FMLInitializationEvent e) {
		// Recipes are added only when items were loaded in preInit; PotionSynthesis also needs its
		// own flag.
		if (ttConfig.isItemLoader) {
			new CraftingLoader();
			if (ttConfig.PotionSynthesis) {
				new PotionSynthesis();
			}
		}

	}

	/**
	 * Nothing is done here yet, but ClientProxy still calls it through super.
	 */
	public void postInit(FMLPostInitializationEvent e) {

	}
}
