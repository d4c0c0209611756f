/*
 * Runs the mod's crafting recipes against a booted server world and checks the crafted stack's
 * item, damage, count and NBT. A one-time setup registers ore-name lists and a fuel value. Each
 * test then fills a 3x3 grid from a mix of stacks, items and blocks. It either asks the global
 * crafting manager for a result (craft) or asks the first recipe of a given class whether the grid
 * matches (matches). The tests cover plain recipes, recipes that carry or rewrite NBT, the mana
 * pot cooking loop and grids the custom recipes must refuse. All tests share the static state set
 * up by boot.
 */
package dordetro.trivialthoughts.crafting;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.Lapuda.LapudaCore;
import project.studio.manametalmod.core.Craft;
import project.studio.manametalmod.earlystrength.EarlystrengthCore;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft3;
import project.studio.manametalmod.produce.ProduceCore;
import project.studio.manametalmod.produce.textile.ItemBandage;
import project.studio.manametalmod.world.nether.NetherCore;

import dordetro.trivialthoughts.Boot;
import dordetro.trivialthoughts.block.BlockLoader;
import dordetro.trivialthoughts.item.ItemLoader;
import dordetro.trivialthoughts.tileentity.TileEntityManaPot;

public class RecipeJobsTest {
	/**
	 * Bare items with no identity of their own. Boot lists STICK under "stickIron" and gives FUEL
	 * a fuel value of 1600, so recipes that ask for either accept them.
	 */
	static final Item STICK = new Item(), FUEL = new Item();

	@BeforeClass
	public static void boot() {
		// Added before the boot runs. r7 later asserts that this item is gone from
		// PotFoodRecipeFail, so the boot is expected to remove it.
		ManaMetalAPI.PotFoodRecipeFail.add(Items.field_151078_bh);
		// The ore lists and the fuel value are put after the boot, so they replace any entries the
		// boot stored under the same keys.
		Boot.server();
		Craft.ores.put("stickIron", Arrays.asList(new ItemStack(STICK)));
		Craft.ores.put("ingotIron", Arrays.asList(new ItemStack(LapudaCore.ingotBlackhole)));
		Craft.ores.put("ingotSilver", Arrays.asList(new ItemStack(LapudaCore.ItemMirrorBossDrop)));
		// Damage 32767 is the wildcard damage, so raw_meat of any damage counts, for example the
		// damage-5 stack used in r1.
		Craft.ores.put("foodStrawberry", Arrays.asList(new ItemStack(ItemCraft10.raw_meat, 1, 32767)));
		MMM.fuelValues.put(FUEL, 1600);
	}

	/** A 3x3 grid filled row by row; entries are stacks, items, blocks or null. */
	static InventoryCrafting grid(Object... s) {
		// The anonymous container exists only because the InventoryCrafting constructor needs one,
		// and its single override returns true.
		InventoryCrafting g = new InventoryCrafting(new Container() {
			public boolean func_75145_c(EntityPlayer p) { return true; }
		}, 3, 3);
		// Slots are filled in index order, so craft(a, null, b) puts a in the top-left slot and b
		// in the top-right slot. Missing trailing entries leave their slots empty. More than nine
		// entries overflows the grid, and any entry that is not a stack, item, block or null
		// throws ClassCastException.
		for (int i = 0; i < s.length; i++)
			g.func_70299_a(i, s[i] instanceof Item ? new ItemStack((Item) s[i]) : s[i] instanceof Block ? new ItemStack((Block) s[i]) : (ItemStack) s[i]);
		return g;
	}

	/**
	 * Returns null when no registered recipe matches; the last assertion of r6 depends on that.
	 */
	static ItemStack craft(Object... s) {
		return CraftingManager.func_77594_a().func_82787_a(grid(s), Boot.world);
	}

	/**
	 * Only the first recipe of class c in the list is tested, so any later recipe of the same
	 * class is ignored. If no recipe of that class is registered, this throws instead of returning
	 * false, so a recipe that was never registered cannot pass as a refusal.
	 */
	static boolean matches(Class<?> c, Object... s) {
		for (Object r : CraftingManager.func_77594_a().func_77592_b())
			if (c.isInstance(r)) return ((IRecipe) r).func_77569_a(grid(s), Boot.world);
		throw new AssertionError("no " + c);
	}

	/**
	 * Builds a count-1 stack with the given damage and attaches tag as its compound. Blocks go
	 * through the block constructor so that their item form is used.
	 */
	static ItemStack tagged(Object item, int damage, NBTTagCompound tag) {
		ItemStack st = item instanceof Block ? new ItemStack((Block) item, 1, damage) : new ItemStack((Item) item, 1, damage);
		st.func_77982_d(tag);
		return st;
	}

