/*
 * Gives the sending player a stack of an item registered under this mod's id, looked up by the
 * first argument, with an optional count and damage parsed from the next two. The stack goes into
 * the player's inventory, and any part that does not fit is dropped at the player.
 */
package dordetro.trivialthoughts.command;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import dordetro.trivialthoughts.TrivialThoughts;

/**
 * Operator command that gives the sending player an item of this mod by its registry name:
 * /trtGive name [count] [damage].
 */
public class give extends CommandBase {

    @Override
    public String func_71517_b() {
        return "trtGive";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/trtGive <name> [count] [damage]";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] strings) {
        if (strings.length < 1) {
            throw new WrongUsageException(func_71518_a(sender));
        }
        EntityPlayer player = func_71521_c(sender);
        // The lookup is by name within this mod's id only, so items of other mods or of the base
        // game are not found and end in the usage error.
        Item item = GameRegistry.findItem(TrivialThoughts.MODID, strings[0]);
        if (item == null) {
            throw new WrongUsageException(func_71518_a(sender));
        }
        // The minimums make a count below 1 or a negative damage fail with a number error rather
        // than being clamped.
        int count = strings.length > 1 ? func_71528_a(sender, strings[1], 1) : 1;
        int damage = strings.length > 2 ? func_71528_a(sender, strings[2], 0) : 0;
        ItemStack stack = new ItemStack(item, count, damage);
        // When the stack does not fit whole, the part left in it is dropped in front of the
        // player.
        if (!player.field_71071_by.func_70441_a(stack)) {
            player.func_71019_a(stack, false);
        }
    }
}
