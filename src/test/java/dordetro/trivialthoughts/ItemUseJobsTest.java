/*
 * Drives the mod's items on a server boot by calling their use hooks directly, then checks blocks,
 * entities, player stats, potion effects, chat and sent packets. All tests share one static world
 * and player, so reset puts back every kind of player and mod state the tests change before each
 * test runs. use holds a stack and calls its right-click hook, and eat then ticks the player until
 * the item use ends. useOn calls the block-targeted hook on a given position's top face. Several
 * tests set the player's look angle, which decides whether an egg or the water bag finds a block
 * at 0,62,0.
 */
package dordetro.trivialthoughts;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntitySnowman;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.blocks.BlockTileEntityCrystalZ;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.GameDifficult;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.fashion.FashionCore;
import project.studio.manametalmod.magic.magicItem.IMagicEffect;
import project.studio.manametalmod.magic.magicItem.MagicItemType;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.produce.brewing.BrewingType;
import project.studio.manametalmod.produce.brewing.TileEntityPotionCaldron;
import project.studio.manametalmod.produce.cuisine.HotPot;
import project.studio.manametalmod.tileentity.TileEntityCrystalZ;

import dordetro.trivialthoughts.GUI.container.Sign;
import dordetro.trivialthoughts.block.BlockLoader;
import dordetro.trivialthoughts.entity.CheeseDragon;
import dordetro.trivialthoughts.entity.DragonEggPlush;
import dordetro.trivialthoughts.item.ItemLoader;
import dordetro.trivialthoughts.network.SynchronousRainbowsteelPotato;

/** Server-side use of the mod's items (I1-I12) through their own hooks. */
public class ItemUseJobsTest {
	/**
	 * Set once in boot and shared by every test, so any state a test leaves behind reaches the
	 * next one unless reset clears it.
	 */
	static World w;
	static EntityPlayer p;

	@BeforeClass
	public static void boot() {
		Boot.server();
		w = Boot.world;
		p = Boot.player;
	}

	@Before
	public void reset() {
		p.field_71075_bZ.field_75098_d = false;
		p.func_70095_a(false);
		p.field_70125_A = 0;
		p.func_70606_j(p.func_110138_aP());
		// Adds minus the current food level, leaving food at zero so tests can assert exact food
		// totals after eating.
		p.func_71024_bL().func_75122_a(-p.func_71024_bL().func_75116_a(), 0F);
		// Removes any effect with ids 0 to 255, so amp starts at -1 for each id a test reads.
		for (int id = 0; id < 256; id++) p.func_82170_o(id);
		ManaMetalModRoot r = root();
		r.potions.clear();
		// Slot 36 holds the core that i11 and the food-bag test place there; clearing it removes
		// the eating ban that core metadata 1 causes.
		r.item.items[36] = null;
		r.mana.healthyGreenHeart = 0;
		r.carrer.bloodDataMax = 100;
		r.carrer.HRM.Reforms[0] = null;
		r.produce.lv.clear();
		// A new 36-slot main inventory, and the player's own container set back as the open one,
		// drop whatever earlier tests held or opened.
		p.field_71071_by.field_70462_a = new ItemStack[36];
		p.field_71070_bA = p.field_71069_bz;
		p.chatMessages.clear();
	}

	static ManaMetalModRoot root() {
		return MMM.getEntityNBT(p);
	}

	/**
	 * Returns the hook's result, which may be a different stack from s; the food-bag test keeps
	 * that result as its bag.
	 */
	static ItemStack use(ItemStack s) {
		Boot.hold(s);
		return s.func_77973_b().func_77659_a(s, w, p);
	}

	/** Uses the stack (unless in use) and ticks the player until the use ends. */
	static void eat(ItemStack s) {
		// The check keeps eat(bag) after use(bag) from starting a second use. The loop only ends
		// when the item's use ends through the player's own ticks.
		if (p.func_71011_bu() != s) use(s);
		while (p.func_71039_bw()) p.func_70071_h_();
	}

	static boolean useOn(ItemStack s, int x, int y, int z) {
		Boot.hold(s);
		// Side 1 with hit offsets of 0.5 targets the centre of the block's top face.
		return s.func_77973_b().onItemUseFirst(s, p, w, x, y, z, 1, 0.5F, 0.5F, 0.5F);
	}

