/*
 * Follows a vanilla sign from the server to the client and back. The mana wrench is used on the
 * sign at 5, 64, 5 on the server, which opens the Sign container and makes the sign editable by
 * Boot.player. GUI 0 is then opened on the client as the server's packet would open it. Keys typed
 * through type() edit the four lines, and the closing key sends a C12PacketUpdateSign, which the
 * test reads from the client handler's sent list.
 */
package dordetro.trivialthoughts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.C12PacketUpdateSign;
import net.minecraft.tileentity.TileEntitySign;

import dordetro.trivialthoughts.GUI.client.GUISign;
import dordetro.trivialthoughts.GUI.container.Sign;
import dordetro.trivialthoughts.item.ItemLoader;

/** B9: a sign made editable with the mana wrench, edited on the sign screen, its text sent to the server. */
public class SignEditJobsTest {
	@BeforeClass
	public static void boot() {
		Boot.client();
	}

	/** A key typed on the screen as the game's keyboard input hands it over. */
	static void type(GUISign gui, String chars, int... keys) throws Exception {
		Method m = GUISign.class.getDeclaredMethod("func_73869_a", char.class, int.class);
		m.setAccessible(true);
		for (char c : chars.toCharArray()) m.invoke(gui, c, 0);
		for (int k : keys) m.invoke(gui, (char) 0, k);
	}

	@Test
	public void b9WrenchOpensTheSignScreenAndSendsTheText() throws Exception {
		Minecraft mc = Minecraft.func_71410_x();
		Boot.world.func_147449_b(5, 64, 5, Blocks.field_150472_an);
		mc.field_71441_e.func_147449_b(5, 64, 5, Blocks.field_150472_an);
		TileEntitySign sign = (TileEntitySign) Boot.world.func_147438_o(5, 64, 5);
		// The sign is made not editable first, so the later true result comes from the wrench
		// alone.
		sign.func_145913_a(false);
		ItemStack wrench = Boot.hold(new ItemStack(ItemLoader.manawrench));
		assertTrue(ItemLoader.manawrench.onItemUseFirst(wrench, Boot.player, Boot.world, 5, 64, 5, 1, 0.5F, 0.5F, 0.5F));
		assertSame(sign, ((Sign) Boot.player.field_71070_bA).sign);
		assertTrue(sign.func_145914_a());
		assertSame(Boot.player, sign.func_145911_b());
		// the server's open-screen packet opens GUI 0 on the client
		mc.field_71439_g.openGui(TrivialThoughts.instance, 0, mc.field_71441_e, 5, 64, 5);
		GUISign gui = (GUISign) mc.field_71462_r;
		// The key codes in these calls move the cursor and delete between lines. The final call
		// must close the screen and send the four lines asserted below.
		type(gui, "Hix", 14, 208);
		type(gui, "yo", 208, 208, 200, 200);
		type(gui, "", 203, 203);
		type(gui, "!", 1);
		assertNull(mc.field_71462_r);
		List<Packet> sent = mc.func_147114_u().sent;
		C12PacketUpdateSign p = (C12PacketUpdateSign) sent.get(sent.size() - 1);
		assertArrayEquals(new int[] { 5, 64, 5 }, new int[] { p.func_149588_c(), p.func_149586_d(), p.func_149585_e() });
		assertArrayEquals(new String[] { "Hi", "!yo", "", "" }, p.func_149589_f());
	}
}
