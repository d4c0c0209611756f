/*
 * Checks, on a client boot, the tooltip lines of the mod's items with Left Shift held and
 * released. The helper lines sets the Shift key state, then has the stack's item fill a fresh list
 * for the Minecraft instance's player, so each test reads a tooltip as a plain list of strings.
 * Shift state lives in Keyboard and is shared across tests, which is why release clears it after
 * each one. Tests build stacks with NBT (weapon level, skills, gems, bolt count, tool targets) and
 * check which lines appear, their order and how many there are.
 */
package dordetro.trivialthoughts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;

import dordetro.trivialthoughts.item.ItemLoader;
import dordetro.trivialthoughts.item.secondary.ItemAncientPotion;

/** I23: the tooltips of the mod's items, with and without Shift (client). */
public class ItemTooltipJobsTest {
	/**
	 * Runs once before any test, because lines needs the client boot and its player to exist.
	 */
	@BeforeClass
	public static void boot() {
		Boot.client();
	}

	@After
	public void release() {
		// lines leaves Shift in whatever state it was last given; clearing it here keeps a
		// Shift-true call from leaking into the next test.
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, false);
	}

	/**
	 * Shift is set before the list is filled because the items read the key while building the
	 * tooltip; each call returns a new list.
	 */
	static List<String> lines(ItemStack s, boolean shift) {
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, shift);
		List<String> l = new ArrayList<String>();
		s.func_77973_b().func_77624_a(s, Minecraft.func_71410_x().field_71439_g, l, false);
		return l;
	}

	@Test
	public void i23TooltipsShowTranslatedLinesAndShiftVariants() throws Exception {
		// Every public field of ItemLoader is read as a static Item, so a public field of another
		// type would make the cast fail. No tooltip line, with or without Shift, may be only word
		// characters, dots and hyphens, which is how an untranslated key such as item.x.name would
		// look.
		for (Field f : ItemLoader.class.getFields()) {
			Item item = (Item) f.get(null);
			for (boolean shift : new boolean[] { false, true }) {
				List<String> l = lines(new ItemStack(item), shift);
				for (String line : l)
					assertFalse(f.getName() + ": " + line, line.matches("[\\w.-]+"));
			}
		}
		assertEquals(Arrays.asList("Keeps your keys together; picked-up keys go into the chain",
				"Sneak-right-click to open it; right-click a locked chest or door to unlock it with a fitting key"), lines(new ItemStack(ItemLoader.KeyChains), false));
		for (Item w : new Item[] { ItemLoader.ItemBigSword, ItemLoader.ItemHarp, ItemLoader.ItemHorn, ItemLoader.ItemHeavyCrossbow,
				ItemLoader.ItemAncientPotion }) {
			// For each of the five weapons the plain tooltip ends with the Shift hint and shows
			// level 0, while the Shift version drops the level line, adds the gem section and
			// comes out exactly two lines longer.
			List<String> plain = lines(new ItemStack(w), false), shift = lines(new ItemStack(w), true);
			assertEquals("Hold Left Shift for gem effects", plain.get(plain.size() - 1));
			assertTrue(plain.contains("Weapon level: 0"));
			assertTrue(shift.contains("Gem effects:"));
			assertFalse(shift.contains("Weapon level: 0"));
			assertEquals(plain.size() + 2, shift.size());
		}
		List<String> modes = lines(new ItemStack(ItemLoader.DungeonBuildingTool), true);
		// With Shift the building tool lists one line per InstanceDungeonType plus ten more, and
		// index 4 is the first numbered mode line.
		assertEquals(InstanceDungeonType.values().length + 7 + 3, modes.size());
		assertEquals("1: Four dungeon doors, set 1", modes.get(4));
	}

	@Test
	public void tooltipsReadWeaponLevelSkillsGemsAndItemState() {
		// special[i] is the expected skill name for weapons[i], so both arrays must keep the same
		// order.
		String[] special = { "Earthquake", "Cone of Grace", "Rune Circle", "Endless Volley", "Rewind" };
		Item[] weapons = { ItemLoader.ItemBigSword, ItemLoader.ItemHarp, ItemLoader.ItemHorn, ItemLoader.ItemHeavyCrossbow,
				ItemLoader.ItemAncientPotion };
		for (int i = 0; i < weapons.length; i++) {
			ItemStack s = new ItemStack(weapons[i]);
			TT.setSWeaponLV(s, 3);
			// The expected text for this array is Skill 1 x2, Skill 2 x1, Skill 3 x1.
			TT.setSWeaponSkill(s, new int[] { 1, 1, 2, 3, 0, 1 });
			// Two empty compounds under weapon_strengthen/inlay_gems count as two gems; with Shift
			// exactly two lines must start with the aqua colour code §b.
			NBTTagList gems = new NBTTagList();
			gems.func_74742_a(new NBTTagCompound());
			gems.func_74742_a(new NBTTagCompound());
			NBTTagCompound ws = new NBTTagCompound();
			ws.func_74782_a("inlay_gems", gems);
			s.func_77978_p().func_74782_a("weapon_strengthen", ws);
			assertTrue(lines(s, false).containsAll(Arrays.asList("Weapon level: 3",
					"Special skill: " + special[i] + "  Skill 1 x2, Skill 2 x1, Skill 3 x1")));
			List<String> l = lines(s, true);
			int blue = 0;
			for (String line : l) if (line.startsWith("\u00a7b")) blue++;
			assertEquals(weapons[i].toString(), 2, blue);
		}
		ItemStack bow = new ItemStack(ItemLoader.ItemHeavyCrossbow);
		// The crossbow shows its bolt count from the short named damage in the stack tag, so 33
		// becomes Bolts loaded: 33.
		bow.func_77982_d(new NBTTagCompound());
		bow.func_77978_p().func_74777_a("damage", (short) 33);
		assertTrue(lines(bow, false).contains("Bolts loaded: 33"));
		ItemStack potion = new ItemStack(ItemLoader.ItemAncientPotion);
		// After adding 12, the tooltip must name Fire Dragon and show 10 breath charges.
		ItemAncientPotion.addMaxDragonBreath(potion, 12);
		assertTrue(lines(potion, false).containsAll(Arrays.asList("Dragon breath: Fire Dragon", "Breath charges: 10")));
		// Damage 2 of the OP tool shows Range: 12, while damage 1 in the next test shows Range: 8.
		// A modid1/blockid1 pair adds a Target block line as the last line.
		ItemStack op = new ItemStack(ItemLoader.ItemOPTool, 1, 2);
		op.func_77982_d(new NBTTagCompound());
		op.func_77978_p().func_74778_a("modid1", "minecraft");
		op.func_77978_p().func_74778_a("blockid1", "stone");
		List<String> l = lines(op, false);
		assertTrue(l.contains("Range: 12"));
		assertTrue(l.get(l.size() - 1).startsWith("Target block: "));
		// Damage 3 of the building tool opens its plain tooltip with the Four dungeon doors mode.
		assertTrue(lines(new ItemStack(ItemLoader.DungeonBuildingTool, 1, 3), false).get(0).startsWith("Mode: Four dungeon doors"));
	}

	@Test
	public void renamedOpToolWithoutBlocksShowsItsRange() {
		// An empty display compound and no block keys must still leave the range line at index 3.
		ItemStack op = new ItemStack(ItemLoader.ItemOPTool, 1, 1);
		op.func_77982_d(new NBTTagCompound());
		op.func_77978_p().func_74782_a("display", new NBTTagCompound());
		assertEquals("Range: 8", lines(op, false).get(3));
	}
}
