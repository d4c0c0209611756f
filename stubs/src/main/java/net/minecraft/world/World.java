// Stand-in (skeleton) for net.minecraft.world.World.
package net.minecraft.world;

public class World {
}
