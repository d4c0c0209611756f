// Stand-in for Minecraft 1.7.10's GuiScreen (the host game, not rebuilt): size, buttons and font; a left click on a button calls actionPerformed, Escape closes the screen; drawing only records text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    public List field_146292_n = new ArrayList();
    public FontRenderer field_146289_q;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {}

    public void func_73876_c() {}

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {}

    public void func_146281_b() {}

    protected void func_73869_a(char c, int keyCode) {
        if (keyCode == 1) field_146297_k.func_147108_a(null);
    }

    protected void func_73864_a(int mouseX, int mouseY, int button) {
        if (button != 0) return;
        for (Object o : new ArrayList(field_146292_n)) {
            GuiButton b = (GuiButton) o;
            if (b.func_146116_c(field_146297_k, mouseX, mouseY)) func_146284_a(b);
        }
    }

    protected void func_146284_a(GuiButton button) {}

    protected void drawHoveringText(List lines, int x, int y, FontRenderer font) {
        for (Object line : lines) font.func_78261_a((String) line, x, y, -1);
    }
}
