// Stand-in for Minecraft 1.7.10's ChatComponentStyle (the host game, not rebuilt): style holder shared by the chat components.
package net.minecraft.util;

public abstract class ChatComponentStyle implements IChatComponent {
    private ChatStyle style = new ChatStyle();

    public ChatStyle func_150256_b() { return style; }

    public IChatComponent func_150255_a(ChatStyle s) {
        style = s;
        return this;
    }

    public String func_150254_d() {
        return (style.func_150215_a() == null ? "" : style.func_150215_a().toString()) + func_150260_c();
    }

    public String toString() { return func_150260_c(); }
}
