// Stand-in (skeleton) for net.minecraft.client.gui.GuiButton.
package net.minecraft.client.gui;

public class GuiButton {
}
