// Stand-in for the host mod's TileEntityPotionCaldron (not rebuilt): holds brew points (0-200) of one brew type.
package project.studio.manametalmod.produce.brewing;

import net.minecraft.tileentity.TileEntity;

public class TileEntityPotionCaldron extends TileEntity {
	public int point;
	public BrewingType type;

	public void update() {
		if (field_145850_b != null)
			field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	public void setData() {
		func_70296_d();
	}
}
