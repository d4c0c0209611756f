// Stand-in (skeleton) for net.minecraftforge.common.MinecraftForge.
package net.minecraftforge.common;

public class MinecraftForge {
}
