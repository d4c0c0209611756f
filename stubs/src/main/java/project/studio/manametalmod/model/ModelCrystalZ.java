// Stand-in for the host mod's ModelCrystalZ (not rebuilt): a crystal model of three parts; renderModel renders them all.
package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

public class ModelCrystalZ extends ModelBase {
    public ModelRenderer shape1 = new ModelRenderer(this, 0, 0);
    public ModelRenderer shape2 = new ModelRenderer(this, 0, 16);
    public ModelRenderer shape3 = new ModelRenderer(this, 32, 0);

    public void renderModel(float scale) {
        shape1.func_78785_a(scale);
        shape2.func_78785_a(scale);
        shape3.func_78785_a(scale);
    }
}
