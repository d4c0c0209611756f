// Stand-in (skeleton) for net.minecraftforge.event.entity.player.PlayerUseItemEvent.
package net.minecraftforge.event.entity.player;

public class PlayerUseItemEvent {
}
