// Stand-in (skeleton) for net.minecraftforge.client.event.GuiOpenEvent.
package net.minecraftforge.client.event;

public class GuiOpenEvent {
}
