/*
 * Implements trtTest, which walks every dimension id from DimensionManager and writes one log line
 * for each entity in that world's loaded-entity list. Dropped items are logged with their stack's
 * display name and item registry name. Every other entity is logged with its name and its class's
 * entry in the EntityList class map. Both kinds of line carry the dimension, truncated
 * coordinates, and the size of the list MMM.findEntity returns for a range argument of 10 around
 * that entity.
 */
package dordetro.trivialthoughts.command;

import cpw.mods.fml.common.registry.GameData;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

import project.studio.manametalmod.MMM;

import dordetro.trivialthoughts.TrivialThoughts;

public class EntityTest extends CommandBase {
    @Override
    public String func_71517_b() {
        return "trtTest";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "Print all entities in the server to the log";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] strings) throws CommandException {
        Integer[] dims = DimensionManager.getIDs();
        for (Integer dim : dims) {
            World world = DimensionManager.getWorld(dim);
            for (Object obj : world.field_72996_f) {
                // The list is iterated as raw objects, so each element is cast to Entity before
                // the type test.
                Entity entity = (Entity) obj;
                if (entity instanceof EntityItem) {
                    // The log line reads from the item stack the entity carries, not from the
                    // entity itself.
                    ItemStack itemStack = ((EntityItem) entity).func_92059_d();
                    // The (int) casts truncate toward zero, so an entity at X = -3.7 prints as X=
                    // -3, not -4.
                    TrivialThoughts.LOGGER.info("DIM:" + dim +
                            ", ItemName: " + itemStack.func_77973_b().func_77653_i(itemStack) +
                            ", ItemRegistryName: " + GameData.getItemRegistry().func_148750_c(itemStack.func_77973_b()) +
                            ", X= " + (int) entity.field_70165_t + ", Y= " + (int) entity.field_70163_u + ", Z= " + (int) entity.field_70161_v +
                            ", SurroundingEntitiesNumber: " + MMM.findEntity(world, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 10D).size());
                } else {
                    // A class with no entry in the EntityList class map prints as null through
                    // string concatenation rather than failing.
                    TrivialThoughts.LOGGER.info("DIM:" + dim +
                            ", EntityName: " + entity.func_70005_c_() +
                            ", EntityRegistryName: " + EntityList.field_75626_c.get(entity.getClass()) +
                            ", X= " + (int) entity.field_70165_t + ", Y= " + (int) entity.field_70163_u + ", Z= " + (int) entity.field_70161_v +
                            ", SurroundingEntitiesNumber: " + MMM.findEntity(world, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 10D).size());
                }
            }
        }
    }
}
