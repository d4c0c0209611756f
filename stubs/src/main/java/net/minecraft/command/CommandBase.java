// Stand-in for Minecraft 1.7.10's CommandBase (the host game, not rebuilt): permission level, player lookup,
// number parsing and tab-completion helpers for commands.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public abstract class CommandBase implements ICommand {
    public int func_82362_a() { return 4; }

    public List func_71514_a() { return null; }

    public boolean func_71519_b(ICommandSender sender) {
        return sender.func_70003_b(func_82362_a(), func_71517_b());
    }

    public List func_71516_a(ICommandSender sender, String[] args) { return null; }

    /**
     * A bad number throws a plain CommandException here. The game throws its
     * NumberInvalidException subclass instead, with the same key and arguments, and does the same
     * for func_71528_a's too-small case.
     */
    public static int func_71526_a(ICommandSender sender, String input) {
        try {
            return Integer.parseInt(input);
        } catch (NumberFormatException e) {
            throw new CommandException("commands.generic.num.invalid", input);
        }
    }

    public static int func_71528_a(ICommandSender sender, String input, int min) {
        int i = func_71526_a(sender, input);
        if (i < min) throw new CommandException("commands.generic.num.tooSmall", i, min);
        return i;
    }

    public static EntityPlayerMP func_71521_c(ICommandSender sender) {
        if (sender instanceof EntityPlayerMP) return (EntityPlayerMP) sender;
        throw new PlayerNotFoundException("You must specify which player you wish to perform this action on.");
    }

    public static EntityPlayerMP func_82359_c(ICommandSender sender, String name) {
        MinecraftServer server = MinecraftServer.func_71276_C();
        EntityPlayerMP player = server == null ? null : server.func_71203_ab().func_152612_a(name);
        if (player == null) throw new PlayerNotFoundException();
        return player;
    }

    public static List func_71530_a(String[] args, String... options) {
        String last = args[args.length - 1];
        List<String> out = new ArrayList<String>();
        for (String option : options)
            if (option.regionMatches(true, 0, last, 0, last.length())) out.add(option);
        return out;
    }

    public int compareTo(Object o) {
        return func_71517_b().compareTo(((ICommand) o).func_71517_b());
    }
}