	static String chat(int i) {
		return p.chatMessages.get(i).func_150260_c();
	}

	static int amp(int id) {
		// Returns -1 when the effect is absent and the amplifier otherwise, so amp(id) + 1 counts
		// the levels of an effect and is 0 when it is missing.
		PotionEffect e = p.func_82165_m(id) ? p.func_70660_b(net.minecraft.potion.Potion.field_76425_a[id]) : null;
		return e == null ? -1 : e.func_76458_c();
	}

	static <T extends Entity> List<T> near(Class<T> c, double x, double y, double z) {
		// A 0.01 radius finds only entities at that exact point; the stream keeps those of class
		// c, cast to it.
		return MMM.findEntity(w, x, y, z, 0.01).stream().filter(c::isInstance).map(c::cast).collect(java.util.stream.Collectors.toList());
	}

	@Test
	public void i1CheeseDragonEggSpawnsDragon() {
		// With the look angle at 90 the egg targets the stone at 0,62,0. One dragon must appear at
		// 0, 63.2, 0, and one of the three eggs is spent.
		w.func_147449_b(0, 62, 0, Blocks.field_150348_b);
		p.field_70125_A = 90;
		ItemStack egg = new ItemStack(ItemLoader.cheesedragonegg, 3);
		use(egg);
		assertEquals(2, egg.field_77994_a);
		assertEquals(1, near(CheeseDragon.class, 0, 63.2, 0).size());
	}

	@Test
	public void i2DreamCheeseRestoresAll() {
		ManaMetalModRoot r = root();
		// Every stat is lowered first so that each refill is visible; temperature goes from 20
		// back to 36.
		p.func_70606_j(3);
		r.mana.setPower(0);
		r.mana.setWater(0);
		r.mana.setFatigue(0);
		r.mana.setTemperature(20);
		r.mana.healthyGreenHeart = 0;
		ItemStack s = new ItemStack(ItemLoader.DreamCheese, 2);
		use(s);
		assertEquals(1, s.field_77994_a);
		assertEquals(p.func_110138_aP(), p.func_110143_aJ(), 0);
		assertEquals(20, p.func_71024_bL().func_75116_a());
		assertEquals(r.mana.magicMax, r.mana.power);
		assertEquals(r.mana.waterMax, r.mana.water);
		assertEquals(r.mana.fatigueMax, r.mana.fatigue);
		assertEquals(r.mana.healthyGreenHeartMax, r.mana.healthyGreenHeart);
		assertEquals(36F, r.mana.temperature, 0);
	}

	@Test
	public void i3ManaWrenchRotatesShowsAndOpens() {
		ItemStack wrench = new ItemStack(ItemLoader.manawrench);
		// The chest starts at meta 2, and four uses give 4, 3, 5, 2, cycling through all four
		// horizontal facings back to the start.
		w.func_147465_d(5, 64, 0, new BlockChest(0), 2, 3);
		int[] chest = new int[4];
		for (int i = 0; i < 4; i++) {
			assertTrue(useOn(wrench, 5, 64, 0));
			chest[i] = w.func_72805_g(5, 64, 0);
		}
		assertArrayEquals(new int[] { 4, 3, 5, 2 }, chest);
		// From meta 0 the cabinet reaches 2 after two uses; the edge-case test shows meta 4 going
		// to 1.
		w.func_147465_d(6, 64, 0, BlockLoader.minimetalcabinet, 0, 3);
		useOn(wrench, 6, 64, 0);
		useOn(wrench, 6, 64, 0);
		assertEquals(2, w.func_72805_g(6, 64, 0));
		w.func_147465_d(7, 64, 0, new BlockTileEntityCrystalZ(), 0, 3);
		TileEntityCrystalZ z = (TileEntityCrystalZ) w.func_147438_o(7, 64, 0);
		// With a target set, the wrench posts two chat lines ending in the source and target
		// coordinates; without a target the edge-case test expects no chat.
		z.hasPosTarget = true;
		z.posSource = new int[] { 1, 2, 3 };
		z.posTarget = new int[] { 4, 5, 6 };
		useOn(wrench, 7, 64, 0);
		assertTrue(chat(0).endsWith("1,2,3"));
		assertTrue(chat(1).endsWith("4,5,6"));
		w.func_147465_d(8, 64, 0, Blocks.field_150472_an, 0, 3);
		TileEntitySign sign = (TileEntitySign) w.func_147438_o(8, 64, 0);
		// The sign's flag is set false first, so the asserts prove the wrench sets it back to
		// TRUE, stores p in the sign and opens the Sign container.
		sign.func_145913_a(false);
		assertTrue(useOn(wrench, 8, 64, 0));
		assertTrue(p.field_71070_bA instanceof Sign);
		assertEquals(Boolean.TRUE, field(sign, "field_145916_j"));
		assertSame(p, field(sign, "field_145917_k"));
		p.chatMessages.clear();
		// With the capability flag on and sneaking, a plain use posts several lines, the last
		// being ListSize: plus the entity count within 10 blocks.
		p.field_71075_bZ.field_75098_d = true;
		p.func_70095_a(true);
		use(wrench);
		assertEquals("ListSize:" + MMM.findEntity(w, p.field_70165_t, p.field_70163_u, p.field_70161_v, 10).size(), chat(p.chatMessages.size() - 1));
		assertTrue(p.chatMessages.size() > 1);
	}

