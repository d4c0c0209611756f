// Stand-in (skeleton) for net.minecraft.client.gui.inventory.GuiContainer.
package net.minecraft.client.gui.inventory;

public class GuiContainer {
}
