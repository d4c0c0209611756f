/*
 * Builds a model of seven equal 5-unit cubes with texture offset 0,0 in two layers. The layer at y
 * 19 holds five cubes: three in a row at z 0 and two at z -5 offset half a cube. The layer at y 14
 * holds two cubes side by side. The render method draws all seven with the scale argument f5.
 */
package dordetro.trivialthoughts.block.minimetalcabinet.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class Minimetalcabinet7 extends ModelBase
{
    public ModelRenderer shape1;
    public ModelRenderer shape2;
    public ModelRenderer shape3;
    public ModelRenderer shape4;
    public ModelRenderer shape5;
    public ModelRenderer shape6;
    public ModelRenderer shape7;

    public Minimetalcabinet7()
    {
        this.field_78090_t = 20;
        this.field_78089_u = 10;
        // Upper layer, one cube height above the base: shape7 from x 0 and shape6 from x -5 span x
        // -5 to 5, both from z -2.5 so they straddle the two base rows.
        this.shape7 = new ModelRenderer(this, 0, 0);
        this.shape7.func_78793_a(0.0F, 14.0F, -2.5F);
        this.shape7.func_78790_a(0.0F, 0.0F, 0.0F, 5, 5, 5, 0.0F);
        // Base front row at z 0: shape2, shape5 and shape1 start at x -7.5, -2.5 and 2.5, edge to
        // edge.
        this.shape1 = new ModelRenderer(this, 0, 0);
        this.shape1.func_78793_a(2.5F, 19.0F, 0.0F);
        this.shape1.func_78790_a(0.0F, 0.0F, 0.0F, 5, 5, 5, 0.0F);
        // Base back row at z -5: shape3 from x -5 and shape4 from x 0 cover x -5 to 5.
        this.shape3 = new ModelRenderer(this, 0, 0);
        this.shape3.func_78793_a(-5.0F, 19.0F, -5.0F);
        this.shape3.func_78790_a(0.0F, 0.0F, 0.0F, 5, 5, 5, 0.0F);
        this.shape5 = new ModelRenderer(this, 0, 0);
        this.shape5.func_78793_a(-2.5F, 19.0F, 0.0F);
        this.shape5.func_78790_a(0.0F, 0.0F, 0.0F, 5, 5, 5, 0.0F);
        this.shape2 = new ModelRenderer(this, 0, 0);
        this.shape2.func_78793_a(-7.5F, 19.0F, 0.0F);
        this.shape2.func_78790_a(0.0F, 0.0F, 0.0F, 5, 5, 5, 0.0F);
        this.shape4 = new ModelRenderer(this, 0, 0);
        this.shape4.func_78793_a(0.0F, 19.0F, -5.0F);
        this.shape4.func_78790_a(0.0F, 0.0F, 0.0F, 5, 5, 5, 0.0F);
        this.shape6 = new ModelRenderer(this, 0, 0);
        this.shape6.func_78793_a(-5.0F, 14.0F, -2.5F);
        this.shape6.func_78790_a(0.0F, 0.0F, 0.0F, 5, 5, 5, 0.0F);
    }

    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        // Only f5 is used; the entity and the other floats are ignored, and each of the seven
        // shapes is drawn once per call.
        this.shape7.func_78785_a(f5);
        this.shape1.func_78785_a(f5);
        this.shape3.func_78785_a(f5);
        this.shape5.func_78785_a(f5);
        this.shape2.func_78785_a(f5);
        this.shape4.func_78785_a(f5);
        this.shape6.func_78785_a(f5);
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
