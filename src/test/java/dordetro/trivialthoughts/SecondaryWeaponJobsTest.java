/*
 * Uses the secondary weapons on the server through the same calls the game makes. hold puts a
 * stack in hand, with optional inlaid gems and skill values. use right-clicks it, sneaking or not.
 * draw and drink keep the item in use for a set number of player ticks. spawned, lost and m3 read
 * back the living entities, the health a target lost, and the mod's potion effects. reset runs
 * before each test and restores one player with 1000 mana, no effects, no "trtcount" data, world
 * time 50 and empty main slots, so the cooldown and ammo numbers below all start from the same
 * point.
 */
package dordetro.trivialthoughts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.NbtMagic;
import project.studio.manametalmod.mob.EntityBlossRune;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

import dordetro.trivialthoughts.entity.CheeseDragon;
import dordetro.trivialthoughts.entity.EntityHarp;
import dordetro.trivialthoughts.entity.MagicCircle;
import dordetro.trivialthoughts.entity.projectile.EntityAncientPotion;
import dordetro.trivialthoughts.entity.projectile.EntityBolt;
import dordetro.trivialthoughts.entity.projectile.EntityMagicProjectile;
import dordetro.trivialthoughts.item.ItemLoader;

/** I16-I20: the secondary weapons, used as the game uses them (server). */
public class SecondaryWeaponJobsTest {
	static World w;
	static EntityPlayerMP p;
	/**
	 * The player's mana record; tests set power directly and compare it after each use to see what
	 * a use cost.
	 */
	static NbtMagic mana;

	@BeforeClass
	public static void boot() {
		Boot.server();
		w = Boot.world;
		p = Boot.player;
		mana = MMM.getEntityNBT(p).mana;
	}

	@Before
	public void reset() {
		// Removes every other player and entity from the world lists, so that targets and
		// projectiles from earlier tests neither get hit nor get counted.
		w.field_73010_i.retainAll(Collections.singleton(p));
		w.field_72996_f.retainAll(Collections.singleton(p));
		p.func_70012_b(0.5, 64, 0.5, 0, 0);
		p.func_70095_a(false);
		p.func_71008_a(null, 0);
		PotionEffectM3.clear(p);
		p.getEntityData().func_82580_o("trtcount");
		mana.magicMax = mana.power = 1000;
		// Timed behaviour in these tests depends on this value. The crossbow refills at 50 but not
		// at 51, and the horn's timed hit is driven with 100.
		w.totalWorldTime = 50;
		for (int i = 0; i < 36; i++) p.field_71071_by.func_70299_a(i, null);
	}

	/**
	 * Each gem is an empty compound in the "inlay_gems" list under "weapon_strengthen", so only
	 * the number of gems matters. Setting the tag discards any earlier NBT on the stack. Skill
	 * values, six of them in these tests, are written only when given.
	 */
	static ItemStack hold(Item item, int gems, int... skills) {
		ItemStack s = Boot.hold(new ItemStack(item));
		if (gems > 0) {
			NBTTagList list = new NBTTagList();
			for (int i = 0; i < gems; i++) list.func_74742_a(new NBTTagCompound());
			NBTTagCompound ws = new NBTTagCompound();
			ws.func_74782_a("inlay_gems", list);
			s.func_77982_d(new NBTTagCompound());
			s.func_77978_p().func_74782_a("weapon_strengthen", ws);
		}
		if (skills.length > 0) TT.setSWeaponSkill(s, skills);
		return s;
	}

	static ItemStack use(ItemStack s, boolean sneak) {
		p.func_70095_a(sneak);
		return s.func_77973_b().func_77659_a(s, w, p);
	}

	static <T> List<T> spawned(Class<T> c) {
		List<T> out = new ArrayList<T>();
		// Dead entities are skipped, so something removed this tick no longer counts as spawned.
		for (Object o : w.field_72996_f) if (c.isInstance(o) && !((Entity) o).field_70128_L) out.add(c.cast(o));
		return out;
	}

