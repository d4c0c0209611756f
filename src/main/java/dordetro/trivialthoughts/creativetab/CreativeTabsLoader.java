/*
 * Creates the mod's creative tab at pre-init and keeps it in a static field, which is null until
 * this constructor runs.
 */
package dordetro.trivialthoughts.creativetab;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraft.creativetab.CreativeTabs;

public class CreativeTabsLoader
{
	
	public static CreativeTabs tabTrivialThoughts;
	
	public CreativeTabsLoader(FMLPreInitializationEvent event)
	{
		tabTrivialThoughts = new CreativeTabsTrivialThoughts();
	}
}
