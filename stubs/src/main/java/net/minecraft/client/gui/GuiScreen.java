// Stand-in (skeleton) for net.minecraft.client.gui.GuiScreen.
package net.minecraft.client.gui;

public class GuiScreen {
}
