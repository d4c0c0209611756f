/*
 * Registers the server command trtEntityClean, which needs permission level 2 and calls
 * Clean.clean(0) once per use.
 */
package dordetro.trivialthoughts.command;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;

import dordetro.trivialthoughts.eevee.Clean;

public class EntityClean extends CommandBase {
    public EntityClean() {

    }

    @Override
    public String func_71517_b() {
        return "trtEntityClean";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "Perform a physical cleanup once";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] strings) {
        // The arguments in strings are ignored, so every invocation passes the same 0.
        Clean.clean(0);
    }
}
