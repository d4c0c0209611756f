/*
 * Checks the ten mod potions on a server boot: effects after one player tick, attribute values
 * while applied and after removal, and the damage a 100-point hit deals with each potion on the
 * player. The arrays all and ids, and every expected-value array in the tests, share one index
 * order, so index i always means the same potion. reset() rebuilds the player, a target mob and
 * TrivialThoughts.ran before each test and before each loop step, and restore() puts back a real
 * random after every test.
 */
package dordetro.trivialthoughts.potion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.SpellType;

import dordetro.trivialthoughts.Boot;
import dordetro.trivialthoughts.TrivialThoughts;
import dordetro.trivialthoughts.ttConfig;

/** P1: the 10 potions at their config ids: tick effects, attribute modifiers and the hurt handlers' multipliers. */
public class PotionJobsTest {
	static EntityPlayerMP p;
	static World w;
	static Potion[] all;
	/**
	 * Config ids in the same order as all; p1AttributeModifiers checks that
	 * Potion.field_76425_a[ids[i]] is all[i].
	 */
	static int[] ids;
	static EntityMob m;

	@BeforeClass
	public static void boot() {
		Boot.server();
		p = Boot.player;
		w = Boot.world;
		all = new Potion[] { PotionLoader.jumpjumpwolf, PotionLoader.mountain, PotionLoader.music, PotionLoader.excited,
				PotionLoader.Addiction, PotionLoader.Irritability, PotionLoader.Puny, PotionLoader.Empty, PotionLoader.Withdrawal,
				PotionLoader.HappyPacMan };
		ids = new int[] { ttConfig.jumpjumpwolf, ttConfig.mountain, ttConfig.music, ttConfig.excited, ttConfig.Addiction,
				ttConfig.Irritability, ttConfig.Puny, ttConfig.Empty, ttConfig.Withdrawal, ttConfig.HappyPacMan };
	}

