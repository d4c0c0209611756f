/*
 * Boots a server-side harness with the damageTest option on and puts one dragon in the world for
 * both tests. Each hit on a target is followed by reading the host's chat, so every assertion
 * compares only the readout of that single hit. The reset step empties the held slot and drains
 * chat before each test, so no readout carries over between tests.
 */
package dordetro.trivialthoughts.eevee;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.util.FakePlayer;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.items.ItemToolSwordBase;

import dordetro.trivialthoughts.Boot;
import dordetro.trivialthoughts.entity.CheeseDragon;
import dordetro.trivialthoughts.item.ItemLoader;

/** V20: with damageTest on, each hit by a player is read out to that player step by step. */
public class DamageTestReadoutTest {
	/**
	 * Created once in boot and shared by both tests, so a test that moves it must put it back at
	 * (1.5, 64, 0.5).
	 */
	static CheeseDragon dragon;

	@BeforeClass
	public static void boot() {
		// The config text switches damageTest on before the dragon is created.
		Boot.boot(Side.SERVER, "general {\n B:damageTest=true\n}\n");
		dragon = new CheeseDragon(Boot.world);
		dragon.func_70107_b(1.5, 64, 0.5);
		Boot.world.func_72838_d(dragon);
	}

	@Before
	public void reset() {
		// Empty hand plus drained chat, so the early readouts below start from a known state.
		Boot.hold(null);
		Boot.host.chat();
	}

	/**
	 * Reading chat right after the damage call returns only what this hit produced, since reading
	 * also clears it, as reset relies on.
	 */
	static String hit(EntityLivingBase target, DamageSource source, float amount) {
		target.func_70097_a(source, amount);
		return Boot.host.chat();
	}

	@Test
	public void v20DamageTestReadsOutAPlayersHit() {
		Boot.hold(new ItemStack(new ItemToolSwordBase()));
		// With physical attack 5 and an incoming 10, the readout expects damage 15.0, so the
		// attack is added to the hit.
		MMM.getEntityNBT(Boot.player).carrer.physicalAttack = 5;
		String chat = hit(dragon, DamageSource.func_76358_a(Boot.player), 10);
		assertTrue(chat, chat.startsWith("[Damage test] Incoming damage: 10.0\n"));
		assertTrue(chat, chat.contains("[Damage test] Damage 15.0, attack x"));
		Boot.hold(new ItemStack(ItemLoader.ItemBigSword));
		// The big sword stops the readout after the incoming-damage line.
		assertEquals("[Damage test] Incoming damage: 10.0\n", hit(dragon, DamageSource.func_76358_a(Boot.player), 10));
	}

	@Test
	public void earlyReadoutsAndSkippedAttackers() {
		assertEquals("[Damage test] Incoming damage: 4.0\n[Damage test] Empty hand: damage fixed at 1\n",
				hit(dragon, DamageSource.func_76358_a(Boot.player), 4));
		ItemStack sword = Boot.hold(new ItemStack(new ItemToolSwordBase()));
		assertTrue(hit(Boot.player, DamageSource.func_76358_a(Boot.player), 4).contains("You hit yourself"));
		DamageSource thorns = DamageSource.func_76358_a(Boot.player);
		thorns.field_76373_n = "thorns";
		// The thorns hit is made with the dragon at x 9.5, then it is moved back so later hits
		// meet it where boot placed it.
		dragon.func_70107_b(9.5, 64, 0.5);
		assertTrue(hit(dragon, thorns, 4).contains("damage set to 0"));
		dragon.func_70107_b(1.5, 64, 0.5);
		// A blacklist value of 7 fixes the damage at 7; the entry is removed at once because the
		// map is shared statically.
		ManaMetalAPI.ItemDamageBlackList.put(sword.func_77973_b(), 7);
		assertTrue(hit(dragon, DamageSource.func_76358_a(Boot.player), 4).contains("damage set to 7"));
		ManaMetalAPI.ItemDamageBlackList.remove(sword.func_77973_b());
		EntityPlayer fake = new FakePlayer(Boot.world, "Fake");
		// A fake player, or a source with no player behind it, gets no readout at all.
		assertEquals("", hit(dragon, DamageSource.func_76358_a(fake), 4));
		assertEquals("", hit(dragon, DamageSource.field_76376_m, 4));
	}
}
