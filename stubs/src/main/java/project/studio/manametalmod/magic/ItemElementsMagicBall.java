// Stand-in for the host mod's ItemElementsMagicBall (not rebuilt): holds the icon used to draw magic balls (unset without a client).
package project.studio.manametalmod.magic;

import net.minecraft.item.Item;
import net.minecraft.util.IIcon;

public class ItemElementsMagicBall extends Item {
	public static IIcon fx3;
}
