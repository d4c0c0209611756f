package dordetro.trivialthoughts.GUI.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.inventory.Container;

/**
 * Ice food bag screen: one row of five bag slots at y 31, the player inventory at y 84 and the
 * hotbar at y 142.
 */
@SideOnly(Side.CLIENT)
public class GUIIceFastFoodBag extends GUIFastFoodBag
{
	public GUIIceFastFoodBag(Container container)
	{
		super(container, "IceFastFoodBag", 166, 72);
	}
}
