// Stand-in for Minecraft 1.7.10's ModelBase (the host game, not rebuilt): texture size and the parts built on it; rendering does nothing.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;

public class ModelBase {
    public int field_78090_t = 64;
    public int field_78089_u = 32;
    public List<ModelRenderer> field_78092_r = new ArrayList<ModelRenderer>();

    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {}
}
