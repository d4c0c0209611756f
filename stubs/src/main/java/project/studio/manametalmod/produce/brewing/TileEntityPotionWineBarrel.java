// Stand-in for the host mod's TileEntityPotionWineBarrel (not rebuilt): aging state of a wine barrel.
package project.studio.manametalmod.produce.brewing;

import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.api.IAlcoholItem;

public class TileEntityPotionWineBarrel extends TileEntity {
	public boolean canaging;
	public boolean aging;
	public int moldcount;
	public IAlcoholItem.AgingLevel aginglevel = IAlcoholItem.AgingLevel.values()[0];
}
