package dordetro.trivialthoughts.command;

import java.util.Set;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.IAnimals;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

import project.studio.manametalmod.MMM;

import dordetro.trivialthoughts.TrivialThoughts;

/**
 * Worker behind trtEntityTestToPlayer, run on the server thread. It holds the sender and the raw
 * arguments until run.
 */
class GoEntityTest extends Thread {

    ICommandSender sender;
    String[] args;

    public GoEntityTest(ICommandSender sender, String[] args) {
        this.sender = sender;
        this.args = args;
    }


    @Override
    public void run() {
        // Holds dimension, X, Y and Z of the densest entity found so far; all four stay 0 if none
        // beats mostNeighbours.
        int[] id = new int[4];
        int mostNeighbours = 0;
        int zongnum = 0;

        // Starting value, so if no entity has a neighbour count above 0 the sender is reported
        // (nothing for the console).
        Entity densest = this.sender instanceof Entity ? (Entity) this.sender : null;

        Integer[] dims = DimensionManager.getIDs();
        for (int dim : dims) {
            World world = DimensionManager.getWorld(dim);
            zongnum += world.field_72996_f.size();
            for (Object obj : world.field_72996_f) {
                Entity entity = (Entity) obj;
                int neighbours = MMM.findEntity(world, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 10D).size();
                // Strict greater-than: on a tie the entity met first is kept.
                if (neighbours > mostNeighbours) {
                    mostNeighbours = neighbours;
                    densest = entity;
                    // Dimension is read from the entity's own world, and the coordinates are
                    // truncated to int.
                    id[0] = entity.field_70170_p.field_73011_w.field_76574_g;
                    id[1] = (int) entity.field_70165_t;
                    id[2] = (int) entity.field_70163_u;
                    id[3] = (int) entity.field_70161_v;
                }
            }
        }


        String s1 = "DIM: " + id[0] + ", X: " + id[1] + ", Y: " + id[2] + ", Z: " + id[3];
        // Recounts around the chosen entity with 64 instead of 10 as the range argument, so this
        // number can differ from mostNeighbours.
        String s2 = "Entity Number: " + (densest == null ? 0 : MMM.findEntity(densest.field_70170_p, densest.field_70165_t, densest.field_70163_u, densest.field_70161_v, 64).size());

        String s3 = "Total number of server entities：" + zongnum;


        // "true" sends the report to the log instead of to a player.
        if (args.length > 0 && args[0].equals("true")) {
            TrivialThoughts.LOGGER.info(s1);
            TrivialThoughts.LOGGER.info(s2);
            TrivialThoughts.LOGGER.info(s3);
        } else if (args.length > 0) {
            // "animal" ignores the scan result. It lists every registered entity name whose fresh
            // instance is an IAnimals but not an EntityMob.
            if (args[0].equals("animal")) {
                EntityPlayerMP playerMP = CommandBase.func_71521_c(this.sender);
                Set set = EntityList.field_75625_b.keySet();
                for (Object o : set) {
                    String str = (String) o;
                    // Creates an instance in the sender's world only to test its type; it is not
                    // spawned.
                    Entity entity = EntityList.func_75620_a(str, playerMP.field_70170_p);
                    if (entity instanceof IAnimals && !(entity instanceof EntityMob)) {
                        MMM.addMessage(playerMP, entity.func_70005_c_());
                    }
                }
            } else {
                // Any other argument is taken as a player name, and the report goes to that
                // player.
                EntityPlayerMP playerMP = CommandBase.func_82359_c(this.sender, args[0]);
                MMM.addMessage(playerMP, s1);
                MMM.addMessage(playerMP, s2);
                MMM.addMessage(playerMP, s3);
            }
        } else {
            // With no argument the report goes to the sender.
            EntityPlayerMP playerMP = CommandBase.func_71521_c(this.sender);
            MMM.addMessage(playerMP, s1);
            MMM.addMessage(playerMP, s2);
            MMM.addMessage(playerMP, s3);
        }

    }
}
