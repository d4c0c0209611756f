// Stand-in for FML 1.7.10's Loader (the loader, not rebuilt) and the start: after the game's and the host mod's own
// start (the host's fish list; its icons on the client), loads one @Mod class as FML does (instance, @Mod.Instance,
// @SidedProxy, lifecycle events to its @Mod.EventHandler methods, IMC to Waila on the client), then starts a server
// with one world and one logged-in player. main() runs the typed lines as commands.
package cpw.mods.fml.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLInterModComms;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import mcp.mobius.waila.api.IWailaRegistrar;
import mcp.mobius.waila.api.WailaRegistrar;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.oredict.RecipeSorter;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.magic.ItemElementsMagicBall;
import project.studio.manametalmod.produce.fishing.FishPrey;

public class Loader {
    public static String activeModId = "minecraft";

    public Object mod;
    public String modid;
    public MinecraftServer server;
    public World world;
    public EntityPlayerMP player;
    public final WailaRegistrar waila = new WailaRegistrar();

    /** Loads the mod on the given side: the client side also gets a client world and player. */
    public static Loader boot(String modClass, Side side, File configDir) throws Exception {
        Loader l = new Loader();
        FMLCommonHandler.side = side;
        // The game registers its own blocks and items (Bootstrap) before any mod loads.
        Class.forName("net.minecraft.init.Blocks");
        Class.forName("net.minecraft.init.Items");
        // The host mod starts before its add-on: its fishing list holds the game's fish; a client registers its icons.
        for (int meta = 0; meta < 4; meta++) ManaMetalAPI.FishingList.add(new FishPrey(new ItemStack(Items.field_151115_aP, 1, meta), false, new FishPrey.Water()));
        if (side == Side.CLIENT) ItemElementsMagicBall.fx3 = new TextureMap().func_94245_a("manametalmod:fx3");
        Class<?> c = Class.forName(modClass);
        l.modid = c.getAnnotation(Mod.class).modid();
        l.mod = c.newInstance();
        for (Field f : c.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) continue;
            f.setAccessible(true);
            Mod.Instance inst = f.getAnnotation(Mod.Instance.class);
            if (inst != null && (inst.value().isEmpty() || inst.value().equals(l.modid))) f.set(null, l.mod);
            SidedProxy proxy = f.getAnnotation(SidedProxy.class);
            if (proxy != null) f.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
        }
        activeModId = l.modid;
        configDir.mkdirs();
        l.send(new FMLPreInitializationEvent(configDir, l.modid));
        l.send(new FMLInitializationEvent());
        if (side == Side.CLIENT) {
            for (FMLInterModComms.IMCMessage m : FMLInterModComms.MESSAGES) {
                if (m.target.equals("Waila") && m.key.equals("register")) {
                    int dot = m.value.lastIndexOf('.');
                    Class.forName(m.value.substring(0, dot)).getMethod(m.value.substring(dot + 1), IWailaRegistrar.class).invoke(null, l.waila);
                }
            }
        }
        l.send(new FMLPostInitializationEvent());
        activeModId = "minecraft";
        RecipeSorter.sortCraftManager();
        l.server = new MinecraftServer();
        l.world = l.server.addWorld(new World(new WorldProvider(0), false));
        l.send(new FMLServerStartingEvent(l.server));
        l.player = new EntityPlayerMP(l.server, l.world, "Player");
        l.player.func_70107_b(0.5D, 64.0D, 0.5D);
        l.server.func_71203_ab().ops.add(l.player.func_70005_c_());
        l.server.func_71203_ab().func_72377_c(l.player);
        if (side == Side.CLIENT) {
            Minecraft mc = Minecraft.func_71410_x();
            mc.field_71441_e = new WorldClient(new WorldProvider(0));
            mc.field_71439_g = new EntityClientPlayerMP(mc.field_71441_e, "Player");
            mc.field_71439_g.func_70107_b(0.5D, 64.0D, 0.5D);
            mc.field_71441_e.func_72838_d(mc.field_71439_g);
        }
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(l.player));
        return l;
    }

    private void send(Object event) throws Exception {
        for (Method m : mod.getClass().getMethods()) {
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes().length == 1
                    && m.getParameterTypes()[0] == event.getClass()) {
                m.invoke(mod, event);
            }
        }
    }

    private int seen;

    /** The chat lines the player got since the last call. */
    public synchronized String chat() {
        StringBuilder out = new StringBuilder();
        for (IChatComponent c : new ArrayList<IChatComponent>(player.chatMessages.subList(seen, player.chatMessages.size()))) out.append(c.func_150260_c()).append('\n');
        seen = player.chatMessages.size();
        return out.toString();
    }

    /** Runs one line as a command of the player and returns the chat lines that came back. */
    public String command(String line) {
        server.func_71187_D().func_71556_a(player, line);
        return chat();
    }

    /** What the mod registered, one line each kind. */
    public String registered() {
        StringBuilder b = new StringBuilder();
        b.append("items:");
        for (Object k : Item.field_150901_e.func_148742_b()) if (k.toString().startsWith(modid + ":")) b.append(' ').append(k);
        b.append("\nblocks:");
        for (Object k : Block.field_149771_c.func_148742_b()) if (k.toString().startsWith(modid + ":")) b.append(' ').append(k);
        b.append("\ntile entities: ").append(GameRegistry.TILE_ENTITIES.keySet());
        b.append("\nentities:");
        for (EntityRegistry.Registration r : EntityRegistry.REGISTRATIONS) b.append(' ').append(r.name);
        b.append("\npotions:");
        for (Potion p : Potion.field_76425_a) if (p != null && !p.getClass().getName().startsWith("net.minecraft")) b.append(' ').append(p.field_76415_H).append('=').append(p.func_76393_a());
        b.append("\nmessages: ").append(cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper.REGISTERED);
        b.append("\ncommands: ").append(server.func_71187_D().func_71555_a().keySet());
        b.append("\nhandlers: forge ").append(MinecraftForge.EVENT_BUS.targets()).append(", fml ").append(FMLCommonHandler.instance().bus().targets());
        return b.toString();
    }

    /** The example: java ... cpw.mods.fml.common.Loader server|client ModClass [configDir]; then one command a line. */
    public static void main(String[] args) throws Exception {
        Loader l = boot(args[1], Side.valueOf(args[0].toUpperCase()), new File(args.length > 2 ? args[2] : "run/config"));
        System.out.println(l.registered());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.trim().isEmpty()) System.out.print(l.command(line.trim()));
        }
        // Any thread a command started (not a daemon) finishes before the last lines print.
        Thread[] threads = new Thread[Thread.currentThread().getThreadGroup().activeCount() + 8];
        for (int i = Thread.currentThread().getThreadGroup().enumerate(threads) - 1; i >= 0; i--) {
            if (threads[i] != Thread.currentThread() && !threads[i].isDaemon()) threads[i].join();
        }
        System.out.print(l.chat());
    }
}
