// Stand-in (skeleton) for net.minecraft.block.BlockChest.
package net.minecraft.block;

public class BlockChest {
}