	/**
	 * getDeclaredField finds private fields too, but only those declared on the object's own
	 * class, not inherited ones.
	 */
	static Object field(Object o, String name) {
		try {
			java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	@Test
	public void i4RainbowSteelPotatoRandomPotionAndSync() {
		// Eating one of two potatoes must add exactly one mod potion with TIME 15. HotPot's effect
		// for the item must match the type id and value of the message sent to p.
		ItemStack s = new ItemStack(ItemLoader.rainbowsteelpotato, 2);
		eat(s);
		assertEquals(1, s.field_77994_a);
		assertEquals(1, root().potions.size());
		assertEquals(15, root().potions.get(0).TIME);
		IMagicEffect e = HotPot.getItemEffect(ItemLoader.rainbowsteelpotato);
		assertNotNull(e);
		SynchronousRainbowsteelPotato m = null;
		// The last matching message sent to p is kept.
		for (SimpleNetworkWrapper.Sent sent : SimpleNetworkWrapper.SENT)
			if (sent.message instanceof SynchronousRainbowsteelPotato && sent.player == p) m = (SynchronousRainbowsteelPotato) sent.message;
		assertEquals(e.getType().getID(), m.typeid);
		assertEquals(e.getValue(), m.value, 0);
	}

	@Test
	public void i5JumpJumpWolfStacksToNine() {
		// Eleven eats give amplifiers 0 to 9, then 9 again, so each eat adds one level up to 9.
		// The duration is 20 * 900 = 18000 ticks.
		int[] lv = new int[11];
		for (int i = 0; i < 11; i++) {
			eat(new ItemStack(ItemLoader.jumpjumpwolf));
			lv[i] = amp(ttConfig.jumpjumpwolf);
		}
		assertArrayEquals(new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 9 }, lv);
		assertEquals(20 * 900, p.func_70660_b(dordetro.trivialthoughts.potion.PotionLoader.jumpjumpwolf).func_76459_b());
	}

	@Test
	public void i6CuisineServingsAndBowl() {
		// Food goes from 14 to 0 after one serving, and effect id 17 is applied at amplifier 2.
		p.func_71024_bL().func_75122_a(14, 0F);
		ItemStack dish = new ItemStack(ItemLoader.Cuisine);
		dish.func_77982_d(new NBTTagCompound());
		dish.func_77978_p().func_74768_a("foodCount", 2);
		Boot.hold(dish);
		eat(dish);
		assertEquals(0, p.func_71024_bL().func_75116_a());
		assertEquals(2, amp(17));
		// With foodCount 2, the first eat leaves one serving and the same stack in hand. The
		// second eat removes the dish and puts a bowl in the inventory.
		assertEquals(1, dish.func_77978_p().func_74762_e("foodCount"));
		assertSame(dish, p.func_70694_bm());
		eat(dish);
		assertFalse(p.field_71071_by.func_146028_b(ItemLoader.Cuisine));
		assertTrue(p.field_71071_by.func_146028_b(Items.field_151054_z));
	}

	/**
	 * Each food is stored with Slot set to its array index in an Items list on the bag's tag.
	 * Every argument must be an ItemStack or the cast fails.
	 */
	static ItemStack bag(Item bag, Object... foods) {
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < foods.length; i++) {
			NBTTagCompound t = ((ItemStack) foods[i]).func_77955_b(new NBTTagCompound());
			t.func_74774_a("Slot", (byte) i);
			list.func_74742_a(t);
		}
		ItemStack s = new ItemStack(bag);
		s.func_77982_d(new NBTTagCompound());
		s.func_77978_p().func_74782_a("Items", list);
		return s;
	}

