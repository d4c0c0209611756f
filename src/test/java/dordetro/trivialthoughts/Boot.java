package dordetro.trivialthoughts;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.appender.AbstractAppender;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Boots the mod once per JVM as the start does (each test class runs in a JVM of its own).
 */
public class Boot {
	public static Loader host;
	public static World world;
	public static EntityPlayerMP player;
	public static File configDir;

	public static Loader server() {
		return boot(Side.SERVER, null);
	}

	public static Loader client() {
		return boot(Side.CLIENT, null);
	}

	/** Boots with the given lines written into the config file first (null: defaults). */
	public static Loader boot(Side side, String config) {
		if (host == null) {
			try {
				configDir = Files.createTempDirectory("trtconfig").toFile();
				if (config != null) {
					Files.write(new File(configDir, "trivialthoughts.cfg").toPath(), config.getBytes("UTF-8"));
				}
				host = Loader.boot(TrivialThoughts.class.getName(), side, configDir);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			world = host.world;
			player = host.player;
		}
		return host;
	}

	/** Puts the stack into the player's hand. */
	public static ItemStack hold(ItemStack stack) {
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, stack);
		return stack;
	}

	/** Collects from now on the messages logged through the named log4j logger. */
	public static List<String> log(String logger) {
		final List<String> lines = new CopyOnWriteArrayList<String>();
		AbstractAppender a = new AbstractAppender("test-" + logger, null, null) {
			public void append(LogEvent e) {
				lines.add(e.getMessage().getFormattedMessage());
			}
		};
		a.start();
		((org.apache.logging.log4j.core.Logger) LogManager.getLogger(logger)).addAppender(a);
		return lines;
	}
}
