/*
 * Defines trtEntityTestToPlayer, which needs permission level 2 and hands the sender and raw
 * arguments to GoEntityTest for the whole scan and report. It also offers online player names as
 * tab completions.
 */
package dordetro.trivialthoughts.command;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;

public class EntityTestToPlayer extends CommandBase {



    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public String func_71517_b() {
        return "trtEntityTestToPlayer";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "Return the densest entity to the command executor dialogue bar";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        // The scan runs on the server thread, so the report is produced before this method returns.
        new GoEntityTest(sender, args).run();
    }


    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {
        // Only the first argument completes. A player name there makes GoEntityTest send the
        // report to that player, while "true" and "animal" must be typed in full.
        if (args.length == 1) {
            String[] names = MinecraftServer.func_71276_C().func_71213_z();
            return func_71530_a(args, names);
        } else
            return null;
    }
}