	@Before
	public void reset() {
		w.field_72996_f.retainAll(w.field_73010_i);
		for (int i = 0; i < 256; i++) p.func_82170_o(i);
		MMM.getEntityNBT(p).potions.clear();
		p.func_70012_b(0.5, 64, 0.5, 0, 0);
		p.field_70181_x = 0;
		p.field_70122_E = true;
		p.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
		p.func_70606_j(10);
		MMM.getEntityNBT(p).carrer.bloodData = 1000;
		// A fresh anonymous EntityMob at the player's spot, raised to 1000, serves as both the
		// hitter and the hit target.
		m = new EntityMob(w) {};
		m.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000);
		m.func_70606_j(1000);
		m.func_70107_b(0.5, 64, 0.5);
		w.func_72838_d(m);
		// nextInt(n) always returns n - 1, the top of its range, so chance rolls land one way
		// every time. p1DamageRules switches to 0 to take the other branch.
		TrivialThoughts.ran = new Random() {
			public int nextInt(int n) { return n - 1; }
		};
	}

	@After
	public void restore() {
		TrivialThoughts.ran = new Random();
	}

	static void give(EntityLivingBase e, Potion potion, int amp, int time) {
		e.func_70690_d(new PotionEffect(potion.field_76415_H, time, amp));
	}

	static float hurt(EntityLivingBase e, DamageSource source) {
		// Raises e to 1000 before the hit and returns how far func_110143_aJ fell from 1000, so a
		// hit of 100 taken in full returns 100.
		e.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000);
		e.func_70606_j(1000);
		e.func_70097_a(source, 100);
		return 1000 - e.func_110143_aJ();
	}

	static DamageSource byPlayer() {
		return AttackType.getDamage(p, null, SpellType.Crash, WeaponType.PhysicalMelee, true, true);
	}

	@Test
	public void p1TickEffects() {
		// With amplifier 9 and 150 ticks, one tick lifts excited (index 3) from 10 to 20 and drops
		// Withdrawal (index 8) to 9. jumpjumpwolf gives field_70181_x 0.42, HappyPacMan takes 1
		// from the mob, and each duration ends at 149.
		double[] health = { 10, 10, 10, 20, 10, 10, 10, 10, 9, 10 };
		for (int i = 0; i < all.length; i++) {
			reset();
			give(p, all[i], 9, 150);
			p.func_70071_h_();
			String r = all[i].func_76393_a();
			assertEquals(r, health[i], p.func_110143_aJ(), 1e-4);
			assertEquals(r, i == 0 ? 0.42 : 0, p.field_70181_x, 1e-9);
			assertEquals(r, i == 9 ? 999 : 1000, m.func_110143_aJ(), 1e-4);
			assertEquals(r, 149, p.func_70660_b(all[i]).func_76459_b());
		}
	}

	@Test
	public void p1TickRules() {
		// Off the ground jumpjumpwolf gives no 0.42. Withdrawal at 300 ticks does not take the 1
		// it took at 150, and on the mob it does nothing.
		p.field_70122_E = false;
		give(p, PotionLoader.jumpjumpwolf, 9, 150);
		give(p, PotionLoader.Withdrawal, 9, 300);
		give(m, PotionLoader.Withdrawal, 9, 150);
		p.func_70071_h_();
		m.func_70071_h_();
		assertEquals(0, p.field_70181_x, 1e-9);
		assertEquals(10, p.func_110143_aJ(), 1e-4);
		assertEquals(1000, m.func_110143_aJ(), 1e-4);
		reset();
		// At 1.5 the Withdrawal tick brings the player to 0.
		p.func_70606_j(1.5F);
		give(p, PotionLoader.Withdrawal, 9, 150);
		p.func_70071_h_();
		assertEquals(0, p.func_110143_aJ(), 1e-4);
		reset();
		// Amplifier-0 excited at bloodData 0 heals 0.1 (10 to 10.1) when 150 ticks remain, and
		// nothing at 50 ticks.
		MMM.getEntityNBT(p).carrer.bloodData = 0;
		give(p, PotionLoader.excited, 0, 150);
		p.func_70071_h_();
		assertEquals(10.1, p.func_110143_aJ(), 1e-4);
		p.func_82170_o(ttConfig.excited);
		p.func_70606_j(10);
		give(p, PotionLoader.excited, 0, 50);
		p.func_70071_h_();
		assertEquals(10, p.func_110143_aJ(), 1e-4);
	}

	@Test
	public void p1AttributeModifiers() {
		// Base values are 0.1 for field_111263_d and 0 for field_111266_c. mountain drops the
		// first to 0.02, and HappyPacMan raises it to 0.15; both raise the second to 1. Removing
		// any potion restores both base values.
		double[] speed = { 0.1, 0.02, 0.1, 0.102, 0.1, 0.1, 0.1, 0.1, 0.1, 0.15 };
		double[] knock = { 0, 1, 0, 0, 0, 0, 0, 0, 0, 1 };
		for (int i = 0; i < all.length; i++) {
			assertSame(all[i], Potion.field_76425_a[ids[i]]);
			give(p, all[i], 0, 100);
			String r = all[i].func_76393_a();
			assertEquals(r, speed[i], p.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1e-9);
			assertEquals(r, knock[i], p.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e(), 1e-9);
			p.func_82170_o(ids[i]);
			assertEquals(r, 0.1, p.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1e-9);
			assertEquals(r, 0, p.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e(), 1e-9);
		}
		// potionHuangQuan is expected on the player after all ten potions have been given and
		// removed.
		assertTrue(PotionEffectM3.isPotion(p, PotionM3.potionHuangQuan));
		give(p, PotionLoader.mountain, 0, 100);
		// mountain alone gives field_111266_c 1, but adding Puny brings it back to 0.
		give(p, PotionLoader.Puny, 0, 100);
		assertEquals(0, p.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e(), 1e-9);
	}

	@Test
	public void p1DamageMultipliers() {
		// At amplifier 1, mountain cuts a 100 hit to 5 both ways, music cuts hits taken to 90, and
		// Irritability doubles hits taken and makes the player's own hits deal 106.
		double[] taken = { 100, 5, 90, 100, 100, 200, 200, 200, 200, 100 };
		double[] dealt = { 100, 5, 100, 100, 100, 106, 100, 100, 100, 100 };
		for (int i = 0; i < all.length; i++) {
			reset();
			give(p, all[i], 1, 100);
			String r = all[i].func_76393_a();
			assertEquals(r, taken[i], hurt(p, DamageSource.func_76358_a(m)), 1e-3);
			assertEquals(r, dealt[i], hurt(m, byPlayer()), 1e-3);
		}
	}

	@Test
	public void p1DamageRules() {
		give(p, PotionLoader.music, 0, 100);
		give(p, PotionLoader.mountain, 0, 100);
		// music and mountain together give 4.5: the 5 from mountain, times music's 0.9.
		assertEquals(4.5, hurt(p, DamageSource.func_76358_a(m)), 1e-3);
		// AttackType.HighlyToxic gives 5 here.
		assertEquals(5, hurt(p, AttackType.HighlyToxic), 1e-3);
		m.getEntityData().func_74777_a("dragonBreathType", (short) 14);
		m.getEntityData().func_74776_a("dragonBreathAttack", 20);
		// A mob tagged with breath type 14 and attack 20 takes 6 from the player's 100 hit.
		assertEquals(6, hurt(m, byPlayer()), 1e-3);
		reset();
		give(p, PotionLoader.Irritability, 1, 100);
		give(p, PotionLoader.Puny, 1, 100);
		assertEquals(100, hurt(p, AttackType.HighlyToxic), 1e-3);
		// With rolls forced to 0, Irritability at amplifier 1 and Puny make the mob's hit cost
		// 300. Irritability rises to amplifier 2 and one chat line is sent.
		TrivialThoughts.ran = new Random() {
			public int nextInt(int n) { return 0; }
		};
		int chatBefore = p.chatMessages.size();
		assertEquals(300, hurt(p, DamageSource.func_76358_a(m)), 1e-3);
		assertEquals(2, p.func_70660_b(PotionLoader.Irritability).func_76458_c());
		assertEquals(1, p.chatMessages.size() - chatBefore);
	}
}
