// Stand-in (skeleton) for net.minecraftforge.event.entity.player.EntityInteractEvent.
package net.minecraftforge.event.entity.player;

public class EntityInteractEvent {
}
