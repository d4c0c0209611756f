// Stand-in (skeleton) for net.minecraftforge.event.entity.player.PlayerPickupXpEvent.
package net.minecraftforge.event.entity.player;

public class PlayerPickupXpEvent {
}
