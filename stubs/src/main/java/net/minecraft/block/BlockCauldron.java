// Stand-in (skeleton) for net.minecraft.block.BlockCauldron.
package net.minecraft.block;

public class BlockCauldron {
}
