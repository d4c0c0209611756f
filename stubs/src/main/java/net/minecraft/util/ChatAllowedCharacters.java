// Stand-in for Minecraft 1.7.10's ChatAllowedCharacters (the host game, not rebuilt): printable characters other than the section sign are allowed.
package net.minecraft.util;

public class ChatAllowedCharacters {
    public static boolean func_71566_a(char c) {
        return c != 167 && c >= ' ' && c != 127;
    }
}
