// Stand-in (skeleton) for net.minecraftforge.client.event.RenderGameOverlayEvent.
package net.minecraftforge.client.event;

public class RenderGameOverlayEvent {
}
