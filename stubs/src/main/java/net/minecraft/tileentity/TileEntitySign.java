// Stand-in (skeleton) for net.minecraft.tileentity.TileEntitySign.
package net.minecraft.tileentity;

public class TileEntitySign {
}
