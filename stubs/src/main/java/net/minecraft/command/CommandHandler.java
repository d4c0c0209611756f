// Stand-in for Minecraft 1.7.10's CommandHandler (the host game, not rebuilt): commands by name and alias; a line
// "/name args" runs the command's processCommand, and failures go back to the sender as chat lines.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ChatComponentTranslation;

public class CommandHandler implements ICommandManager {
    private final Map<String, ICommand> commands = new HashMap<String, ICommand>();

    public ICommand func_71560_a(ICommand command) {
        commands.put(command.func_71517_b(), command);
        if (command.func_71514_a() != null)
            for (Object alias : command.func_71514_a()) if (!commands.containsKey(alias)) commands.put((String) alias, command);
        return command;
    }

    public Map func_71555_a() { return commands; }

    public int func_71556_a(ICommandSender sender, String line) {
        line = line.trim();
        if (line.startsWith("/")) line = line.substring(1);
        String[] parts = line.split(" ");
        ICommand command = commands.get(parts[0]);
        String[] args = Arrays.copyOfRange(parts, 1, parts.length);
        if (command == null) {
            sender.func_145747_a(new ChatComponentTranslation("commands.generic.notFound"));
            return 0;
        }
        if (!command.func_71519_b(sender)) {
            sender.func_145747_a(new ChatComponentTranslation("commands.generic.permission"));
            return 0;
        }
        try {
            command.func_71515_b(sender, args);
            return 1;
        } catch (WrongUsageException e) {
            sender.func_145747_a(new ChatComponentTranslation("commands.generic.usage", new ChatComponentTranslation(e.getMessage(), e.func_74844_a())));
        } catch (CommandException e) {
            sender.func_145747_a(new ChatComponentTranslation(e.getMessage(), e.func_74844_a()));
        } catch (Throwable t) {
            sender.func_145747_a(new ChatComponentTranslation("commands.generic.exception"));
            t.printStackTrace();
        }
        return 0;
    }
}
