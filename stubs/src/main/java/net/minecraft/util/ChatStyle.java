// Stand-in for Minecraft 1.7.10's ChatStyle (the host game, not rebuilt): keeps the colour of a chat line.
package net.minecraft.util;

public class ChatStyle {
    private EnumChatFormatting color;

    public EnumChatFormatting func_150215_a() { return color; }

    public ChatStyle func_150238_a(EnumChatFormatting c) {
        color = c;
        return this;
    }
}
