// Stand-in for Minecraft 1.7.10's IChatComponent (the host game, not rebuilt): a chat line with a style.
package net.minecraft.util;

public interface IChatComponent {
    String func_150260_c();

    String func_150254_d();

    ChatStyle func_150256_b();

    IChatComponent func_150255_a(ChatStyle style);
}
