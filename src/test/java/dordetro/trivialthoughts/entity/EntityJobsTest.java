/*
 * Drives the mod's entities inside one world w and player p taken from Boot.client(). Each test
 * builds an entity, calls its methods directly (func_130002_c, func_70184_a, func_70097_a, and
 * func_70071_h_ through tick) and checks the numbers that come out. Because w and p are static and
 * shared by every test, reset() runs before each one to undo what the last test left behind.
 * Random outcomes are pinned with fixed(). Save and load are checked by reload(), which carries an
 * entity's NBT into a fresh instance.
 */
package dordetro.trivialthoughts.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemShears;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.EntityDamageSourceElement;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.instance_dungeon.BlockTileEntityMetalDungeonChest;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft3;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicObject;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.produce.cuisine.CuisineCore;
import project.studio.manametalmod.spell.SpellType;
import project.studio.manametalmod.tileentity.TileEntityMetalChest;

import dordetro.trivialthoughts.Boot;
import dordetro.trivialthoughts.TrivialThoughts;
import dordetro.trivialthoughts.block.BlockLoader;
import dordetro.trivialthoughts.entity.projectile.EntityAncientPotion;
import dordetro.trivialthoughts.entity.projectile.EntityBolt;
import dordetro.trivialthoughts.entity.projectile.EntityMagicProjectile;
import dordetro.trivialthoughts.item.ItemLoader;
import dordetro.trivialthoughts.network.MagicjadeUpdate;
import dordetro.trivialthoughts.network.NWModificationStation;

/** E1-E9: the registered entities, spawned as the mod spawns them and ticked as the game ticks them. */
public class EntityJobsTest {
	/**
	 * Shared by all tests and set once in boot(), so any state a test leaves here reaches the next
	 * test unless reset() clears it.
	 */
	static World w;
	static EntityPlayerMP p;

