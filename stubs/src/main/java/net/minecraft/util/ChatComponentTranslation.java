// Stand-in for Minecraft 1.7.10's ChatComponentTranslation (the host game, not rebuilt): a translation key with arguments, rendered through StatCollector.
package net.minecraft.util;

public class ChatComponentTranslation extends ChatComponentStyle {
    private final String key;
    private final Object[] args;

    public ChatComponentTranslation(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public String func_150260_c() {
        Object[] formatArgs = new Object[args.length];
        for (int i = 0; i < formatArgs.length; i++)
            formatArgs[i] = args[i] instanceof IChatComponent ? ((IChatComponent) args[i]).func_150260_c() : args[i];
        return StatCollector.func_74837_a(key, formatArgs);
    }
}
