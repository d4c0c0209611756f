// Stand-in for the host mod's GuiScreenBase (not rebuilt): a screen of a fixed size centred on the display; drawScreen draws the background layer, the buttons, then the foreground layer.
package project.studio.manametalmod.client;

import net.minecraft.client.gui.GuiScreen;

public class GuiScreenBase extends GuiScreen {
    public int xSize, ySize, guiLeft, guiTop;

    public GuiScreenBase(int xSize, int ySize) {
        this.xSize = xSize;
        this.ySize = ySize;
    }

    public void func_73866_w_() {
        super.func_73866_w_();
        guiLeft = (field_146294_l - xSize) / 2;
        guiTop = (field_146295_m - ySize) / 2;
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        drawGuiContainerBackgroundLayer(partialTicks, mouseX, mouseY);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        drawGuiContainerForegroundLayer(mouseX, mouseY);
    }

    public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {}

    public void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {}

    public void drawStringSuper(String text, int x, int y, int width, int color) {
        field_146289_q.func_78279_b(text, x, y, width, color);
    }
}
