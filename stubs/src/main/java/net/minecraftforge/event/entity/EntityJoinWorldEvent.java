// Stand-in (skeleton) for net.minecraftforge.event.entity.EntityJoinWorldEvent.
package net.minecraftforge.event.entity;

public class EntityJoinWorldEvent {
}
