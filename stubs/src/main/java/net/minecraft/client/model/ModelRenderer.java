// Stand-in for Minecraft 1.7.10's ModelRenderer (the host game, not rebuilt): texture offset, rotation point and angles, mirror flag and cubes; render draws nothing and only counts calls.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
    public int textureOffsetX, textureOffsetY;
    public float field_78800_c, field_78797_d, field_78798_e;
    public float field_78795_f, field_78796_g, field_78808_h;
    public boolean field_78809_i;
    public List<ModelBox> field_78804_l = new ArrayList<ModelBox>();
    public int renderCalls;

    public ModelRenderer(ModelBase model, int texX, int texY) {
        textureOffsetX = texX;
        textureOffsetY = texY;
        model.field_78092_r.add(this);
    }

    public void func_78790_a(float x, float y, float z, int w, int h, int d, float scale) {
        field_78804_l.add(new ModelBox(x, y, z, w, h, d, scale));
    }

    public void func_78793_a(float x, float y, float z) {
        field_78800_c = x;
        field_78797_d = y;
        field_78798_e = z;
    }

    public void func_78785_a(float scale) {
        renderCalls++;
    }
}
