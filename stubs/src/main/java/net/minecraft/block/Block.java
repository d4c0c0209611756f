// Stand-in (skeleton) for net.minecraft.block.Block.
package net.minecraft.block;

public class Block {
}
