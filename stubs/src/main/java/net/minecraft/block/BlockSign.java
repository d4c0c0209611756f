// Stand-in (skeleton) for net.minecraft.block.BlockSign.
package net.minecraft.block;

public class BlockSign {
}
