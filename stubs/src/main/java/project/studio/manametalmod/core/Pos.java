// Stand-in for the host mod's Pos (not rebuilt): an integer block position.
package project.studio.manametalmod.core;

import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;

public class Pos {
	public int X, Y, Z;

	public Pos(int x, int y, int z) { X = x; Y = y; Z = z; }
	public Pos(double x, double y, double z) { this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public Pos(Entity e) { this(e.field_70165_t, e.field_70163_u, e.field_70161_v); }
	public Pos(TileEntity t) { this(t.field_145851_c, t.field_145848_d, t.field_145849_e); }
}
