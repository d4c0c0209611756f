// Stand-in for the host mod's GuiItemTable (not rebuilt): the item (weapon) table screen over its container; drawing does nothing.
package project.studio.manametalmod.client;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;

public class GuiItemTable extends GuiContainer {
    public GuiItemTable(Container container) {
        super(container);
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {}
}
