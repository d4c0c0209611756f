// Stand-in for Minecraft 1.7.10's ChatComponentStyle (the host game, not rebuilt): base of the chat components; prints as the component's text.
package net.minecraft.util;

public abstract class ChatComponentStyle implements IChatComponent {
    public String toString() { return func_150260_c(); }
}
