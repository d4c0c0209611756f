// Stand-in (skeleton) for net.minecraft.block.BlockContainer.
package net.minecraft.block;

public class BlockContainer {
}