	/**
	 * Target mob with field_111267_a raised and func_70606_j set to 1000. Damage then reads as the
	 * drop from 1000: a bolt leaving 850 took 150.
	 */
	static class Mob extends EntityMob {
		Mob(World world) {
			super(world);
			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000);
			func_70606_j(1000);
		}
	}

	/**
	 * Places one block at (0,63,0) under the player's reset spot (0.5,64,0.5), which e4BenchSeat
	 * and e5DragonEggPlush also use as their target block.
	 */
	@BeforeClass
	public static void boot() {
		Boot.client();
		w = Boot.world;
		p = Boot.player;
		w.func_147449_b(0, 63, 0, Blocks.field_150348_b);
	}

	@Before
	public void reset() {
		// Removes every entry of field_72996_f that is not also in field_73010_i, so mobs, drops
		// and projectiles from earlier tests don't count in all() or drops().
		w.field_72996_f.retainAll(w.field_73010_i);
		p.func_70012_b(0.5, 64, 0.5, 0, 0);
		p.field_70159_w = p.field_70181_x = p.field_70179_y = 0;
		// Calls func_82170_o for every id from 0 to 255, so effects under any id, mod potions
		// included, are cleared.
		for (int i = 0; i < 256; i++) p.func_82170_o(i);
		p.func_70606_j(p.func_110138_aP());
		p.func_70095_a(false);
		p.chatMessages.clear();
		// Empties every inventory slot, so e5DragonEggPlush's inventory count sees only the plush
		// the egg gives back.
		Arrays.fill(p.field_71071_by.field_70462_a, null);
		MMM.getEntityNBT(p).potions.clear();
		// Clears the recorded packets; e7CircleRules reads SENT.get(0) and needs its own message
		// first.
		SimpleNetworkWrapper.SENT.clear();
	}

	/**
	 * Only nextInt(int) is pinned; other Random methods stay random. The result is capped at n - 1
	 * so it stays in range: fixed(1).nextInt(5) is 1, fixed(1).nextInt(1) is 0, and fixed(0) gives
	 * 0 for every n.
	 */
	static Random fixed(final int v) {
		return new Random() {
			public int nextInt(int n) { return Math.min(v, n - 1); }
		};
	}

	static Mob mob(double x, double y, double z) {
		Mob m = new Mob(w);
		m.func_70107_b(x, y, z);
		w.func_72838_d(m);
		return m;
	}

	@SuppressWarnings("unchecked")
	static <T> List<T> all(Class<T> c) {
		List<T> out = new ArrayList<T>();
		// Skips entities whose field_70128_L is set, so entities that have died but are still
		// listed in the world are not counted.
		for (Object o : w.field_72996_f) if (c.isInstance(o) && !((Entity) o).field_70128_L) out.add((T) o);
		return out;
	}

	static List<ItemStack> drops(Item item) {
		List<ItemStack> out = new ArrayList<ItemStack>();
		// Collects the stacks of loose drops in the world whose item is the given one. Tests check
		// the size or read a stack's damage value, as 17 for the trash can.
		for (EntityItem e : all(EntityItem.class)) if (e.func_92059_d().func_77973_b() == item) out.add(e.func_92059_d());
		return out;
	}

	static void tick(Entity e, int n) {
		// Stops early once field_70128_L turns true. A pair such as tick(b, 19) then tick(b, 1)
		// therefore pins the exact tick of death: alive after 19, dead on the 20th.
		for (int i = 0; i < n && !e.field_70128_L; i++) e.func_70071_h_();
	}

	/**
	 * Writes e with func_70109_d into an empty compound and reads it into fresh with func_70020_e.
	 * Only what the entity saves reaches the copy: a bolt's player comes back null.
	 */
	static <T extends Entity> T reload(T e, T fresh) {
		NBTTagCompound t = new NBTTagCompound();
		e.func_70109_d(t);
		fresh.func_70020_e(t);
		return fresh;
	}

	static EntityDamageSourceElement byPlayer() {
		// Builds a player-caused damage source. The harp copies these hits, and the egg and mimic
		// are hit with them.
		return AttackType.getDamage(p, null, SpellType.Puncture, WeaponType.PhysicalMelee, true, true);
	}

	static CheeseDragon dragon(int random) {
		CheeseDragon d = new CheeseDragon(w);
		d.func_70107_b(0.5, 64, 1.5);
		w.func_72838_d(d);
		// Replaces the dragon's random with fixed(random) after it is spawned. With 0 the first
		// ice feeding tames it (tamedDragon); with 1 the ice is used up and the dragon stays wild.
		d.field_70146_Z = fixed(random);
		return d;
	}

	/**
	 * Tamed by one ice with random pinned to 0, the same path e1CheeseDragon asserts. The ice
	 * stack is left in the player's hand.
	 */
	static CheeseDragon tamedDragon() {
		CheeseDragon d = dragon(0);
		Boot.hold(new ItemStack(ItemCraft3.ice1, 1));
		d.func_130002_c(p);
		return d;
	}

	@Test
	public void e1CheeseDragon() {
		CheeseDragon d = dragon(0);
		ItemStack ice = Boot.hold(new ItemStack(ItemCraft3.ice1, 3));
		assertTrue(d.func_130002_c(p));
		assertTrue(d.func_70909_n() && d.func_70906_o());
		assertSame(p, d.func_70902_q());
		// With func_70095_a(true) the interaction sets the dragon's func_70906_o false instead of
		// feeding. The third interaction then leaves the ice count at 1 and intimacy at 2.
		p.func_70095_a(true);
		d.func_130002_c(p);
		assertFalse(d.func_70906_o());
		p.func_70095_a(false);
		d.func_130002_c(p);
		assertEquals(2, d.intimacy);
		assertEquals(1, ice.field_77994_a);
		Boot.hold(new ItemStack(new ItemShears()));
		d.func_130002_c(p);
		assertEquals(1, drops(ManaMetalMod.Cheese).size());
		// A full stack of 64 cooked meat with damage 8 is used up at once, and a golden trash can
		// with damage 17 drops.
		ItemStack meat = Boot.hold(new ItemStack(CuisineCore.itemmeats_cook, 64, 8));
		d.func_130002_c(p);
		assertEquals(0, meat.field_77994_a);
		assertEquals(17, drops(Item.func_150898_a(BlockLoader.goldentrashcan)).get(0).func_77960_j());
		// Fifty wake-up events with these flags make one DreamCheese drop. In e1DragonRules, sixty
		// events with the first flag true leave dream at 0.
		for (int i = 0; i < 50; i++) MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(p, false, false, true));
		assertEquals(1, drops(ItemLoader.DreamCheese).size());
		d.dream = 7;
		// After the reload, dream (set to 7) and the owner come back, and hasCheese and
		// hasTrashCan are false. Intimacy reads 1, down from the 2 asserted earlier.
		CheeseDragon r = reload(d, new CheeseDragon(w));
		assertTrue(r.func_70909_n() && !r.hasCheese && !r.hasTrashCan);
		assertEquals(7, r.dream);
		assertEquals(1, r.intimacy);
		assertSame(p, r.func_70902_q());
	}

	@Test
	public void i21CheeseBookDroppedWhenTheDragonIsShorn() {
		CheeseDragon d = tamedDragon();
		d.intimacy = 1;
		Boot.hold(new ItemStack(new ItemShears()));
		d.func_130002_c(p);
		assertEquals(1, drops(ItemLoader.cheeseBook).size());
	}

	@Test
	public void e1DragonRules() {
		CheeseDragon d = dragon(1);
		ItemStack ice = Boot.hold(new ItemStack(ItemCraft3.ice1, 2));
		d.func_130002_c(p);
		assertFalse(d.func_70909_n());
		assertEquals(1, ice.field_77994_a);
		Boot.hold(new ItemStack(Items.field_151083_be));
		d.func_130002_c(p);
		assertEquals(1, p.chatMessages.size());
		// A fresh tamed dragon right after taming drops no cheese when shorn. Two quick ice
		// feedings use only one ice; after 20 ticks a third feeding brings intimacy to 4.
		d = tamedDragon();
		Boot.hold(new ItemStack(new ItemShears()));
		d.func_130002_c(p);
		assertTrue(drops(ManaMetalMod.Cheese).isEmpty());
		ice = Boot.hold(new ItemStack(ItemCraft3.ice1, 3));
		d.func_130002_c(p);
		d.func_130002_c(p);
		assertEquals(2, ice.field_77994_a);
		tick(d, 20);
		d.func_130002_c(p);
		assertEquals(4, d.intimacy);
		// A stack of 63 meat, one short of full, is left untouched.
		ItemStack meat = Boot.hold(new ItemStack(CuisineCore.itemmeats_cook, 63, 8));
		d.func_130002_c(p);
		assertEquals(63, meat.field_77994_a);
		for (int i = 0; i < 60; i++) MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(p, true, false, true));
		assertEquals(0, d.dream);
		CheeseDragon old = new CheeseDragon(w);
		// Reading an empty compound must leave hasCheese and hasTrashCan false.
		old.func_70037_a(new NBTTagCompound());
		assertFalse(old.hasCheese || old.hasTrashCan);
	}

	/**
	 * The bolt flags are set by hand after construction and before spawning. e2 tests turn them on
	 * and off to see each one's effect.
	 */
	static EntityBolt bolt(boolean through, boolean blast, boolean additional, boolean cold) {
		EntityBolt b = new EntityBolt(w, p, 50, ManaElements.Wind, 2, 200);
		b.player = p;
		b.through = through;
		b.blast = blast;
		b.additional = additional;
		b.cold = cold;
		w.func_72838_d(b);
		return b;
	}

	@Test
	public void e2BoltHitEffects() {
		Mob m = mob(0.5, 64, 4.5);
		ManaMetalModRoot root = MMM.getEntityNBT(p);
		// With bloodData at 1000 the player goes from 10 to 20 and bloodData drops by 10. In
		// e2BoltRules, bloodData 3 lifts the player only from 10 to 13.
		root.carrer.bloodData = 1000;
		p.func_70606_j(10);
		EntityBolt b = bolt(true, true, true, true);
		// A bolt with all flags on leaves the mob at 850 and slowed at amplifier 9, and the bolt
		// itself is still alive after the hit.
		tick(b, 4);
		assertEquals(850, m.func_110143_aJ(), 0.01);
		assertEquals(9, m.func_70660_b(Potion.field_76421_d).func_76458_c());
		assertFalse(b.field_70128_L);
		assertEquals(20, p.func_110143_aJ(), 0.01);
		assertEquals(990, root.carrer.bloodData);
	}

	@Test
	public void e2BoltRules() {
		Mob m = mob(0.5, 64, 4.5);
		MMM.getEntityNBT(p).carrer.bloodData = 3;
		p.func_70606_j(10);
		EntityBolt b = bolt(false, false, false, false);
		// With all flags off the bolt dies on the hit and the mob loses only 50 (1000 to 950),
		// with no slowness effect.
		tick(b, 4);
		assertEquals(950, m.func_110143_aJ(), 0.01);
		assertTrue(b.field_70128_L);
		assertNull(m.func_70660_b(Potion.field_76421_d));
		assertEquals(13, p.func_110143_aJ(), 0.01);
		m.func_70107_b(0.5, 65, 7);
		// A block sits between the bolt and the mob, now at (0.5,65,7). The asserted 900 means the
		// bolt went on to the mob.
		w.func_147449_b(0, 65, 6, Blocks.field_150348_b);
		b = bolt(true, true, false, true);
		tick(b, 6);
		// Clears the block again so later tests don't run into it.
		w.func_147468_f(0, 65, 6);
		assertTrue(b.field_70128_L);
		assertEquals(900, m.func_110143_aJ(), 0.01);
		// through and blast survive the reload, additional and cold stay false, and player is not
		// restored.
		EntityBolt r = reload(b, new EntityBolt(w));
		assertTrue(r.through && r.blast && !r.additional && !r.cold && r.player == null);
	}

	static EntityAncientPotion potion(int type, int attack, boolean red, boolean blue, boolean yellow) {
		EntityAncientPotion a = new EntityAncientPotion(w, p, 600, ManaElements.Magic, ItemLoader.ItemAncientPotion);
		a.func_70107_b(0.5, 64, 2.5);
		a.dragonBreathType = type;
		a.attack = attack;
		a.red = red;
		a.blue = blue;
		a.yellow = yellow;
		w.func_72838_d(a);
		return a;
	}

	@Test
	public void e3AncientPotionVariants() {
		Mob near = mob(0.5, 64, 4.5), far = mob(0.5, 64, 12.5);
		// Breath type 0 with attack 10 and the blue and yellow flags hurts only the mob it hits
		// (1000 to 970) and gives it potionBadArmor. The mob at 12.5 is not touched.
		EntityAncientPotion a = potion(0, 10, false, true, true);
		a.func_70184_a(new MovingObjectPosition(near));
		assertEquals(970, near.func_110143_aJ(), 0.01);
		assertEquals(1000, far.func_110143_aJ(), 0.01);
		assertTrue(PotionEffectM3.isPotion(near, PotionM3.potionBadArmor));
		assertTrue(a.field_70128_L);
		// Type 3 with the red flag reaches the far mob too. The mob that was hit drops a further
		// 70 (970 to 900), the far one takes 30, and it is knocked to field_70179_y -2.2.
		potion(3, 10, true, false, true).func_70184_a(new MovingObjectPosition(near));
		assertEquals(900, near.func_110143_aJ(), 0.01);
		assertEquals(930, far.func_110143_aJ(), 0.01);
		assertEquals(-2.2, far.field_70179_y, 1e-6);
		assertTrue(PotionEffectM3.isPotion(far, PotionM3.potionBadArmor));
		assertEquals(0.16, Minecraft.func_71410_x().field_71439_g.field_70179_y, 1e-6);
		a = potion(0, 50, false, false, false);
		// With skillright set, the hit spawns eight small children. Each carries attack 10 from
		// the parent's 50 and has skillright off.
		a.skillright = true;
		a.func_70184_a(new MovingObjectPosition(near));
		List<EntityAncientPotion> kids = all(EntityAncientPotion.class);
		assertEquals(8, kids.size());
		assertTrue(kids.get(0).small && kids.get(0).attack == 10 && !kids.get(0).skillright);
		World cw = Minecraft.func_71410_x().field_71441_e;
		int n = cw.field_72996_f.size();
		// The same hit in the client world spawns nothing, so that world's entity count stays n.
		a = new EntityAncientPotion(cw, p, 600, ManaElements.Magic, ItemLoader.ItemAncientPotion);
		a.skillright = true;
		a.func_70184_a(new MovingObjectPosition(near));
		assertEquals(n, cw.field_72996_f.size());
	}

	@Test
	public void e3BreathTypes() {
		ManaMetalModRoot root = MMM.getEntityNBT(p);
		// Types 10 and 16 are not in this list. reset() is called for each type, so each starts
		// from a cleared world and a player at func_70606_j 10 under a 100-tick field_76436_u
		// effect.
		for (int type : new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 12, 13, 14, 15, 17 }) {
			reset();
			Mob m = mob(0.5, 64, 4.5);
			// The block at (0,64,2) lies between the spawn point and the mob. Type 12 gets a
			// different block here than the others, and its expected result is one field_151115_aP
			// drop.
			w.func_147449_b(0, 64, 2, type == 12 ? Blocks.field_150355_j : Blocks.field_150350_a);
			p.func_70606_j(10);
			p.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 100, 0));
			potion(type, 0, false, false, false).func_70184_a(new MovingObjectPosition(m));
			String r = "type " + type;
			switch (type) {
			case 1:
				assertEquals(r, 2, m.func_110143_aJ(), 0.01);
				assertEquals(r, 5, drops(ManaMetalMod.Cheese).get(0).func_77960_j());
				break;
			case 2:
				assertEquals(r, 1, all(EntityMagicObject.class).size());
				break;
			case 3:
				assertEquals(r, 0.1, Minecraft.func_71410_x().field_71439_g.field_70179_y, 1e-6);
				break;
			case 4:
				assertNull(r, p.func_70660_b(Potion.field_76436_u));
				break;
			case 5:
				assertTrue(r, PotionEffectM3.isPotion(p, PotionM3.potionFocus));
				break;
			case 6:
				assertEquals(r, 51, MMM.getEntityNBT(m).ManaEntityData.getFightingPower());
				break;
			case 7:
				assertTrue(r, PotionEffectM3.isPotion(p, PotionM3.potionFreeze) && PotionEffectM3.isPotion(p, PotionM3.potionWarm));
				break;
			case 8:
				assertEquals(r, 16, p.func_110143_aJ(), 0.01);
				break;
			case 9:
				assertTrue(r, PotionEffectM3.isPotion(p, PotionM3.potionManaReply));
				break;
			case 11:
				assertEquals(r, 0.595, m.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1e-6);
				break;
			case 12:
				assertEquals(r, 1, drops(Items.field_151115_aP).size());
				break;
			case 13:
				assertEquals(r, 0, m.getEntityData().func_74760_g("dragonBreathAttack"), 0);
				break;
			case 14:
				assertEquals(r, 14, m.getEntityData().func_74765_d("dragonBreathType"));
				break;
			case 15:
				assertEquals(r, 6000, m.func_70660_b(Potion.field_76424_c).func_76459_b());
				assertNotNull(r, p.func_70660_b(Potion.field_76424_c));
				break;
			case 17:
				assertEquals(r, 1, PotionEffectM3.getPotionLV(p, PotionM3.potionHPwater));
				break;
			}
		}
	}

	@Test
	public void e4BenchSeat() {
		Bench b = new Bench(w, new Pos(0, 63, 0), true);
		w.func_72838_d(b);
		p.func_70078_a(b);
		// An upper-slab bench (true) at y 63 places its seat at 63.25; false places it at 63.75.
		assertEquals(63.25, b.field_70163_u, 1e-9);
		tick(b, 40);
		assertFalse(b.field_70128_L);
		p.func_70078_a(null);
		// While ridden the bench survives 40 ticks. Once the rider leaves, it lives 19 more ticks
		// and dies on the 20th.
		tick(b, 19);
		assertFalse(b.field_70128_L);
		tick(b, 1);
		assertTrue(b.field_70128_L);
		assertEquals(63.75, new Bench(w, new Pos(0, 63, 0), false).field_70163_u, 1e-9);
	}

	@Test
	public void e5DragonEggPlush() {
		ItemStack s = Boot.hold(new ItemStack(ItemLoader.PlushDordeTro, 2, 3));
		// Using the plush on top of the block at (0,63,0) takes one from the stack of two and
		// spawns the egg at y 64.2.
		assertTrue(ItemLoader.PlushDordeTro.onItemUseFirst(s, p, w, 0, 63, 0, 1, 0.5F, 1, 0.5F));
		DragonEggPlush egg = all(DragonEggPlush.class).get(0);
		assertEquals(1, s.field_77994_a);
		assertEquals(64.2, egg.field_70163_u, 1e-9);
		MMM.playedSounds.clear();
		assertTrue(egg.func_130002_c(p));
		assertEquals("trivialthoughts:jiujiu", MMM.playedSounds.get(0));
		// Player damage is refused and doesn't kill the egg. Only the interaction under
		// func_70095_a(true) removes it, putting the plush back so the inventory holds 2 with
		// damage 3.
		assertFalse(egg.func_70097_a(byPlayer(), 100));
		assertFalse(egg.field_70128_L);
		p.func_70095_a(true);
		egg.func_130002_c(p);
		assertTrue(egg.field_70128_L);
		int plush = 0;
		for (ItemStack i : p.field_71071_by.field_70462_a) if (i != null && i.func_77973_b() == ItemLoader.PlushDordeTro && i.func_77960_j() == 3) plush += i.field_77994_a;
		assertEquals(2, plush);
		DragonEggPlush fall = new DragonEggPlush(w);
		// A new egg dies from DamageSource.field_76380_i, unlike the player hit above.
		fall.func_70097_a(DamageSource.field_76380_i, 1);
		assertTrue(fall.field_70128_L);
	}

	static IEntityMobChest mimic(InstanceDungeonType type, int stacks, int lv) {
		w.func_147449_b(3, 64, 3, new BlockTileEntityMetalDungeonChest(type, 0, 0));
		TileEntityMetalChest t = (TileEntityMetalChest) w.func_147438_o(3, 64, 3);
		// Fills every other slot (0, 2, 4, …) with stacks of size 1 up to stacks. Twelve stacks
		// reach slot 22, so the chest must have at least 23 slots.
		for (int i = 0; i < stacks; i++) t.items[i * 2] = new ItemStack(Items.field_151121_aF, i + 1);
		MMM.getEntityNBT(p).carrer.careerLV = lv;
		Boot.hold(new ItemStack(InstanceDungeonCore.ItemUnlocks, 1, 5));
		// A failed unlock with item damage 5 must empty the chest block at (3,64,3) and leave
		// exactly one IEntityMobChest, which all(...).get(0) returns.
		TrivialThoughts.network.sendToServer(new MagicjadeUpdate(4, 3, 64, 3, -1, 3, 5));
		assertSame(Blocks.field_150350_a, w.func_147439_a(3, 64, 3));
		return all(IEntityMobChest.class).get(0);
	}

	@Test
	public void e6MimicFromFailedUnlock() {
		// In FeatherSnakeTemple at careerLV 37 the mimic gets 21000 func_110138_aP and attack 600.
		// Its 3 or 4 items are drawn from the twelve stacks, and killing it drops one stack per
		// item.
		IEntityMobChest c = mimic(InstanceDungeonType.FeatherSnakeTemple, 12, 37);
		assertEquals(21000, c.func_110138_aP(), 0);
		assertEquals(600, c.attack);
		assertTrue(c.items.length == 3 || c.items.length == 4);
		IEntityMobChest r = reload(c, new IEntityMobChest(w));
		assertEquals(600, r.attack);
		assertEquals(c.items.length, r.items.length);
		c.func_70097_a(byPlayer(), 1e6F);
		assertEquals(c.items.length, drops(Items.field_151121_aF).size());
	}

	@Test
	public void e6MimicScaling() {
		// In IceDungeon at careerLV 500 the values scale to 120000 and 5500. With only three
		// stacks in the chest it keeps one item.
		IEntityMobChest c = mimic(InstanceDungeonType.IceDungeon, 3, 500);
		assertEquals(120000, c.func_110138_aP(), 0);
		assertEquals(5500, c.attack);
		assertEquals(1, c.items.length);
	}

	static MagicCircle circle(int type) {
		// Lifetime 6000 and range 9 are fixed here. The circle is placed just above the player (y
		// + 0.1).
		MagicCircle rune = new MagicCircle(w, 6000, 9, type, p);
		rune.func_70012_b(p.field_70165_t, p.field_70163_u + 0.1d, p.field_70161_v, 0, 0);
		w.func_72838_d(rune);
		return rune;
	}

	@Test
	public void e7MagicCircles() {
		Mob m = mob(2.5, 64, 0.5);
		tick(circle(1), 3);
		// After three ticks of type 1, the mob 2 blocks east of the circle has field_70159_w
		// 0.634, moving away from it.
		assertEquals(0.634, m.field_70159_w, 0.001);
		reset();
		MagicCircle c = circle(2);
		m = mob(-9.5, 64, 0.5);
		p.func_70107_b(8.5, 64, 0.5);
		tick(c, 3);
		// Type 2 pulls both sides toward its centre: the player at x 8.5 goes negative and the mob
		// at -9.5 goes positive. By tick 60 both carry potionBadArmor.
		assertTrue(p.field_70159_w < -0.6 && m.field_70159_w > 0.6);
		tick(c, 57);
		assertTrue(PotionEffectM3.isPotion(p, PotionM3.potionBadArmor) && PotionEffectM3.isPotion(m, PotionM3.potionBadArmor));
		// With the player 20 blocks from the circle, it dies within three ticks.
		p.func_70107_b(20.5, 64, 0.5);
		tick(c, 3);
		assertTrue(c.field_70128_L);
	}

	@Test
	public void e7CircleRules() {
		MagicCircle c = circle(1);
		// The circle dies once life runs out, here within 10 ticks.
		c.life = 10;
		tick(c, 10);
		assertTrue(c.field_70128_L);
		Mob led = mob(1.5, 64, 0.5);
		// A circle given a mob as owner keeps it in player after a tick.
		MagicCircle follow = new MagicCircle(w, 6000, 9, 2, led);
		tick(follow, 1);
		assertSame(led, follow.player);
		World cw = Minecraft.func_71410_x().field_71441_e;
		// In the client world, with no owner and playerid -5, the circle dies within three ticks
		// and sends an NWModificationStation as the first recorded packet.
		MagicCircle lost = new MagicCircle(cw, 6000, 9, 2, null);
		lost.playerid = -5;
		tick(lost, 3);
		assertTrue(lost.field_70128_L);
		assertTrue(SimpleNetworkWrapper.SENT.get(0).message instanceof NWModificationStation);
	}

	static EntityHarp harp() {
		EntityHarp h = new EntityHarp(w, 6000);
		// count 20 is the number of hits the harp still copies. Each copied hit costs one.
		h.count = 20;
		h.func_70012_b(p.field_70165_t, p.field_70163_u, p.field_70161_v, 0, 0);
		h.func_110161_a(null);
		h.func_70642_aH();
		w.func_72838_d(h);
		return h;
	}

	@Test
	public void e8HarpCopiesPlayerHits() {
		EntityHarp h = harp();
		Mob m = mob(3.5, 64, 0.5), away = mob(12.5, 64, 0.5);
		// A player hit of 40 is copied onto the mob 3 blocks away (1000 to 960) but not the one 12
		// blocks away. The harp itself stays at full health.
		assertTrue(h.func_70097_a(byPlayer(), 40));
		assertEquals(960, m.func_110143_aJ(), 0.01);
		assertEquals(1000, away.func_110143_aJ(), 0.01);
		assertEquals(19, h.count);
		assertEquals(h.func_110138_aP(), h.func_110143_aJ(), 0);
	}

	@Test
	public void e8HarpRules() {
		EntityHarp h = harp();
		Mob m = mob(3.5, 64, 0.5);
		// Hits from a mob, and player hits marked isPhantom, both return false, copy nothing and
		// leave count at 20.
		assertFalse(h.func_70097_a(DamageSource.func_76358_a(m), 40));
		EntityDamageSourceElement phantom = byPlayer();
		phantom.isPhantom = true;
		assertFalse(h.func_70097_a(phantom, 40));
		assertEquals(1000, m.func_110143_aJ(), 0.01);
		assertEquals(20, h.count);
		// At count 0 the harp refuses hits and func_70067_L is false. Forty ticks bring count back
		// up to 10.
		h.count = 0;
		assertFalse(h.func_70097_a(byPlayer(), 40) || h.func_70067_L());
		tick(h, 40);
		assertEquals(10, h.count);
		// The second argument is a lifetime: the harp lives 10 ticks and dies on the 11th.
		EntityHarp s = new EntityHarp(w, 10);
		tick(s, 10);
		assertFalse(s.field_70128_L);
		tick(s, 1);
		assertTrue(s.field_70128_L);
	}

	@Test
	public void e9ProjectileSteersAndHits() {
		Mob m = mob(2.5, 64, 7);
		EntityMagicProjectile b = new EntityMagicProjectile(w, p, 1, 30, null, 0, 5);
		w.func_72838_d(b);
		tick(b, 4);
		// Within four ticks the player's projectile has picked the mob at (2.5,64,7) as aimedTo.
		// Within 44 ticks in all it has hit and died, and the mob has lost 30.
		assertSame(m, b.aimedTo);
		tick(b, 40);
		assertTrue(b.field_70128_L);
		assertEquals(970, m.func_110143_aJ(), 0.01);
	}

	@Test
	public void e9ProjectileRules() {
		Mob t = mob(0.5, 64, -5.5);
		p.func_70606_j(10);
		// A projectile fired by the mob t toward the player dies within 10 ticks. The assertion
		// expects the player at 15, up from 10.
		EntityMagicProjectile h = new EntityMagicProjectile(w, t, 1, 30, null, 0, 5);
		w.func_72838_d(h);
		tick(h, 10);
		assertTrue(h.field_70128_L);
		assertEquals(15, p.func_110143_aJ(), 0.01);
		// With the shooter facing field_70177_z 180, the projectile finds no target, lives 201
		// ticks and dies on the 202nd.
		t.field_70177_z = 180;
		EntityMagicProjectile lost = new EntityMagicProjectile(w, t, 1, 30, null, 0, 5);
		w.func_72838_d(lost);
		tick(lost, 201);
		assertFalse(lost.field_70128_L);
		tick(lost, 1);
		assertTrue(lost.field_70128_L);
	}
}
