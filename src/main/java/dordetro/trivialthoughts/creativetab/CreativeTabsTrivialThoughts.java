/*
 * Defines the creative tab labelled "trivialthoughts", whose overridden item method returns
 * ItemLoader.cheesedragonegg.
 */
package dordetro.trivialthoughts.creativetab;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

import dordetro.trivialthoughts.item.ItemLoader;

public class CreativeTabsTrivialThoughts extends CreativeTabs
{

	public CreativeTabsTrivialThoughts()
	{
		super("trivialthoughts");
	}
	
	@Override
    public Item func_78016_d()
    {
		return ItemLoader.cheesedragonegg;
    }

}
