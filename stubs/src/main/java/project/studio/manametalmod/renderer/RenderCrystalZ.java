// Stand-in for the host mod's RenderCrystalZ (not rebuilt): renders a crystal tile entity with its model at 1/16 scale (drawing does nothing).
package project.studio.manametalmod.renderer;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.model.ModelCrystalZ;

public class RenderCrystalZ extends TileEntitySpecialRenderer {
    public ModelCrystalZ model = new ModelCrystalZ();

    public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks) {
        model.renderModel(0.0625F);
    }
}
