// Stand-in (skeleton) for net.minecraftforge.event.world.BlockEvent.
package net.minecraftforge.event.world;

public class BlockEvent {
}