	static NBTTagList items(ItemStack bag) {
		// Type 10 asks for compound entries.
		return bag.func_77978_p().func_150295_c("Items", 10);
	}

	/** Sneak-use opens the bag's container on its NBT; plain use starts eating and finishing eats the first food. */
	void foodBag(Item item, Class<?> container, int slots) {
		// Two of one food go in slot 0. Sneak-use must open the given container with the expected
		// slot count and that food in slot 0.
		ItemStack bag = bag(item, new ItemStack(Items.field_151157_am, 2));
		p.func_70095_a(true);
		use(bag);
		assertTrue(container.isInstance(p.field_71070_bA));
		net.minecraft.inventory.IInventory inv = (net.minecraft.inventory.IInventory) field2(p.field_71070_bA, "inventoryBackpack");
		assertEquals(slots, inv.func_70302_i_());
		assertEquals(Items.field_151157_am, inv.func_70301_a(0).func_77973_b());
		p.func_70095_a(false);
		// Food 4 plus 8 from one food gives 12, healthyGreenHeart becomes 8, and the slot's Count
		// drops from 2 to 1. A second eat empties the list.
		p.func_71024_bL().func_75122_a(4, 0F);
		use(bag);
		// Plain use only starts the use; the food is taken when eat finishes it.
		assertSame(bag, p.func_71011_bu());
		eat(bag);
		assertEquals(12, p.func_71024_bL().func_75116_a());
		assertEquals(8, root().mana.healthyGreenHeart);
		assertEquals(1, items(bag).func_150305_b(0).func_74762_e("Count"));
		eat(bag);
		assertEquals(0, items(bag).func_74745_c());
	}

