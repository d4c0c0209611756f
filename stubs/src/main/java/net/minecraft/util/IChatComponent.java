// Stand-in for Minecraft 1.7.10's IChatComponent (the host game, not rebuilt): a chat line.
package net.minecraft.util;

public interface IChatComponent {
    String func_150260_c();
}
