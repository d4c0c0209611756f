// Stand-in (skeleton) for net.minecraft.init.Blocks.
package net.minecraft.init;

public class Blocks {
}
