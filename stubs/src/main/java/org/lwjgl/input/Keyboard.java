// Stand-in for LWJGL 2's Keyboard (not rebuilt): key states live in an array that a test sets with setKeyDown.
package org.lwjgl.input;

public class Keyboard {
    public static final int KEY_LCONTROL = 29, KEY_A = 30, KEY_D = 32, KEY_LSHIFT = 42, KEY_SPACE = 57, KEY_RCONTROL = 157;
    private static final boolean[] down = new boolean[256];
    public static boolean repeatEvents;

    public static boolean isKeyDown(int key) {
        return key >= 0 && key < down.length && down[key];
    }

    public static void setKeyDown(int key, boolean pressed) {
        down[key] = pressed;
    }

    public static void enableRepeatEvents(boolean enable) {
        repeatEvents = enable;
    }
}
