// Stand-in for Minecraft 1.7.10's ChatComponentText (the host game, not rebuilt): a literal chat line.
package net.minecraft.util;

public class ChatComponentText extends ChatComponentStyle {
    private final String text;

    public ChatComponentText(String text) { this.text = text; }

    public String func_150260_c() { return text; }
}