	/**
	 * Unlike field, getField reads only public fields, inherited ones included.
	 */
	static Object field2(Object o, String name) {
		try {
			return o.getClass().getField(name).get(o);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	@Test
	public void i7FastFoodBagOpensAndFeeds() {
		// 63 and 5 are the slot counts that each bag's container must report.
		foodBag(ItemLoader.FastFoodBag, dordetro.trivialthoughts.GUI.container.FastFoodBag.class, 63);
	}

	@Test
	public void i8IceFastFoodBagOpensAndFeeds() {
		foodBag(ItemLoader.IceFastFoodBag, dordetro.trivialthoughts.GUI.container.IceFastFoodBag.class, 5);
	}

	@Test
	public void i9HotWaterBagFillsAndWarms() {
		ItemStack bag = new ItemStack(ItemLoader.HotWaterBag);
		// With no block to fill from the bag stays empty. With the block placed at 0,62,0 below a
		// downward look, it fills with hot at 100.
		use(bag);
		assertFalse(bag.func_77978_p().func_74767_n("haswater"));
		w.func_147449_b(0, 62, 0, new Block(Material.field_151587_i));
		p.field_70125_A = 90;
		use(bag);
		assertTrue(bag.func_77978_p().func_74767_n("haswater"));
		assertEquals(100F, bag.func_77978_p().func_74760_g("hot"), 0);
		use(bag);
		assertSame(bag, p.func_71011_bu());
		// At hot 100, starting from temperature 36 and water 100, drinking gives temperature 70,
		// water 600, warm TIME 640, and empties the bag.
		root().mana.setTemperature(36);
		root().mana.setWater(100);
		eat(bag);
		assertEquals(70F, root().mana.temperature, 0);
		assertEquals(600, root().mana.water);
		assertEquals(640, PotionEffectM3.getPotionEffectM3(p, PotionM3.potionWarm).TIME);
		assertFalse(bag.func_77978_p().func_74767_n("haswater"));
		// A cauldron at meta 3 refills the bag with unheated water and drops to meta 2.
		w.func_147465_d(3, 64, 3, Blocks.field_150383_bp, 3, 3);
		useOn(bag, 3, 64, 3);
		assertEquals(2, w.func_72805_g(3, 64, 3));
		assertTrue(bag.func_77978_p().func_74767_n("haswater"));
		assertEquals(0F, bag.func_77978_p().func_74760_g("hot"), 0);
	}

	@Test
	public void i10InjectionHealsBadDoseAndFill() {
		// On Hard, an injection at health 5 heals to 20, sets HP-water level 25 and adds
		// resistance. A second use at health 5 leaves health at 5 but still spends a syringe
		// count.
		GameDifficult.current = GameDifficult.Hard;
		p.func_70606_j(5);
		ItemStack inj = new ItemStack(ItemLoader.InjectionHPwater, 3);
		use(inj);
		assertEquals(20F, p.func_110143_aJ(), 0);
		assertEquals(2, inj.field_77994_a);
		assertEquals(25, PotionEffectM3.getPotionLV(p, PotionM3.potionHPwater));
		assertTrue(PotionEffectM3.isPotion(p, PotionM3.potionResistance));
		p.func_70606_j(5);
		use(inj);
		assertEquals(5F, p.func_110143_aJ(), 0);
		GameDifficult.current = GameDifficult.Normal;
		// Damage-5 injections used on a Black_Bad cauldron take 10 points (15 to 5), spend one
		// syringe and drop a bad injection of damage 5; the newest drop near the player is that
		// one.
		w.func_147455_a(2, 64, 2, new TileEntityPotionCaldron());
		TileEntityPotionCaldron cal = (TileEntityPotionCaldron) w.func_147438_o(2, 64, 2);
		cal.type = BrewingType.Black_Bad;
		cal.point = 15;
		ItemStack five = new ItemStack(ItemLoader.InjectionHPwater, 2, 5);
		useOn(five, 2, 64, 2);
		assertEquals(5, cal.point);
		assertEquals(1, five.field_77994_a);
		List<EntityItem> drops = near(EntityItem.class, p.field_70165_t, p.field_70163_u, p.field_70161_v);
		ItemStack bad = drops.get(drops.size() - 1).func_92059_d();
		assertTrue(bad.func_77978_p().func_74767_n("bad"));
		assertEquals(5, bad.func_77960_j());
		// With two bad doses, the first gives excited at amplifier 5 for getMaxTime(5) and
		// addiction 0 with no chat. The second raises addiction to 1, posts one chat line and uses
		// up the stack.
		bad.field_77994_a = 2;
		use(bad);
		assertEquals(5, amp(ttConfig.excited));
		assertEquals(dordetro.trivialthoughts.item.InjectionHPwater.getMaxTime(5), p.func_70660_b(net.minecraft.potion.Potion.field_76425_a[ttConfig.excited]).func_76459_b());
		assertEquals(0, amp(ttConfig.Addiction));
		assertTrue(p.chatMessages.isEmpty());
		use(bad);
		assertEquals(1, amp(ttConfig.Addiction));
		assertEquals(1, p.chatMessages.size());
		assertEquals(0, bad.field_77994_a);
	}

	@Test
	public void i11CoreBonusesAndBanEat() {
		// Core metadata 0 gives FinalAttack -0.05 then Willpower 0.2, in that order; metadata 3
		// gives no effects.
		project.studio.manametalmod.api.weapon.IMagicItem core = (project.studio.manametalmod.api.weapon.IMagicItem) ItemLoader.trtItemCore;
		List<IMagicEffect> fx = core.getItemEffect(new ItemStack(core, 1, 0));
		assertEquals(MagicItemType.FinalAttack, fx.get(0).getType());
		assertEquals(-0.05F, fx.get(0).getValue(), 1e-6);
		assertEquals(MagicItemType.Willpower, fx.get(1).getType());
		assertEquals(0.2F, fx.get(1).getValue(), 1e-6);
		assertTrue(core.getItemEffect(new ItemStack(core, 1, 3)).isEmpty());
		// Core metadata 1 in slot 36 stops eating from the bag: food stays at 4, yet the bag's
		// only food is still removed.
		root().item.items[36] = new ItemStack(core, 1, 1);
		p.func_71024_bL().func_75122_a(4, 0F);
		ItemStack bag = bag(ItemLoader.FastFoodBag, new ItemStack(Items.field_151157_am, 1));
		use(bag);
		eat(bag);
		assertEquals(4, p.func_71024_bL().func_75116_a());
		assertEquals(0, items(bag).func_74745_c());
	}

	@Test
	public void i12PlushHealsFriendsAndPlacesEgg() {
		// The plush heals the player from 10 to 11 and the CheeseDragon from 2 to 3 but leaves the
		// snowman at 2. The first played sound must be jiujiu.
		p.func_70606_j(10);
		CheeseDragon friend = new CheeseDragon(w);
		EntitySnowman other = new EntitySnowman(w);
		for (Entity e : new Entity[] { friend, other }) {
			e.func_70107_b(p.field_70165_t + 2, p.field_70163_u, p.field_70161_v);
			w.func_72838_d(e);
			((net.minecraft.entity.EntityLivingBase) e).func_70606_j(2);
		}
		MMM.playedSounds.clear();
		use(new ItemStack(ItemLoader.PlushDordeTro, 1, 0));
		assertEquals(11F, p.func_110143_aJ(), 0);
		assertEquals(3F, friend.func_110143_aJ(), 0);
		assertEquals(2F, other.func_110143_aJ(), 0);
		assertEquals("trivialthoughts:jiujiu", MMM.playedSounds.get(0));
		w.func_72900_e(friend);
		w.func_72900_e(other);
		// Metadata 3 placed on the top of 10,63,10 spends the stack, and a DragonEggPlush appears
		// at 10.5, 64.2, 10.5.
		ItemStack egg = new ItemStack(ItemLoader.PlushDordeTro, 1, 3);
		assertTrue(useOn(egg, 10, 63, 10));
		assertEquals(0, egg.field_77994_a);
		assertEquals(1, near(DragonEggPlush.class, 10.5, 64.2, 10.5).size());
	}

	static ItemStack ice(int damage) {
		return new ItemStack(FashionCore.ItemForeverIces, 1, damage);
	}

	@Test
	public void foodBagSkipsWornSpecialFoodKeepsServingsAndBoneSpearBansHunger() {
		// With core 0 worn, the first eat uses the ice item without removing it: Damage becomes
		// 3200, forever-ice applies and food becomes 1. The second eat takes the other food (1 + 8
		// = 9) and leaves only the ice, and a third eat leaves food at 9.
		root().item.items[36] = new ItemStack(ItemLoader.trtItemCore, 1, 0);
		ItemStack bag = bag(ItemLoader.FastFoodBag, ice(0), new ItemStack(Items.field_151157_am, 1));
		use(bag);
		eat(bag);
		assertEquals(3200, items(bag).func_150305_b(0).func_74765_d("Damage"));
		assertTrue(PotionEffectM3.isPotion(p, PotionM3.potionForeverIce));
		assertEquals(1, p.func_71024_bL().func_75116_a());
		eat(bag);
		assertEquals(9, p.func_71024_bL().func_75116_a());
		assertEquals(1, items(bag).func_74745_c());
		eat(bag);
		assertEquals(9, p.func_71024_bL().func_75116_a());
		// With core 1, eating from a bag holding only ice changes nothing.
		root().item.items[36] = new ItemStack(ItemLoader.trtItemCore, 1, 1);
		eat(bag(ItemLoader.FastFoodBag, ice(0)));
		assertEquals(9, p.func_71024_bL().func_75116_a());
		ItemStack dish = new ItemStack(ItemLoader.Cuisine);
		dish.func_77982_d(new NBTTagCompound());
		dish.func_77978_p().func_74768_a("foodCount", 2);
		// The dish is stored in an IceFastFoodBag, and use's returned stack is kept as bag. Each
		// eat takes one serving from the stored dish's foodCount. After the last serving the held
		// bag is still an IceFastFoodBag but empty, a bowl is in the inventory, and using the
		// empty bag starts no use.
		bag = use(bag(ItemLoader.IceFastFoodBag, dish));
		eat(bag);
		assertEquals(1, items(bag).func_150305_b(0).func_74775_l("tag").func_74762_e("foodCount"));
		assertEquals(2, amp(17));
		assertEquals(0, p.func_71024_bL().func_75116_a());
		eat(bag);
		assertEquals(0, items(p.func_70694_bm()).func_74745_c());
		assertEquals(ItemLoader.IceFastFoodBag, p.func_70694_bm().func_77973_b());
		assertTrue(p.field_71071_by.func_146028_b(Items.field_151054_z));
		use(bag);
		assertNull(p.func_71011_bu());
	}

	@Test
	public void foodBagLastServingOfADishReturnsItsStoredContainer() {
		ItemStack dish = new ItemStack(ItemLoader.Cuisine);
		dish.func_77982_d(new NBTTagCompound());
		dish.func_77978_p().func_74768_a("foodCount", 1);
		// The tagbowl compound sets the item that the last serving must put into the inventory.
		dish.func_77978_p().func_74782_a("tagbowl", new ItemStack(Items.field_151069_bo).func_77955_b(new NBTTagCompound()));
		eat(bag(ItemLoader.FastFoodBag, dish));
		assertTrue(p.field_71071_by.func_146028_b(Items.field_151069_bo));
	}

	@Test
	public void hotWaterBagColdWaterWarmWaterAndEmptyCauldron() {
		ItemStack bag = new ItemStack(ItemLoader.HotWaterBag);
		w.func_147449_b(0, 62, 0, Blocks.field_150355_j);
		// Water from the block below fills the bag with hot 0. Drinking it leaves temperature at
		// 36, adds 500 water and gives no warm effect.
		p.field_70125_A = 90;
		use(bag);
		use(bag);
		assertTrue(bag.func_77978_p().func_74767_n("haswater"));
		assertEquals(0F, bag.func_77978_p().func_74760_g("hot"), 0);
		root().mana.setTemperature(36);
		root().mana.setWater(0);
		eat(bag);
		assertEquals(36F, root().mana.temperature, 0);
		assertEquals(500, root().mana.water);
		assertFalse(PotionEffectM3.isPotion(p, PotionM3.potionWarm));
		bag.func_77978_p().func_74757_a("haswater", true);
		// At hot 50, drinking gives temperature 50 and warm TIME 140, compared with 70 and 640 at
		// hot 100.
		bag.func_77978_p().func_74776_a("hot", 50F);
		eat(bag);
		assertEquals(50F, root().mana.temperature, 0);
		assertEquals(140, PotionEffectM3.getPotionEffectM3(p, PotionM3.potionWarm).TIME);
		// A cauldron at meta 0 fills nothing and empties a filled bag, and a fresh bag used on it
		// still has no tag.
		w.func_147465_d(3, 64, 4, Blocks.field_150383_bp, 0, 3);
		useOn(bag, 3, 64, 4);
		assertFalse(bag.func_77978_p().func_74767_n("haswater"));
		ItemStack fresh = new ItemStack(ItemLoader.HotWaterBag);
		useOn(fresh, 3, 64, 4);
		assertFalse(fresh.func_77942_o());
	}

	@Test
	public void injectionBonusesBloodReformLevelsAndRefusals() {
		// Brewing level 9 with the Blood reform gives HP-water level 43 and no resistance.
		root().produce.lv.put(project.studio.manametalmod.produce.Produce.Brewing, 9);
		root().carrer.HRM.Reforms[0] = project.studio.manametalmod.core.HumanReform.Blood;
		use(new ItemStack(ItemLoader.InjectionHPwater, 2));
		assertEquals(43, PotionEffectM3.getPotionLV(p, PotionM3.potionHPwater));
		assertFalse(PotionEffectM3.isPotion(p, PotionM3.potionResistance));
		ItemStack bad = new ItemStack(ItemLoader.InjectionHPwater, 20, 1);
		bad.func_77982_d(new NBTTagCompound());
		bad.func_77978_p().func_74757_a("bad", true);
		// With the Blood reform a bad dose's addiction lasts 600.
		use(bad);
		assertEquals(600, p.func_70660_b(net.minecraft.potion.Potion.field_76425_a[ttConfig.Addiction]).func_76459_b());
		root().carrer.HRM.Reforms[0] = null;
		// Without the reform, five more doses reach addiction amplifier 5 and duration 800 + 4 *
		// 200 = 1600. Each dose adds one level of one of the four side effects (their amp + 1 sum
		// to 5) and one chat line, taking the stack from 20 to 14.
		for (int i = 0; i < 5; i++) use(bad);
		assertEquals(5, amp(ttConfig.Addiction));
		assertEquals(800 + 4 * 200, p.func_70660_b(net.minecraft.potion.Potion.field_76425_a[ttConfig.Addiction]).func_76459_b());
		int side = 0;
		for (int id : new int[] { ttConfig.Irritability, ttConfig.Puny, ttConfig.Empty, ttConfig.Withdrawal }) side += amp(id) + 1;
		assertEquals(5, side);
		assertEquals(5, p.chatMessages.size());
		assertEquals(14, bad.field_77994_a);
		// With bloodDataMax at 0 the dose is refused and the stack stays at 14.
		root().carrer.bloodDataMax = 0;
		use(bad);
		assertEquals(14, bad.field_77994_a);
		root().carrer.bloodDataMax = 100;
		w.func_147455_a(2, 64, 3, new TileEntityPotionCaldron());
		TileEntityPotionCaldron cal = (TileEntityPotionCaldron) w.func_147438_o(2, 64, 3);
		// A bad injection used on a Black_Bad cauldron, and a plain one used on a Red_Good
		// cauldron, both leave point at 20.
		cal.type = BrewingType.Black_Bad;
		cal.point = 20;
		useOn(bad, 2, 64, 3);
		assertEquals(20, cal.point);
		cal.type = BrewingType.Red_Good;
		useOn(new ItemStack(ItemLoader.InjectionHPwater), 2, 64, 3);
		assertEquals(20, cal.point);
	}

	@Test
	public void wrenchPlushAndEggEdgeCases() {
		ItemStack wrench = new ItemStack(ItemLoader.manawrench);
		// Cabinet meta 4 goes to 1, and chest meta 0 goes to 2, after one use each.
		w.func_147465_d(6, 65, 0, BlockLoader.minimetalcabinet, 4, 3);
		useOn(wrench, 6, 65, 0);
		assertEquals(1, w.func_72805_g(6, 65, 0));
		w.func_147465_d(5, 65, 0, new BlockChest(0), 0, 3);
		useOn(wrench, 5, 65, 0);
		assertEquals(2, w.func_72805_g(5, 65, 0));
		w.func_147465_d(7, 65, 0, new BlockTileEntityCrystalZ(), 0, 3);
		// A CrystalZ without a target is still handled but posts no chat. Plain stone is refused
		// unless the capability flag and M3Config.DEBUG are both on, in which case the wrench
		// posts one line per entity within 16.
		assertTrue(useOn(wrench, 7, 65, 0));
		assertTrue(p.chatMessages.isEmpty());
		w.func_147449_b(9, 65, 0, Blocks.field_150348_b);
		assertFalse(useOn(wrench, 9, 65, 0));
		p.field_71075_bZ.field_75098_d = true;
		// DEBUG is static and shared, so it is switched off again right after the one call.
		M3Config.DEBUG = true;
		assertTrue(useOn(wrench, 9, 65, 0));
		M3Config.DEBUG = false;
		assertEquals(MMM.findEntity(w, p.field_70165_t, p.field_70163_u, p.field_70161_v, 16).size(), p.chatMessages.size());
		// With the capability flag on, placing plush 3 succeeds and the stack stays at 1. In a
		// world whose provider id is the instance dungeon id, placement is refused and no entity
		// is added, and metadata 2 is refused too.
		ItemStack plush = new ItemStack(ItemLoader.PlushDordeTro, 1, 3);
		assertTrue(useOn(plush, 12, 63, 12));
		assertEquals(1, plush.field_77994_a);
		World dungeon = new World(new net.minecraft.world.WorldProvider(M3Config.WorldInstanceDungeonID), false);
		assertFalse(plush.func_77973_b().onItemUseFirst(plush, p, dungeon, 0, 63, 0, 1, 0, 0, 0));
		assertTrue(dungeon.field_72996_f.isEmpty());
		assertFalse(useOn(new ItemStack(ItemLoader.PlushDordeTro, 1, 2), 13, 63, 13));
		p.field_71075_bZ.field_75098_d = false;
		// With the look angle at -90 the egg finds no block, so it is not spent and no entity is
		// added.
		p.field_70125_A = -90;
		ItemStack egg = new ItemStack(ItemLoader.cheesedragonegg, 1);
		int n = w.field_72996_f.size();
		use(egg);
		assertEquals(1, egg.field_77994_a);
		assertEquals(n, w.field_72996_f.size());
	}
}
