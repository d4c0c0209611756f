package dordetro.trivialthoughts.block.minimetalcabinet.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * One 5-unit cube, shape1 of the five-cube layer, on the z 0 row at x 2.5 to 7.5.
 */
public class Minimetalcabinet1 extends ModelBase
{
    public ModelRenderer shape1;

    public Minimetalcabinet1()
    {
        // The texture is 20 by 10 and every cube maps from 0,0, so all cubes share one region.
        this.field_78090_t = 20;
        this.field_78089_u = 10;
        this.shape1 = new ModelRenderer(this, 0, 0);
        // Every cube starts at Y 19 and is 5 tall, so the layer ends at 24.
        this.shape1.func_78793_a(2.5F, 19.0F, 0.0F);
        this.shape1.func_78790_a(0.0F, 0.0F, 0.0F, 5, 5, 5, 0.0F);
    }

    /**
     * Only the scale f5 is used, and every cube renders at it.
     */
    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        this.shape1.func_78785_a(f5);
    }

    /**
     * This is a helper function to set the rotation of model parts
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