	/**
	 * A block is compared through its item form. Only the item identity and the damage are
	 * checked, never the count.
	 */
	static void assertStack(Object item, int damage, ItemStack st) {
		assertNotNull(st.func_77973_b());
		assertSame(item instanceof Block ? Item.func_150898_a((Block) item) : item, st.func_77973_b());
		assertEquals(damage, st.func_77960_j());
	}

	@Test
	public void r1HostRecipesCraftFromTheGrid() {
		Item i = LapudaCore.ingotBlackhole, d = ManaMetalMod.dustMana, s = LapudaCore.ItemMirrorBossDrop, b = Items.field_151133_ar;
		// Laid out row by row this reads ". i d / d i i / i d .", with the corners of the top and
		// bottom rows empty.
		assertStack(ItemLoader.manawrench, 0, craft(null, i, d, d, i, i, i, d, null));
		assertStack(BlockLoader.waterpump, 0, craft(s, b, s, b, Blocks.field_150367_z, b, s, b, s));
		// raw_meat with damage 5 falls under the wildcard foodStrawberry entry registered in boot.
		assertStack(ItemLoader.jumpjumpwolf, 0, craft(null, new ItemStack(ItemCraft10.raw_meat, 1, 5), Items.field_151102_aT, Items.field_151121_aF, null, Items.field_151121_aF));
		// Only slot 4, the centre, is filled.
		assertStack(ItemLoader.PlushDordeTro, 1, craft(null, null, null, null, new ItemStack(ItemCraft10.ItemAuthorDrops, 1, 44)));
		ItemStack f = new ItemStack(Items.field_151115_aP, 1, 3);
		assertStack(ItemLoader.trtItemCore, 2, craft(f, f, f, f, new ItemStack(ProduceCore.ItemMedical, 1, 22), f, f, f, f));
		ItemStack m = craft(null, null, null, null, null, ItemCraft10.magicStone2, null, null, new ItemStack(ItemCraft10.magicStone2, 1, 4));
		assertStack(ItemCraft10.magicStone3, 0, m);
		assertEquals(2, m.field_77994_a);
	}

	/**
	 * The grid reads dust, time drop, dust on the top row; sky, centre, sky in the middle; corner,
	 * sky, sky on the bottom. customRecipesRefuseWrongGrids varies only centre and corner.
	 */
	static Object[] weaponGrid(Object centre, Object corner) {
		Item sky = LapudaCore.ingotSkyPower;
		return new Object[] { LapudaCore.ItemLapudaDust, LapudaCore.ItemTimeBossdrop, LapudaCore.ItemLapudaDust, sky, centre, sky, corner, sky, sky };
	}

	@Test
	public void r2SecondaryCraftKeepsWeaponNbt() {
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("level", 7);
		ItemStack out = craft(weaponGrid(tagged(NetherCore.AT_Crossbow, 0, tag), LapudaCore.ingotSkyPower));
		assertStack(ItemLoader.ItemHeavyCrossbow, 0, out);
		assertEquals(7, out.func_77978_p().func_74762_e("level"));
		assertStack(ItemLoader.ItemHarp, 0, craft(weaponGrid(NetherCore.AT_Harp, LapudaCore.ingotSkyPower)));
	}

	/**
	 * Gives a HotWaterBag with the given heat and water already in it.
	 */
	static ItemStack bag(float hot) {
		NBTTagCompound t = new NBTTagCompound();
		t.func_74776_a("hot", hot);
		t.func_74757_a("haswater", true);
		return tagged(ItemLoader.HotWaterBag, 0, t);
	}

	@Test
	public void r3HotWaterBagHeatsUpToTheCap() {
		// From r3's loop, heating bag(0) with the same item gives 50. Here 80 + 50 = 130, which is
		// clamped to 100, and haswater stays true.
		ItemStack out = craft(bag(80), Items.field_151065_br);
		assertEquals(100F, out.func_77978_p().func_74760_g("hot"), 0);
		assertTrue(out.func_77978_p().func_74767_n("haswater"));
		// A bag with no tag, heated by FUEL in slot 3, reaches 50 but is left without water.
		out = craft(null, ItemLoader.HotWaterBag, null, FUEL);
		assertEquals(50F, out.func_77978_p().func_74760_g("hot"), 0);
		assertFalse(out.func_77978_p().func_74767_n("haswater"));
		// Both string items, with the item in slot 2, make a new empty bag: hot 0 and no water.
		for (Item string : new Item[] { Items.field_151007_F, EarlystrengthCore.GrassHayString }) {
			out = craft(string, null, Items.field_151116_aA);
			assertStack(ItemLoader.HotWaterBag, 0, out);
			assertEquals(0F, out.func_77978_p().func_74760_g("hot"), 0);
			assertFalse(out.func_77978_p().func_74767_n("haswater"));
		}
		boolean heat = false;
		// Passes if any Craft.Recipe matches bag(0) plus the heat item and its fixed result, read
		// with a null grid argument, holds hot 50.
		for (Object r : CraftingManager.func_77594_a().func_77592_b())
			heat |= r instanceof Craft.Recipe && ((Craft.Recipe) r).func_77569_a(grid(bag(0), Items.field_151065_br), Boot.world)
					&& ((Craft.Recipe) r).func_77572_b(null).func_77978_p().func_74760_g("hot") == 50F;
		assertTrue(heat);
	}

