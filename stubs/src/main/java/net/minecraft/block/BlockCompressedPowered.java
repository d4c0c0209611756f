// Stand-in for Minecraft 1.7.10's BlockCompressedPowered (the host game, not rebuilt): the redstone block, which powers its neighbours.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockCompressedPowered extends Block {
    public BlockCompressedPowered(Material material) { super(material); }

    public boolean func_149744_f() { return true; }
}
