// Stand-in for Minecraft 1.7.10's Material (the host game, not rebuilt): the block materials, compared by identity.
package net.minecraft.block.material;

/**
 * Unlike Minecraft's, these carry no map colour or solid, liquid or flammable flags.
 */
public class Material {
    public static final Material field_151579_a = new Material();
    public static final Material field_151578_c = new Material();
    public static final Material field_151575_d = new Material();
    public static final Material field_151576_e = new Material();
    public static final Material field_151573_f = new Material();
    public static final Material field_151586_h = new Material();
    public static final Material field_151587_i = new Material();
    public static final Material field_151584_j = new Material();
    public static final Material field_151580_n = new Material();
    public static final Material field_151592_s = new Material();
    public static final Material field_151598_x = new Material();
    public static final Material field_151596_z = new Material();
}