	@Test
	public void r4InjectionKeepsTheInputDamage() {
		// The HP water input's damage 3 carries over to the injection. The plain input on the next
		// line gives damage 0.
		assertStack(ItemLoader.InjectionHPwater, 3, craft(STICK, null, new ItemStack(ItemCraft3.ItemNewHPwaterE, 1, 3)));
		assertStack(ItemLoader.InjectionHPwater, 0, craft(ItemCraft3.ItemNewHPwaterE, STICK));
	}

	@Test
	public void r5OpToolTagsBlocksAndClears() {
		// The tool plus one block records that block's mod id and name under the suffix 1.
		ItemStack tool = craft(new ItemStack(ItemLoader.ItemOPTool), null, Blocks.field_150348_b);
		NBTTagCompound t = tool.func_77978_p();
		assertEquals("minecraft", t.func_74779_i("modid1"));
		assertEquals("stone", t.func_74779_i("blockid1"));
		// A second block, given before the tool here, is stored under suffix 2 along with its
		// damage 2 as metadata, while the first entry stays.
		tool = craft(new ItemStack(Blocks.field_150346_d, 1, 2), tool);
		t = tool.func_77978_p();
		assertEquals("stone", t.func_74779_i("blockid1"));
		assertEquals("dirt", t.func_74779_i("blockid2"));
		assertEquals("minecraft", t.func_74779_i("modid2"));
		assertEquals(2, t.func_74762_e("metadata"));
		// The tool alone in the grid comes back with no NBT compound at all.
		assertFalse(craft(null, tool).func_77942_o());
	}

	/**
	 * The effects are name/level pairs. An odd trailing element is dropped because lvs has
	 * effects.length / 2 entries.
	 */
	static ItemStack potion(int time, int secret, Object... effects) {
		NBTTagCompound pe = new NBTTagCompound();
		NBTTagList names = new NBTTagList();
		int[] lvs = new int[effects.length / 2];
		for (int i = 0; i < lvs.length; i++) {
			names.func_74742_a(new NBTTagString((String) effects[2 * i]));
			lvs[i] = (Integer) effects[2 * i + 1];
		}
		pe.func_74782_a("Effects", names);
		pe.func_74783_a("EffectLVs", lvs);
		pe.func_74768_a("EffectTime", time);
		pe.func_74768_a("secret", secret);
		NBTTagCompound t = new NBTTagCompound();
		t.func_74782_a("PotionEffects", pe);
		return tagged(ProduceCore.ItemAdvancedPotionE, 0, t);
	}

