// Stand-in for Minecraft 1.7.10's KeyBinding (the host game, not rebuilt): a pressed flag and a press count a test sets with setPressed; every binding is kept in a static list.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;
import org.lwjgl.input.Keyboard;

public class KeyBinding {
    public static final List<KeyBinding> ALL = new ArrayList<KeyBinding>();
    public final String description, category;
    private final int keyCode;
    private boolean pressed;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        this.category = category;
        ALL.add(this);
    }

    public void setPressed(boolean down) {
        pressed = down;
        if (down) pressTime++;
    }

    public boolean func_151470_d() {
        return pressed || (keyCode > 0 && Keyboard.isKeyDown(keyCode));
    }

    public boolean func_151468_f() {
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }

    public int func_151463_i() {
        return keyCode;
    }
}
