// Stand-in for Minecraft 1.7.10's BlockCauldron (the host game, not rebuilt): the cauldron block kind the mod checks with instanceof.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockCauldron extends Block {
    public BlockCauldron() { super(Material.field_151573_f); }
}
