// Stand-in for the host mod's ModelDragon (not rebuilt): the pet dragon model; a body part rendered by render.
package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelDragon extends ModelBase {
    public ModelRenderer body = new ModelRenderer(this, 0, 0);

    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float scale) {
        body.func_78785_a(scale);
    }
}
