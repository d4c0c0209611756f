/*
 * Boots with a config text and checks which recipes the registered recipe list then holds. Only
 * Craft.Recipe outputs are collected; for trtItemCore, their damage values are collected too.
 */
package dordetro.trivialthoughts.crafting;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.item.Item;
import net.minecraft.item.crafting.CraftingManager;

import project.studio.manametalmod.core.Craft;

import dordetro.trivialthoughts.Boot;
import dordetro.trivialthoughts.item.ItemLoader;

/** Boots with powerups 2 (big sword) and 7 (core 2) off and potion synthesis off. */
public class RecipePowerupsTest {
	@BeforeClass
	public static void boot() {
		// The text uses the Forge config syntax: a general block holding one boolean and the list
		// powerups.
		StringBuilder c = new StringBuilder("general {\n B:PotionSynthesi=false\n B:powerups <\n");
		// Writes twelve list entries, one per line, all true except indices 2 and 7.
		for (int i = 0; i < 12; i++) c.append(i != 2 && i != 7).append('\n');
		Boot.boot(Side.SERVER, c.append(" >\n}\n").toString());
	}

	@Test
	public void r1PowerupsGateWeaponAndCoreRecipes() {
		Set<Item> outs = new HashSet<Item>();
		Set<Integer> cores = new HashSet<Integer>();
		// Any PotionSynthesis in the list fails the test at once. Other recipe types are skipped
		// before their output is read.
		for (Object r : CraftingManager.func_77594_a().func_77592_b()) {
			assertFalse(r instanceof PotionSynthesis);
			if (!(r instanceof Craft.Recipe)) continue;
			outs.add(((Craft.Recipe) r).output.func_77973_b());
			if (((Craft.Recipe) r).output.func_77973_b() == ItemLoader.trtItemCore) cores.add(((Craft.Recipe) r).output.func_77960_j());
		}
		assertFalse(outs.contains(ItemLoader.ItemBigSword));
		assertTrue(outs.contains(ItemLoader.ItemHarp) && outs.contains(ItemLoader.ItemHeavyCrossbow));
		// Core damages 0, 1, 3, 5 and 6 remain, so the recipe giving damage 2 is among those
		// removed.
		assertEquals(new HashSet<Integer>(java.util.Arrays.asList(0, 1, 3, 5, 6)), cores);
	}
}
