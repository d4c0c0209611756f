/*
 * Builds a block model out of sixteen textured boxes on a 128 by 64 texture sheet. The constructor
 * creates and places every part once, and func_78088_a then draws all sixteen at the scale it is
 * given. A part added as a field must be built in the constructor and drawn in func_78088_a to
 * appear.
 */
package dordetro.trivialthoughts.block;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Each part is a public field, so code outside the constructor can reach it after the model is
 * built.
 */
public class ManaPotModel extends ModelBase
{
  //fields
    public ModelRenderer shape16;
    public ModelRenderer shape4_1;
    public ModelRenderer shape14;
    public ModelRenderer shape10_1;
    public ModelRenderer shape2_1;
    public ModelRenderer shape12;
    public ModelRenderer shape12_1;
    public ModelRenderer shape14_1;
    public ModelRenderer shape10;
    public ModelRenderer shape6;
    public ModelRenderer shape7;
    public ModelRenderer shape8;
    public ModelRenderer shape1;
    public ModelRenderer shape2;
    public ModelRenderer shape4;
    public ModelRenderer shape9;
  
  public ManaPotModel()
  {
    // The sheet size must be set before any part is created, because each ModelRenderer takes the
    // texture size from its model when constructed; otherwise the texture offsets below would map
    // onto the wrong area of the sheet.
    field_78090_t = 128;
    field_78089_u = 64;
    
      // Each part takes the same three steps: a renderer with its texture offset on the sheet, a
      // box with its corner at the local origin and its size in model units, then a rotation point
      // that moves the box into place. For shape9 that gives x from -5 to 5, y from 10 to 11 and z
      // from 1 to 6.
      shape9 = new ModelRenderer(this, 0, 48);
      shape9.func_78790_a(0F, 0F, 0F, 10, 1, 5, 0.0F);
      shape9.func_78793_a(-5F, 10F, 1F);
      shape10_1 = new ModelRenderer(this, 56, 0);
      // A 16 by 1 by 16 slab placed at (-8, 23, -8) covers x and z from -8 to 8 and y from 23 to
      // 24, the full width of the model.
      shape10_1.func_78790_a(0F, 0F, 0F, 16, 1, 16, 0.0F);
      shape10_1.func_78793_a(-8F, 23F, -8F);
      shape10_1.field_78809_i = true;
      // shape12, shape12_1, shape14 and shape14_1 all use offset (70, 20), so they draw from the
      // same area of the texture.
      shape12 = new ModelRenderer(this, 70, 20);
      shape12.func_78790_a(0F, 0F, 0F, 3, 2, 1, 0.0F);
      shape12.func_78793_a(-7F, 12F, 0F);
      shape14_1 = new ModelRenderer(this, 70, 20);
      shape14_1.func_78790_a(0F, 0F, 0F, 1, 20, 1, 0.0F);
      shape14_1.func_78793_a(7F, 5F, 0F);
      shape14 = new ModelRenderer(this, 70, 20);
      shape14.func_78790_a(0F, 0F, 0F, 1, 19, 1, 0.0F);
      shape14.func_78793_a(-8F, 5F, 0F);
      shape2_1 = new ModelRenderer(this, 19, 0);
      shape2_1.func_78790_a(0F, 0F, 0F, 1, 8, 8, 0.0F);
      shape2_1.func_78793_a(4F, 11F, -4F);
      shape16 = new ModelRenderer(this, 50, 50);
      shape16.func_78790_a(0F, 0F, 0F, 16, 1, 1, 0.0F);
      shape16.func_78793_a(-8F, 6.38F, 0.38F);
      shape4_1 = new ModelRenderer(this, 19, 18);
      shape4_1.func_78790_a(0F, 0F, 0F, 8, 8, 1, 0.0F);
      shape4_1.func_78793_a(-4F, 11F, 4F);
      shape4_1.field_78809_i = true;
      shape8 = new ModelRenderer(this, 0, 30);
      shape8.func_78790_a(0F, 0F, 0F, 10, 1, 6, 0.0F);
      shape8.func_78793_a(-5F, 10F, -6F);
      shape12_1 = new ModelRenderer(this, 70, 20);
      shape12_1.func_78790_a(0F, 0F, 0F, 3, 2, 1, 0.0F);
      shape12_1.func_78793_a(4F, 12F, 0F);
      shape1 = new ModelRenderer(this, 38, 0);
      shape1.func_78790_a(0F, 0F, 0F, 8, 1, 8, 0.0F);
      shape1.func_78793_a(-4F, 19F, -4F);
      shape7 = new ModelRenderer(this, 80, 20);
      shape7.func_78790_a(0F, 0F, 0F, 2, 2, 2, 0.0F);
      shape7.func_78793_a(-1F, 8.5F, -1F);
      shape2 = new ModelRenderer(this, 0, 0);
      shape2.func_78790_a(0F, 0F, 0F, 1, 8, 8, 0.0F);
      shape2.func_78793_a(-5F, 11F, -4F);
      shape10 = new ModelRenderer(this, 28, 30);
      shape10.func_78790_a(0F, 0F, 0F, 8, 1, 10, 0.0F);
      shape10.func_78793_a(-2F, 10F, -5F);
      shape10.field_78809_i = true;
      shape4 = new ModelRenderer(this, 0, 18);
      shape4.func_78790_a(0F, 0F, 0F, 8, 8, 1, 0.0F);
      shape4.func_78793_a(-4F, 11F, -5F);
      shape4.field_78809_i = true;
      shape6 = new ModelRenderer(this, 38, 18);
      shape6.func_78790_a(0F, 0F, 0F, 3, 1, 10, 0.0F);
      shape6.func_78793_a(-6F, 10F, -5F);
  }
  
  /**
   * Draws every part at scale f5. The entity and the other five floats are never read, so the pose
   * never changes between frames.
   */
  public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
  {
    shape9.func_78785_a(f5);
    shape10_1.func_78785_a(f5);
    shape12.func_78785_a(f5);
    shape14_1.func_78785_a(f5);
    shape14.func_78785_a(f5);
    shape2_1.func_78785_a(f5);
    shape16.func_78785_a(f5);
    shape4_1.func_78785_a(f5);
    shape8.func_78785_a(f5);
    shape12_1.func_78785_a(f5);
    shape1.func_78785_a(f5);
    shape7.func_78785_a(f5);
    shape2.func_78785_a(f5);
    shape10.func_78785_a(f5);
    shape4.func_78785_a(f5);
    shape6.func_78785_a(f5);
  }
  
  /**
   * Writes one part's rotation about the x, y and z axes in radians, as ModelRenderer expects.
   */
  public void setRotateAngle(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }

}