	/**
	 * Renders the stack as "NameLevel " for each effect, then "t<time> s<secret>". This lets one
	 * string compare the whole merged result.
	 */
	static String effects(ItemStack st) {
		NBTTagCompound pe = st.func_77978_p().func_74775_l("PotionEffects");
		NBTTagList l = (NBTTagList) pe.func_74781_a("Effects");
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < l.func_74745_c(); i++) b.append(l.func_150307_f(i)).append(pe.func_74759_k("EffectLVs")[i]).append(' ');
		return b + "t" + pe.func_74762_e("EffectTime") + " s" + pe.func_74762_e("secret");
	}

	@Test
	public void r6PotionSynthesisMergesAndMedicineStrips() {
		ItemStack a = potion(600, 3, "Poisoning", 2, "Speed", 1), b = potion(1200, 7, "Speed", 5, "Blood", 4);
		// For Speed, which both potions have, a's level 1 is kept. Time 900 is the mean of 600 and
		// 1200, and secret 7 is b's value, with a's being 3.
		assertEquals("Poisoning2 Speed1 Blood4 t900 s7", effects(craft(a, null, b)));
		// Medicine of damage 0 in the third slot removes Poisoning from the merge.
		assertEquals("Speed1 Blood4 t900 s7", effects(craft(a, b, new ItemStack(ProduceCore.ItemMedical, 1, 0))));
		// A bandage in the third slot removes Blood from the merge instead.
		assertEquals("Poisoning2 Speed1 t900 s7", effects(craft(a, b, new ItemStack(new ItemBandage()))));
		// One potion plus medicine of damage 7 also matches; Blood is removed and b's own time and
		// secret stay.
		assertEquals("Speed5 t1200 s7", effects(craft(b, new ItemStack(ProduceCore.ItemMedical, 1, 7))));
		// Input a is unchanged after the crafts above, so the recipes do not write into their
		// input stacks.
		assertEquals("Poisoning2 Speed1 t600 s3", effects(a));
		// A potion stack without the PotionEffects tag makes the merge fail, and no recipe
		// answers.
		assertNull(craft(new ItemStack(ProduceCore.ItemAdvancedPotionE), a));
	}

	@Test
	public void r7RottenFleshInTheManaPotGivesCuisine() {
		assertFalse(ManaMetalAPI.PotFoodRecipeFail.contains(Items.field_151078_bh));
		// The pot is placed with flag 3, and its tile entity is fetched from the same coordinates
		// on the next line.
		Boot.world.func_147465_d(20, 64, 20, BlockLoader.ManaPot, 0, 3);
		TileEntityManaPot pot = (TileEntityManaPot) Boot.world.func_147438_o(20, 64, 20);
		Boot.world.func_147465_d(21, 64, 20, Blocks.field_150451_bE, 0, 3);
		pot.magic.addEnergy(200);
		pot.itemStack[0] = new ItemStack(Items.field_151054_z);
		// Slots 2 to 5 get the item that boot put in PotFoodRecipeFail. Slot 0 gets a separate
		// item.
		for (int i = 2; i < 6; i++) pot.itemStack[i] = new ItemStack(Items.field_151078_bh);
		// 600 updates give the pot time to finish cooking. The result is looked for among the
		// world's entities as a dropped Cuisine item, and slot 2 must be emptied.
		for (int i = 0; i < 600; i++) pot.func_145845_h();
		boolean cuisine = false;
		for (Object e : Boot.world.field_72996_f)
			cuisine |= e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == ItemLoader.Cuisine;
		assertTrue(cuisine);
		assertNull(pot.itemStack[2]);
	}

	@Test
	public void customRecipesRefuseWrongGrids() {
		Item sky = LapudaCore.ingotSkyPower;
		// The weapon is moved to the corner and a second weapon is put in the centre, so the
		// recipe must refuse.
		assertFalse(matches(SecondaryCraft.class, weaponGrid(NetherCore.AT_Sword, NetherCore.AT_Harp)));
		// No weapon at all in the centre.
		assertFalse(matches(SecondaryCraft.class, weaponGrid(sky, sky)));
		// The corner ingot is missing.
		assertFalse(matches(SecondaryCraft.class, weaponGrid(NetherCore.AT_Sword, null)));
		// Two bags.
		assertFalse(matches(HotWaterBag.class, bag(10), bag(10), Items.field_151065_br));
		// One extra item besides the bag and the heat item.
		assertFalse(matches(HotWaterBag.class, bag(10), Items.field_151065_br, Blocks.field_150346_d));
		// The bag alone.
		assertFalse(matches(HotWaterBag.class, bag(10)));
		// A heat source and fuel but no bag.
		assertFalse(matches(HotWaterBag.class, Items.field_151065_br, FUEL));
		Item hp = ItemCraft3.ItemNewHPwaterE;
		// Two HP waters.
		assertFalse(matches(CraftInjectionHPwater.class, hp, hp, STICK));
		// Two sticks.
		assertFalse(matches(CraftInjectionHPwater.class, hp, STICK, STICK));
		// No stick at all.
		assertFalse(matches(CraftInjectionHPwater.class, hp));
		Item tool = ItemLoader.ItemOPTool;
		// Two tools.
		assertFalse(matches(OPTool.class, tool, tool));
		// Two blocks alongside the tool.
		assertFalse(matches(OPTool.class, tool, Blocks.field_150348_b, Blocks.field_150346_d));
		// An item that is not a block.
		assertFalse(matches(OPTool.class, tool, STICK));
		// A block with no tool.
		assertFalse(matches(OPTool.class, Blocks.field_150348_b));
		ItemStack p = potion(600, 0, "Speed", 1);
		// One potion with nothing to merge with or strip.
		assertFalse(matches(PotionSynthesis.class, p));
		// One extra non-medicine item besides the two potions.
		assertFalse(matches(PotionSynthesis.class, p, p, STICK));
		// Medicine with no potion.
		assertFalse(matches(PotionSynthesis.class, new ItemStack(ProduceCore.ItemMedical), new ItemStack(ProduceCore.ItemMedical)));
	}
}
