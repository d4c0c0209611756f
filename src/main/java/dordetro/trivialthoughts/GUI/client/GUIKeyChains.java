package dordetro.trivialthoughts.GUI.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.inventory.Container;

/**
 * Key chain screen: five rows of nine key slots from y 18, the player inventory at y 124 and the
 * hotbar at y 182.
 */
@SideOnly(Side.CLIENT)
public class GUIKeyChains extends GUIFastFoodBag
{
	public GUIKeyChains(Container container)
	{
		super(container, "KeyChains", 206, 113);
	}
}
