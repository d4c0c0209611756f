// Stand-in for the host mod's SmodelBlossRune (not rebuilt): a flat rune model of one part; renderModel renders it.
package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

public class SmodelBlossRune extends ModelBase {
    public ModelRenderer rune = new ModelRenderer(this, 0, 0);

    public void renderModel(float scale) {
        rune.func_78785_a(scale);
    }
}