	/**
	 * Setting both the maximum and the current health to 10000 keeps every target alive and lets
	 * lost() read the damage as 10000 minus health. Targets stand on the z 0.5 line at x plus 0.5.
	 */
	static <T extends EntityLivingBase> T put(T e, double x) {
		e.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10000);
		e.func_70606_j(10000);
		e.func_70012_b(x + 0.5, 64, 0.5, 0, 0);
		w.func_72838_d(e);
		return e;
	}

	static EntityMob mob(double x) {
		return put(new EntityMob(w) {}, x);
	}

	static EntityPlayerMP friend(double x) {
		// The x value goes into the name so that two friends in one test get different names.
		return put(new EntityPlayerMP(Boot.host.server, w, "Friend" + x), x);
	}

	static float lost(EntityLivingBase e) {
		return 10000 - e.func_110143_aJ();
	}

	static PotionEffectM3 m3(Entity e, PotionM3 id) {
		return PotionEffectM3.getPotionEffectM3(e, id);
	}

	/**
	 * Only the player is updated, so use timers and effects on the player advance while the world
	 * and other entities are not ticked.
	 */
	static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) p.func_70071_h_();
	}

	/** Right-click, hold for the given ticks, let go. */
	static void draw(ItemStack s, int ticks) {
		use(s, false);
		assertTrue(p.func_71039_bw());
		tick(ticks);
		p.func_71034_by();
	}

	/** Sneak-use the ancient potion and hold it until the drink ends; returns the drinking time. */
	static int drink(ItemStack s) {
		use(s, true);
		int time = p.field_71072_f;
		while (p.func_71039_bw()) p.func_70071_h_();
		return time;
	}

	@Test
	public void i16BigSwordChargedReleaseHitsMobsByStage() {
		// The mob at 5 is within reach of a release with no gems and loses 300; the mob at 10 is
		// out of reach.
		EntityMob near = mob(5), far = mob(10);
		ItemStack s = hold(ItemLoader.ItemBigSword, 0);
		draw(s, 50);
		assertEquals(300, lost(near), 0);
		assertEquals(0, lost(far), 0);
		tick(5);
		assertNotNull(m3(p, PotionM3.potionBadSword));
		tick(55);
		assertNull(m3(p, PotionM3.potionBadSword));
		// one gem: 31 ticks a stage and twice the radius
		draw(hold(ItemLoader.ItemBigSword, 1), 62);
		assertEquals(900, lost(near), 0);
		assertEquals(600, lost(far), 0);
	}

	@Test
	public void bigSwordShortReleaseCapAndSkills() {
		EntityMob near = mob(5);
		// A release after 9 ticks deals nothing.
		draw(hold(ItemLoader.ItemBigSword, 0), 9);
		assertEquals(0, lost(near), 0);
		// Two gems with skills 1 and 1, held for 400 ticks, give 300 × 3 × 1.4 = 1260, so the
		// stage count stops at three however long the hold lasts.
		draw(hold(ItemLoader.ItemBigSword, 2, 1, 1, 0, 0, 0, 0), 400);
		assertEquals(300 * 3 * 1.4F, lost(near), 0.01);
		assertEquals(180, m3(p, PotionM3.potionMagicSword).TIME);
	}

	@Test
	public void i17HarpHealsWhileHeldAndBySneakSkill() {
		ItemStack s = hold(ItemLoader.ItemHarp, 0);
		use(s, false);
		assertSame(s, p.func_71011_bu());
		// A plain use starts a hold of 72000 ticks. After 17 ticks it has cost 10 mana and fired
		// one projectile carrying 1800, that is 90 × 5 × 4.
		assertEquals(72000, p.field_71072_f);
		tick(17);
		assertEquals(990, mana.power);
		assertEquals(1, spawned(EntityMagicProjectile.class).size());
		assertEquals(90 * 5 * 4, spawned(EntityMagicProjectile.class).get(0).data1);
		p.func_71034_by();
		EntityPlayerMP f = friend(5);
		f.func_70606_j(1);
		use(s, true);
		// A sneak-use heals the friend 5 blocks away by 1800 for 300 mana (990 down to 690) and
		// spawns a rune.
		assertEquals(1 + 1800, f.func_110143_aJ(), 0);
		assertEquals(690, mana.power);
		assertNotNull(m3(p, PotionM3.potionHarp));
		assertEquals(1, spawned(EntityBlossRune.class).size());
		// slot 5 = 2 places one EntityHarp, replacing an older one
		TT.setSWeaponSkill(s, new int[] { 0, 0, 0, 0, 0, 2 });
		// The two skill uses are 60 ticks apart so that the second is not refused by the cooldown;
		// only one harp remains afterwards.
		for (int i = 0; i < 2; i++) {
			tick(60);
			use(s, true);
		}
		assertEquals(1, spawned(EntityHarp.class).size());
		assertEquals(20, spawned(EntityHarp.class).get(0).count);
	}

	@Test
	public void harpConeSkipsTheMirroredBearing() {
		ItemStack s = hold(ItemLoader.ItemHarp, 0, 0, 0, 0, 0, 0, 1);
		EntityPlayerMP f = friend(5);
		f.func_70606_j(1);
		// The friend stands 5 blocks along +x. At yaw 90 the skill use leaves the friend at 1
		// health. After 60 ticks the same use at yaw -90 heals the friend.
		p.field_70177_z = 90;
		use(s, true);
		assertEquals(1, f.func_110143_aJ(), 0);
		tick(60);
		p.field_70177_z = -90;
		use(s, true);
		assertTrue(f.func_110143_aJ() > 1);
	}

	@Test
	public void harpLockAndManaRules() {
		ItemStack s = hold(ItemLoader.ItemHarp, 1);
		EntityPlayerMP f = friend(5);
		f.func_70606_j(5);
		// With 299 mana a sneak-use does not bring the bad-sword lock, and with 5 mana a plain use
		// does not start at all.
		mana.power = 299;
		use(s, true);
		assertNull(m3(p, PotionM3.potionBadSword));
		mana.power = 5;
		use(s, false);
		assertFalse(p.func_71039_bw());
		// while locked, the caster's HP water passes to the weakest player
		mana.power = 1000;
		// With the lock active, the sneak-use moves the caster's level-7 HP water to the friend at
		// 5 health and costs no mana.
		PotionEffectM3.addPotion(p, PotionM3.potionBadSword, 3, 0);
		PotionEffectM3.addPotion(p, PotionM3.potionHPwater, 40, 7);
		use(s, true);
		assertNull(m3(p, PotionM3.potionHPwater));
		assertEquals(7, m3(f, PotionM3.potionHPwater).LV);
		assertEquals(1000, mana.power);
	}

	@Test
	public void i18HornBuffsPlayersAndTogglesMagicCircle() {
		EntityPlayerMP near = friend(8), far = friend(15);
		ItemStack s = hold(ItemLoader.ItemHorn, 0);
		// The friend at 8 blocks gets the 300-tick buff, the one at 15 gets nothing, and the use
		// costs 300 mana.
		use(s, true);
		assertEquals(300, m3(near, PotionM3.potionHorn).TIME);
		assertNotNull(m3(p, PotionM3.potionHorn));
		assertNull(m3(far, PotionM3.potionHorn));
		assertEquals(700, mana.power);
		assertEquals(1, spawned(EntityBlossRune.class).size());
		TT.setSWeaponSkill(s, new int[] { 2, 2, 2, 1, 0, 1 });
		tick(5);
		// A use 5 ticks after the last one is refused and leaves the mana at 700. Once 100 ticks
		// have passed, the new skills give the buff 360 ticks at level 2 and place a type-2
		// circle.
		use(s, true);
		assertEquals(700, mana.power);
		tick(95);
		mana.power = 1000;
		use(s, true);
		assertEquals(360, m3(near, PotionM3.potionHorn).TIME);
		assertEquals(2, m3(near, PotionM3.potionHorn).LV);
		assertEquals(2, spawned(MagicCircle.class).get(0).type);
		tick(100);
		mana.power = 1000;
		// Another use 100 ticks later removes the circle rather than placing a second one.
		use(s, true);
		assertTrue(spawned(MagicCircle.class).isEmpty());
	}

	@Test
	public void hornGemCooldownAndTimedSonicHit() {
		ItemStack s = hold(ItemLoader.ItemHorn, 1);
		use(s, true);
		// A use with one gem sets the stack damage to 2400. The update at world time 100 lowers it
		// by one and hits the last attack target 20 blocks away for 600.
		assertEquals(2400, s.func_77960_j());
		EntityMob m = mob(20);
		MMM.getEntityNBT(p).carrer.lastAttackTarget = m;
		p.field_71071_by.func_70299_a(0, null);
		p.field_71071_by.func_70299_a(3, s);
		w.totalWorldTime = 100;
		s.func_77973_b().func_77663_a(s, w, p, 3, false);
		assertEquals(2399, s.func_77960_j());
		assertEquals(600, lost(m), 0);
		// a cooling horn in a lower slot takes the turn
		p.field_71071_by.func_70299_a(0, new ItemStack(ItemLoader.ItemHorn, 1, 50));
		s.func_77973_b().func_77663_a(s, w, p, 3, false);
		assertEquals(600, lost(m), 0);
	}

	static short ammo(ItemStack s) {
		return s.func_77978_p().func_74765_d("damage");
	}

	/**
	 * Index 1 of the player's "trtcount" int array holds the shots not yet paid for; reset removes
	 * the array.
	 */
	static int pending() {
		return p.getEntityData().func_74759_k("trtcount")[1];
	}

	@Test
	public void i19HeavyCrossbowFiresBoltsFromAmmoAndRefills() {
		Item cb = ItemLoader.ItemHeavyCrossbow;
		ItemStack s = hold(cb, 0);
		// Without ammo NBT a use does not start; one update with the selected flag fills the
		// crossbow to 40.
		use(s, false);
		assertFalse(p.func_71039_bw());
		cb.func_77663_a(s, w, p, 0, true);
		draw(s, 0);
		assertEquals("a short click settles nothing", 40, ammo(s));
		// Five ticks of holding fire two bolts at 270 and 315 for 100 mana and leave 2 shots
		// pending. The release pays them, 40 minus 2 = 38.
		use(s, false);
		tick(5);
		List<EntityBolt> bolts = spawned(EntityBolt.class);
		assertEquals(2, bolts.size());
		assertEquals(270, bolts.get(0).attack);
		assertEquals(315, bolts.get(1).attack);
		assertEquals(900, mana.power);
		assertEquals(2, pending());
		p.func_71034_by();
		assertEquals(38, ammo(s));
		assertEquals(0, pending());
		// An update at world time 50 adds one round (38 to 39); at 51 it adds none.
		cb.func_77663_a(s, w, p, 0, true);
		assertEquals(39, ammo(s));
		w.totalWorldTime = 51;
		cb.func_77663_a(s, w, p, 0, true);
		assertEquals(39, ammo(s));
	}

	@Test
	public void crossbowFloorAndPendingSettlement() {
		Item cb = ItemLoader.ItemHeavyCrossbow;
		ItemStack s = hold(cb, 0, 0, 0, 0, 0, 0, 1);
		s.func_77978_p().func_74777_a("damage", (short) 10);
		p.getEntityData().func_74783_a("trtcount", new int[] { 0, 5, 0, 0, 0, 0, 0, 0, 0, 0 });
		// shots left pending are paid from the ammo itself, then one refills
		cb.func_77663_a(s, w, p, 0, true);
		assertEquals(6, ammo(s));
		assertEquals(0, pending());
		// under 0 with slot 5 = 1 the shooter is cursed; at the floor the shot is refused
		s.func_77978_p().func_74777_a("damage", (short) -39);
		use(s, false);
		tick(1);
		assertNotNull(m3(p, PotionM3.potionCurse));
		tick(4);
		assertFalse(p.func_71039_bw());
		assertEquals(-40, ammo(s));
		assertEquals(1, spawned(EntityBolt.class).size());
		use(s, false);
		assertFalse(p.func_71039_bw());
	}

	@Test
	public void crossbowRefillCapacityAndLowestSlotFirst() {
		Item cb = ItemLoader.ItemHeavyCrossbow;
		ItemStack big = hold(cb, 0, 2, 2, 0, 0, 0, 0), low = new ItemStack(cb);
		big.func_77978_p().func_74777_a("damage", (short) 41);
		// Two skill values of 2 raise the capacity, so four updates from 41 stop at 44.
		for (int i = 0; i < 4; i++) cb.func_77663_a(big, w, p, 0, true);
		assertEquals(44, ammo(big));
		low.func_77982_d(new NBTTagCompound());
		low.func_77978_p().func_74777_a("damage", (short) 20);
		p.field_71071_by.func_70299_a(1, big);
		big.func_77978_p().func_74777_a("damage", (short) 30);
		p.field_71071_by.func_70299_a(0, low);
		// With a lower crossbow in slot 0, the one in slot 1 does not refill (it stays at 30),
		// while the slot-0 one goes from 20 to 21.
		cb.func_77663_a(big, w, p, 1, false);
		assertEquals(30, ammo(big));
		cb.func_77663_a(low, w, p, 0, true);
		assertEquals(21, ammo(low));
	}

	@Test
	public void i20AncientPotionThrowsDrinksAndRewinds() {
		Item ap = ItemLoader.ItemAncientPotion;
		ItemStack s = hold(ap, 0);
		// The second throw in a row is refused by the cooldown. The one throw carries 600 attack,
		// costs 300 mana and sets the stack damage to 120.
		use(s, false);
		use(s, false);
		assertEquals(1, spawned(EntityAncientPotion.class).size());
		assertEquals(600, spawned(EntityAncientPotion.class).get(0).attack);
		assertEquals(700, mana.power);
		assertEquals(120, s.func_77960_j());
		s.func_77964_b(0);
		// Drinking takes 64 ticks and gives the magic effect for 600 ticks.
		assertEquals(64, drink(s));
		assertEquals(600, m3(p, PotionM3.potionMagic).TIME);
		// rewind skill: drinking stores a snapshot, a later use goes back to it
		TT.setSWeaponSkill(s, new int[] { 0, 0, 0, 0, 0, 1 });
		p.func_70606_j(10);
		s.func_77964_b(0);
		// With the rewind skill, drinking stores a snapshot and sets the damage to 6000. The use
		// at damage 5500 returns the player to the stored health of 10 and to the effects held at
		// drinking time, then removes the "rewind" tag.
		drink(s);
		assertEquals(6000, s.func_77960_j());
		p.func_70012_b(30.5, 64, 0.5, 0, 0);
		p.func_70606_j(20);
		PotionEffectM3.clear(p);
		s.func_77964_b(5500);
		use(s, false);
		assertEquals(0, p.field_70165_t, 0);
		assertEquals(10, p.func_110143_aJ(), 0);
		assertEquals(600, m3(p, PotionM3.potionMagic).TIME);
		assertFalse(s.func_77978_p().func_74764_b("rewind"));
		// dragon breath from a cheese dragon (creative), spent by the next throw
		p.field_71075_bZ.field_75098_d = true;
		assertTrue(ap.func_111207_a(s, p, new CheeseDragon(w)));
		p.field_71075_bZ.field_75098_d = false;
		assertEquals(1, s.func_77978_p().func_74762_e("dragonBreathType"));
		s.func_77964_b(0);
		use(s, false);
		assertEquals(0, s.func_77978_p().func_74762_e("dragonBreathCount"));
		assertEquals(1, spawned(EntityAncientPotion.class).get(1).dragonBreathType);
	}

	@Test
	public void ancientPotionGemsAndTimedRewind() {
		Item ap = ItemLoader.ItemAncientPotion;
		ItemStack s = hold(ap, 3, 0, 0, 0, 0, 0, 1);
		use(s, false);
		// Three gems make the throw set the damage to 400 and mark the projectile yellow, and they
		// cut the drink to 1 tick.
		assertEquals(400, s.func_77960_j());
		assertTrue(spawned(EntityAncientPotion.class).get(0).yellow);
		s.func_77964_b(0);
		assertEquals(1, drink(s));
		p.func_70012_b(30.5, 64, 0.5, 0, 0);
		// At damage 5401 the rewind happens from the inventory update alone, with no use.
		s.func_77964_b(5401);
		ap.func_77663_a(s, w, p, 0, true);
		assertEquals(0, p.field_70165_t, 0);
		mana.power = 299;
		s.func_77964_b(0);
		// With 299 mana the throw fails and the damage stays 0. Outside creative, the cheese
		// dragon interaction returns false.
		use(s, false);
		assertEquals(0, s.func_77960_j());
		assertFalse(ap.func_111207_a(s, p, new CheeseDragon(w)));
	}
}
