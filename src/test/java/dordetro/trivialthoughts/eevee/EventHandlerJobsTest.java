/*
 * Drives the server-side event handlers through real game calls such as spawning, clicking, eating
 * and hurting, or by posting events straight to the Forge and FML buses, then checks world blocks,
 * drops, inventory, player data and the log of sent packets. One booted player, world and
 * player-data root are shared by every test. Before each test, reset removes all other entities,
 * empties the inventory, undoes riding, moves the player back to (0.5, 64, 0.5), removes the core
 * item, drains chat and clears the packet log. Tests that change static config values or recipe
 * lists restore them in finally blocks.
 */
package dordetro.trivialthoughts.eevee;

import static org.junit.Assert.*;

import java.util.ArrayList;

import org.junit.*;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.*;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import net.minecraft.block.*;
import net.minecraft.entity.*;
import net.minecraft.entity.item.*;
import net.minecraft.entity.monster.EntitySnowman;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.*;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.Action;
import net.minecraftforge.event.world.BlockEvent;

import project.studio.manametalmod.*;
import project.studio.manametalmod.archeology.*;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.chess.ChessCore;
import project.studio.manametalmod.core.*;
import project.studio.manametalmod.damagesystem.DamageType;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.feeddragon.FeedDragonCore;
import project.studio.manametalmod.instance_dungeon.*;
import project.studio.manametalmod.itemAndBlockCraft.*;
import project.studio.manametalmod.items.ItemToolDaggerBase;
import project.studio.manametalmod.items.craftingRecipes.ManaMetalInjectionData;
import project.studio.manametalmod.magic.magicItem.IMagicEffect;
import project.studio.manametalmod.potion.*;
import project.studio.manametalmod.produce.beekeeping.ItemGlassBottleM3;
import project.studio.manametalmod.produce.cuisine.*;
import project.studio.manametalmod.survivalfactor.*;
import project.studio.manametalmod.tileentity.*;
import project.studio.manametalmod.watergame.WaterGameCore;
import project.studio.manametalmod.world.WorldGarden;

import tw.pearki.mcmod.muya.event.EntityLivingPotionEvent;

import dordetro.trivialthoughts.*;
import dordetro.trivialthoughts.block.BlockLoader;
import dordetro.trivialthoughts.entity.*;
import dordetro.trivialthoughts.entity.projectile.EntityMagicProjectile;
import dordetro.trivialthoughts.item.ItemLoader;
import dordetro.trivialthoughts.item.secondary.ItemAncientPotion;
import dordetro.trivialthoughts.network.SynchronousRainbowsteelPotato;
import dordetro.trivialthoughts.potion.PotionLoader;

/** V1-V5, V8-V17, V19: the server-side event handlers, reached through the game's actions that post its events, or by posting them. */
public class EventHandlerJobsTest {
	/**
	 * Set once in boot and shared by all tests; reset puts it back into a known state before each
	 * one.
	 */
	static EntityPlayerMP p;
	static World w;
	static ManaMetalModRoot root;

	@BeforeClass
	public static void boot() {
		Boot.server();
		p = Boot.player;
		w = Boot.world;
		root = MMM.getEntityNBT(p);
	}

	@Before
	public void reset() {
		// Iterates over a copy because the loop removes entities from the live list; the player is
		// the one entity kept.
		for (Object o : new ArrayList<Object>(w.field_72996_f)) if (o != p) w.func_72900_e((Entity) o);
		for (int i = 0; i < p.field_71071_by.func_70302_i_(); i++) p.field_71071_by.func_70299_a(i, null);
		p.func_70078_a(null);
		// Also dismounts anything riding the player, so a rider left by an earlier test can't
		// carry over.
		if (p.field_70153_n != null) p.field_70153_n.func_70078_a(null);
		p.func_70107_b(0.5D, 64.0D, 0.5D);
		// Clears the flag that the saddle and holy-relic tests switch on.
		p.func_70095_a(false);
		core(-1);
		Boot.host.chat();
		SimpleNetworkWrapper.SENT.clear();
	}

	/**
	 * Returns the bus result, which the tests read as whether a handler cancelled the event.
	 */
	static boolean post(Event e) {
		return MinecraftForge.EVENT_BUS.post(e);
	}

	static boolean click(Action a, int x, int y, int z) {
		// Face 1 is fixed for every click; the air clicks pass zeros, which the handlers don't use
		// for their checks here.
		return post(new PlayerInteractEvent(p, a, x, y, z, 1, w));
	}

	/**
	 * Slot 36 of the mod's item store holds the core; a negative meta empties it, otherwise it
	 * holds a core with that meta, as core(3) or core(6) below.
	 */
	static void core(int meta) {
		root.item.items[36] = meta < 0 ? null : new ItemStack(ItemLoader.trtItemCore, 1, meta);
	}

	static <T extends Entity> T spawn(T e, double x, double y, double z) {
		e.func_70107_b(x, y, z);
		w.func_72838_d(e);
		return e;
	}

	/**
	 * Sums stack sizes rather than counting entities, so drops of 1 and 2 of the item give 3.
	 */
	static int dropped(Item item) {
		int n = 0;
		for (Object o : w.field_72996_f)
			if (o instanceof EntityItem && ((EntityItem) o).func_92059_d().func_77973_b() == item) n += ((EntityItem) o).func_92059_d().field_77994_a;
		return n;
	}

	/**
	 * Health is filled first, so the returned gap is what this one hit removed; for example, a hit
	 * that leaves 13 of 20 returns 7.
	 */
	static float hurt(EntityLivingBase target, EntityLivingBase attacker, float amount) {
		target.func_70606_j(target.func_110138_aP());
		target.func_70097_a(DamageSource.func_76358_a(attacker), amount);
		return target.func_110138_aP() - target.func_110143_aJ();
	}

	/** Holds and right-clicks the stack (ticks > 0: the host's drink sets it in use) and ticks the player until the use ends. */
	static void eat(ItemStack s, int ticks) {
		Boot.hold(s).func_77973_b().func_77659_a(s, w, p);
		// The loop that follows ticks the player until the use is over, so the item's effect has
		// applied before the caller checks it.
		if (ticks > 0) p.func_71008_a(s, ticks);
		while (p.func_71039_bw()) p.func_70071_h_();
	}

	static ItemStack tagged(Item item, int size, String key, int value) {
		ItemStack s = new ItemStack(item, size);
		s.func_77982_d(new NBTTagCompound());
		s.func_77978_p().func_74768_a(key, value);
		return s;
	}

	/**
	 * Spawned at (30, 64, 30), away from the player. The breath type and attack are stored as
	 * entity data, which the hurt handlers read when this dragon attacks or is attacked.
	 */
	static CheeseDragon breath(int type, float attack) {
		CheeseDragon d = spawn(new CheeseDragon(w), 30, 64, 30);
		d.getEntityData().func_74777_a("dragonBreathType", (short) type);
		d.getEntityData().func_74776_a("dragonBreathAttack", attack);
		return d;
	}

	@Test
	public void v1CrowdingLimitAndXpOrbMerge() {
		// The limit is lowered to 3 for this block and restored in finally, so later tests see the
		// original config value.
		int limit = ttConfig.entityspawnnumber;
		ttConfig.entityspawnnumber = 3;
		try {
			// Two items join under the limit of 3; the third is refused, marked dead and announced
			// in chat.
			for (int i = 0; i < 2; i++) assertTrue(w.func_72838_d(new EntityItem(w, 2, 64, 2, new ItemStack(Items.field_151103_aS))));
			EntityItem extra = new EntityItem(w, 2, 64, 2, new ItemStack(Items.field_151103_aS));
			assertFalse(w.func_72838_d(extra));
			assertTrue(extra.field_70128_L);
			assertFalse(Boot.host.chat().isEmpty());
		} finally {
			ttConfig.entityspawnnumber = limit;
		}
		// An orb of 7 sits at (40, 64, 40). A new orb of 3 one block away is refused and merged
		// into it, giving 10, while an orb at (80, 64, 80) is too far away and joins normally.
		EntityXPOrb old = spawn(new EntityXPOrb(w, 40, 64, 40, 7), 40, 64, 40);
		EntityXPOrb fresh = new EntityXPOrb(w, 41, 64, 40, 3);
		assertFalse(w.func_72838_d(fresh));
		assertEquals(10, old.field_70530_e);
		assertTrue(fresh.field_70128_L);
		assertTrue(w.func_72838_d(new EntityXPOrb(w, 80, 64, 80, 3)));
	}

	@Test
	public void v2EatingWithBanEatCoreKeepsFoodAndHotWaterWarms() {
		FoodStats f = p.func_71024_bL();
		// With core meta 1, eating the pork leaves food at 10; with meta 0, the same pork raises
		// it to 13.
		for (int meta : new int[] { 1, 0 }) {
			core(meta);
			NBTTagCompound t = new NBTTagCompound();
			t.func_74768_a("foodLevel", 10);
			t.func_74776_a("foodSaturationLevel", 2F);
			// Food and saturation are reset to 10 and 2 each round, so both metas start equal.
			f.func_75112_a(t);
			eat(new ItemStack(Items.field_151147_al), 0);
			assertEquals(meta == 1 ? 10 : 13, f.func_75116_a());
		}
		root.carrer.damageTypes.add(DamageType.Cold);
		root.mana.fatigue = 500;
		// The meta 5 bottle, used for 32 ticks, clears the Cold damage type and adds 50 fatigue
		// (500 to 550).
		eat(new ItemStack(SurvivalFactorCore.waterBottle, 1, 5), 32);
		assertFalse(root.carrer.damageTypes.contains(DamageType.Cold));
		assertEquals(550, root.mana.fatigue);
	}

	@Test
	public void v3RightClickFirePotCooksRawMeat() {
		// With fire time 100, one click cooks one of three held pork into a single drop and leaves
		// 2; with fire time 0, the next click uses nothing.
		w.func_147449_b(5, 64, 5, new BlockTileEntityFirePot());
		((TileEntityFirePot) w.func_147438_o(5, 64, 5)).firetime = 100;
		ItemStack pork = Boot.hold(new ItemStack(Items.field_151147_al, 3));
		click(Action.RIGHT_CLICK_BLOCK, 5, 64, 5);
		assertEquals(1, dropped(Items.field_151157_am));
		assertEquals(2, pork.field_77994_a);
		((TileEntityFirePot) w.func_147438_o(5, 64, 5)).firetime = 0;
		click(Action.RIGHT_CLICK_BLOCK, 5, 64, 5);
		assertEquals(2, pork.field_77994_a);
	}

	@Test
	public void signPassesTheClickToTheBlockBehind() {
		// The sign at (8, 64, 7) stands in front of the pot at (8, 64, 8). With meta 2 the click
		// reaches the pot and its container opens; after meta 0, the same click opens nothing.
		Block sign = new BlockSign(TileEntitySign.class, false);
		w.func_147449_b(8, 64, 8, BlockLoader.ManaPot);
		w.func_147465_d(8, 64, 7, sign, 2, 3);
		click(Action.RIGHT_CLICK_BLOCK, 8, 64, 7);
		assertNotSame(p.field_71069_bz, p.field_71070_bA);
		p.func_71053_j();
		w.func_72921_c(8, 64, 7, 0, 3);
		click(Action.RIGHT_CLICK_BLOCK, 8, 64, 7);
		assertSame(p.field_71069_bz, p.field_71070_bA);
	}

	@Test
	public void flintStartsTheHotPotOnlyAtStageOneWithFood() {
		w.func_147449_b(9, 64, 9, new BlockTileEntityHotPot());
		TileEntityHotPot pot = (TileEntityHotPot) w.func_147438_o(9, 64, 9);
		Boot.hold(new ItemStack(new ItemFlintAndSteel()));
		// At stage 1 with an empty pot, the flint click sends nothing; once pork is in slot 0, it
		// sends one sync packet addressed to this player.
		pot.stage = 1;
		click(Action.RIGHT_CLICK_BLOCK, 9, 64, 9);
		assertTrue(SimpleNetworkWrapper.SENT.isEmpty());
		pot.items[0] = new ItemStack(Items.field_151147_al);
		click(Action.RIGHT_CLICK_BLOCK, 9, 64, 9);
		assertTrue(SimpleNetworkWrapper.SENT.get(0).message instanceof SynchronousRainbowsteelPotato);
		assertSame(p, SimpleNetworkWrapper.SENT.get(0).player);
	}

	@Test
	public void statueTeleportsPlayersAndBottleFillsFromManaFluid() {
		// Clicking the statue moves the player to x 38.5, y 69.
		w.func_147465_d(3, 60, 3, new BlockDungeonstatues(), 2, 3);
		click(Action.RIGHT_CLICK_BLOCK, 3, 60, 3);
		assertEquals(69, p.field_70163_u, 0.01);
		assertEquals(38.5, p.field_70165_t, 0.01);
		p.func_70107_b(0.5D, 64.0D, 0.5D);
		// Both fields are zeroed so the bottle click doesn't depend on what the statue test left.
		p.field_70177_z = 0;
		p.field_70125_A = 0;
		w.func_147449_b(0, 65, 2, new BlockFluidMana(FluidType.Heal));
		// Two bottles of meta 3 are held; the click near the heal fluid at (0, 65, 2) turns one
		// into one dropped heal water and leaves 1.
		ItemStack bottle = Boot.hold(new ItemStack(new ItemGlassBottleM3(), 2, 3));
		click(Action.RIGHT_CLICK_BLOCK, 0, 63, 0);
		assertEquals(1, dropped(ItemCraft3.ItemNewHPwaterE));
		assertEquals(1, bottle.field_77994_a);
		// The fluid is removed so later tests at this spot don't meet it.
		w.func_147468_f(0, 65, 2);
	}

	@Test
	public void saddleBenchEggshellChessStick() {
		w.func_147449_b(0, 63, 0, Blocks.field_150348_b);
		Boot.hold(new ItemStack(new ItemSaddle()));
		// A saddle on stone cancels the click and seats the player on a Bench.
		assertTrue(click(Action.RIGHT_CLICK_BLOCK, 0, 63, 0));
		assertTrue(p.field_70154_o instanceof Bench);
		p.func_70078_a(null);
		w.func_147449_b(1, 63, 0, ManaMetalMod.BLOCKManaTeleport);
		// The teleport block is left alone: the click isn't cancelled.
		assertFalse(click(Action.RIGHT_CLICK_BLOCK, 1, 63, 0));
		EntityPlayerMP rider = new EntityPlayerMP(Boot.host.server, w, "Rider");
		// With a rider on board and the flag on, the click isn't cancelled and the rider is
		// dropped.
		rider.func_70078_a(p);
		p.func_70095_a(true);
		assertFalse(click(Action.RIGHT_CLICK_BLOCK, 0, 63, 0));
		assertNull(p.field_70153_n);
		p.func_70095_a(false);
		w.func_147449_b(12, 64, 12, WorldGarden.blockGardenDirt);
		ItemStack shell = Boot.hold(new ItemStack(FeedDragonCore.Eggbreak, 2));
		// One of two eggshells turns garden dirt into garden grass or flowered garden grass.
		click(Action.RIGHT_CLICK_BLOCK, 12, 64, 12);
		Block b = w.func_147439_a(12, 64, 12);
		assertTrue(b == WorldGarden.blockGardenGrass || b == WorldGarden.blockGardenGrassFlower);
		assertEquals(1, shell.field_77994_a);
		w.func_147465_d(13, 64, 13, WaterGameCore.tunnelT, 2, 3);
		Boot.hold(new ItemStack(ChessCore.itemchessstick));
		// Two clicks with the chess stick leave the tunnel, placed with meta 2, at meta 0.
		click(Action.RIGHT_CLICK_BLOCK, 13, 64, 13);
		click(Action.RIGHT_CLICK_BLOCK, 13, 64, 13);
		assertEquals(0, w.func_72805_g(13, 64, 13));
	}

	@Test
	public void wandRefillsTheInjectionAltarFromTheInventory() {
		p.func_70107_b(100.5D, 64.0D, 100.5D);
		// The command builds the altar around the player, with the centre at (100, 64, 100).
		Boot.host.command("/trtBuildMultiBlock 1");
		// Offsets from the centre of the eight pillars checked below.
		int[][] at = { { 1, 1 }, { 1, -1 }, { -1, 1 }, { -1, -1 }, { 3, 0 }, { -3, 0 }, { 0, 3 }, { 0, -3 } };
		ItemStack[] recipe = new ItemStack[10];
		for (int i = 0; i < 8; i++) recipe[i] = new ItemStack(Items.field_151103_aS);
		recipe[8] = new ItemStack(Items.field_151156_bN);
		recipe[9] = new ItemStack(Items.field_151102_aT);
		// Indices 0 to 7 go to the pillars and 8 to the centre, as the assertions check. The list
		// is static, so finally removes the recipe again.
		ManaMetalInjectionData.recipes.add(recipe);
		try {
			TileEntityManaMetalInjection centre = (TileEntityManaMetalInjection) w.func_147438_o(100, 64, 100);
			((TileEntityCrystalPillars) w.func_147438_o(101, 64, 101)).items[0] = new ItemStack(Items.field_151121_aF);
			Boot.hold(new ItemStack(ManaMetalMod.EManaWand));
			// Ten bones in slot 1 and one item in slot 2: eight bones move to the pillars, leaving
			// 2, slot 2 empties into the centre, and the item already on pillar (101, 101) comes
			// back to the inventory.
			p.field_71071_by.func_70299_a(1, new ItemStack(Items.field_151103_aS, 10));
			p.field_71071_by.func_70299_a(2, new ItemStack(Items.field_151156_bN, 1));
			click(Action.RIGHT_CLICK_BLOCK, 100, 64, 100);
			for (int[] o : at)
				assertSame(Items.field_151103_aS, ((TileEntityCrystalPillars) w.func_147438_o(100 + o[0], 64, 100 + o[1])).items[0].func_77973_b());
			assertSame(Items.field_151156_bN, centre.items[0].func_77973_b());
			assertEquals(2, p.field_71071_by.func_70301_a(1).field_77994_a);
			assertNull(p.field_71071_by.func_70301_a(2));
			assertTrue(p.field_71071_by.func_146028_b(Items.field_151121_aF));
		} finally {
			ManaMetalInjectionData.recipes.remove(recipe);
		}
	}

	/**
	 * An archeology pickaxe whose wear counts up by one per use, allowing one use in total.
	 */
	static class Pickaxe extends Item implements IArcheologyTool {
		public IArcheologyType getType(ItemStack stack) { return IArcheologyType.pickaxe; }
		public void damageToolItem(ItemStack stack) { stack.func_77964_b(stack.func_77960_j() + 1); }
		public int getToolDamage(ItemStack stack) { return stack.func_77960_j(); }
		public int maxToolUse(ItemStack stack) { return 1; }
	}

	@Test
	public void v4LeftClickAirDigAndSaddle() {
		w.func_147449_b(6, 64, 6, new BlockArcheology());
		ManaMetalAPI.ArcheologyAwardsCommon.add(new ItemStack(Items.field_151103_aS));
		ItemStack pick = Boot.hold(new ItemStack(new Pickaxe()));
		// Core 4, with the flag below cleared, lets a single left click finish the dig: the block
		// becomes air and the pick's wear goes to 1.
		core(4);
		p.field_70122_E = false;
		click(Action.LEFT_CLICK_BLOCK, 6, 64, 6);
		assertSame(Blocks.field_150350_a, w.func_147439_a(6, 64, 6));
		assertEquals(1, pick.func_77960_j());
		w.func_147449_b(6, 64, 6, new BlockArcheology());
		((TileEntityArcheology) w.func_147438_o(6, 64, 6)).digging = true;
		// While the block already reports digging, the click leaves it in place.
		click(Action.LEFT_CLICK_BLOCK, 6, 64, 6);
		assertTrue(w.func_147439_a(6, 64, 6) instanceof BlockArcheology);
		Boot.hold(new ItemStack(new ItemSaddle()));
		// The defence potion stops the saddle left click from being cancelled; once potions are
		// cleared, the click cancels and seats the player.
		PotionEffectM3.addPotion(p, PotionM3.potionPlayerDef, 100, 0);
		assertFalse(click(Action.LEFT_CLICK_BLOCK, 0, 63, 0));
		root.potions.clear();
		assertTrue(click(Action.LEFT_CLICK_BLOCK, 0, 63, 0));
		assertTrue(p.field_70154_o instanceof Bench);
	}

	@Test
	public void v5RightClickAirHolyRelicPointsAndSpellBook() {
		// With the flag on, the basic scrap raises points from 90 to the cap of 100 and its
		// remaining count drops from 25 to 15. A second click at the cap moves nothing.
		p.func_70095_a(true);
		root.carrer.holyRelicsPoint = 90;
		ItemStack scrap = Boot.hold(tagged(ItemCraft10.ItemHolyRelicsScrapBase, 1, "remaining", 25));
		click(Action.RIGHT_CLICK_AIR, 0, 0, 0);
		assertEquals(100, root.carrer.holyRelicsPoint);
		assertEquals(15, scrap.func_77978_p().func_74762_e("remaining"));
		assertEquals(1, scrap.field_77994_a);
		click(Action.RIGHT_CLICK_AIR, 0, 0, 0);
		assertEquals(15, scrap.func_77978_p().func_74762_e("remaining"));
		// The legend scrap hands over all 25 and is used up (stack 0); the three clicks leave
		// three chat lines.
		ItemStack legend = Boot.hold(tagged(ItemCraft10.ItemHolyRelicsScrapLegend, 1, "remaining", 25));
		click(Action.RIGHT_CLICK_AIR, 0, 0, 0);
		assertEquals(25, root.carrer.holyRelicsLegendPoint);
		assertEquals(0, legend.field_77994_a);
		assertEquals(3, Boot.host.chat().split("\n").length);
		p.func_70095_a(false);
		// With career level 130 and spell levels 4 and 6 preset, the book leaves 122 spell points
		// and sets the third transfer.
		root.carrer.careerLV = 130;
		root.carrer.spellLV_1[0] = 4;
		root.carrer.spellLV_3[2] = 6;
		Boot.hold(new ItemStack(ItemCraft10.ItemBookUpdate7s));
		click(Action.RIGHT_CLICK_AIR, 0, 0, 0);
		assertEquals(122, root.carrer.spellPoint);
		assertTrue(root.carrer.isTransfer3);
	}

	@Test
	public void v8SaddleCarryingAndSnowmanTalisman() {
		// Time is moved on before the first interact. A second interact in the same tick, after
		// the other player was dismounted, doesn't carry them again.
		w.totalWorldTime++;
		EntityPlayerMP other = spawn(new EntityPlayerMP(Boot.host.server, w, "Other"), 1.5, 64, 0.5);
		Boot.hold(new ItemStack(new ItemSaddle()));
		post(new EntityInteractEvent(p, other));
		assertSame(p, other.field_70154_o);
		other.func_70078_a(null);
		post(new EntityInteractEvent(p, other));
		assertNull(other.field_70154_o);
		// In a new tick, hitting the other player is refused and seats this player on them
		// instead.
		w.totalWorldTime++;
		assertFalse(other.func_70097_a(DamageSource.func_76358_a(p), 1));
		assertSame(other, p.field_70154_o);
		p.func_70078_a(null);
		// The talisman on a snowman sets the flag checked below and uses one of two; a second use
		// clears the flag.
		EntitySnowman snowman = spawn(new EntitySnowman(w), 2, 64, 2);
		ItemStack talisman = Boot.hold(new ItemStack(FeedDragonCore.ItemAnimalTalisman, 2));
		post(new EntityInteractEvent(p, snowman));
		assertTrue(snowman.func_85032_ar());
		assertEquals(1, talisman.field_77994_a);
		post(new EntityInteractEvent(p, snowman));
		assertFalse(snowman.func_85032_ar());
	}

	@Test
	public void v9DaggerBanStopsBlockBreaking() {
		// A dagger with meta 1 cancels a real player's block break; a fake player holding the same
		// dagger, or a meta 0 dagger, doesn't.
		Boot.hold(new ItemStack(new ItemToolDaggerBase(), 1, 1));
		assertTrue(post(new BlockEvent.BreakEvent(0, 63, 0, w, Blocks.field_150348_b, 0, p)));
		FakePlayer fake = new FakePlayer(w, "Fake");
		fake.field_71071_by.func_70299_a(0, new ItemStack(new ItemToolDaggerBase(), 1, 1));
		assertFalse(post(new BlockEvent.BreakEvent(0, 63, 0, w, Blocks.field_150348_b, 0, fake)));
		Boot.hold(new ItemStack(new ItemToolDaggerBase(), 1, 0));
		assertFalse(post(new BlockEvent.BreakEvent(0, 63, 0, w, Blocks.field_150348_b, 0, p)));
	}

	@Test
	public void v10WakeUpGivesOwnedCheeseDragonADream() {
		CheeseDragon dragon = spawn(new CheeseDragon(w), 2, 64, 0.5);
		// Owned by this player. The first wake-up event keeps dream at 49; the second, with
		// different flags, resets it to 0 and drops one dream cheese.
		dragon.func_152115_b(p.func_110124_au().toString());
		dragon.dream = 49;
		post(new PlayerWakeUpEvent(p, true, false, true));
		assertEquals(49, dragon.dream);
		post(new PlayerWakeUpEvent(p, false, false, true));
		assertEquals(0, dragon.dream);
		assertEquals(1, dropped(ItemLoader.DreamCheese));
	}

	@Test
	public void v11LoginSendsTheRainbowPotatoEffect() {
		// Login sends exactly one packet, whose type id and value match the hot pot effect of the
		// rainbowsteel potato.
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(p));
		assertEquals(1, SimpleNetworkWrapper.SENT.size());
		SynchronousRainbowsteelPotato m = (SynchronousRainbowsteelPotato) SimpleNetworkWrapper.SENT.get(0).message;
		IMagicEffect e = HotPot.getItemEffect(ItemLoader.rainbowsteelpotato);
		assertEquals(e.getType().getID(), m.typeid);
		assertEquals(e.getValue(), m.value, 0);
	}

	@Test
	public void v12CoreThreeSometimesBlocksHealsAndDodges() {
		// heals[0] counts core-3 rounds where a heal of 1 left health at 1, and heals[1] counts
		// the same with core 0. The rolls are random, so 300 tries are made and only "some but not
		// all" is asserted.
		int[] heals = new int[2];
		int dodged = 0, toxic = 0;
		for (int meta : new int[] { 3, 0 }) {
			core(meta);
			for (int i = 0; i < 300; i++) {
				p.func_70606_j(1);
				p.func_70691_i(1);
				if (p.func_110143_aJ() == 1) heals[meta == 3 ? 0 : 1]++;
			}
		}
		core(3);
		for (int i = 0; i < 300; i++) {
			p.func_70606_j(20);
			// Cleared before each hit so a refusal comes from the core rather than a leftover
			// value; a dodged hit still sets it to 20.
			p.field_70172_ad = 0;
			if (!p.func_70097_a(DamageSource.field_76376_m, 1)) {
				dodged++;
				assertEquals(20, p.field_70172_ad);
			}
			p.field_70172_ad = 0;
			// HighlyToxic hits are expected never to be dodged.
			if (!p.func_70097_a(AttackType.HighlyToxic, 1)) toxic++;
		}
		assertTrue(heals[0] > 0 && heals[0] < 300);
		assertEquals(0, heals[1]);
		assertTrue(dodged > 0 && dodged < 300);
		assertEquals(0, toxic);
	}

	@Test
	public void v13AncientPotionGuardsAgainstBlindness() {
		ItemStack potion = new ItemStack(ItemLoader.ItemAncientPotion);
		potion.func_77982_d(new NBTTagCompound());
		// Breath type 10 with count 0 doesn't cancel effect 15. With count 2 it cancels, and the
		// item's cache rises by one. Effect 2 isn't cancelled either way.
		potion.func_77978_p().func_74768_a("dragonBreathType", 10);
		potion.func_77978_p().func_74768_a("dragonBreathCount", 0);
		p.field_71071_by.func_70299_a(5, potion);
		assertFalse(post(new EntityLivingPotionEvent(p, new PotionEffect(15, 100, 0))));
		potion.func_77978_p().func_74768_a("dragonBreathCount", 2);
		int cache = ((ItemAncientPotion) ItemLoader.ItemAncientPotion).cache;
		assertTrue(post(new EntityLivingPotionEvent(p, new PotionEffect(15, 100, 0))));
		assertEquals(cache + 1, ((ItemAncientPotion) ItemLoader.ItemAncientPotion).cache);
		assertFalse(post(new EntityLivingPotionEvent(p, new PotionEffect(2, 100, 0))));
	}

	@Test
	public void v14HurtHandlingBreathBonusesAndCores() {
		// An attacker with breath type 13 and attack 3 takes 7 from a hit of 10. A breath type 14
		// dragon with attack 5, hit by the player for 10, loses 15.
		assertEquals(7F, hurt(p, breath(13, 3F), 10F), 0.001F);
		assertEquals(15F, hurt(breath(14, 5F), p, 10F), 0.001F);
		// Under the mountain effect, a Kill hit of 10 on 20 health leaves 10; the effect is
		// removed afterwards so later tests take full damage.
		p.func_70690_d(new PotionEffect(ttConfig.mountain, 100, 0));
		p.func_70606_j(20);
		p.func_70097_a(AttackType.Kill, 10F);
		assertEquals(10F, p.func_110143_aJ(), 0.001F);
		p.func_82170_o(ttConfig.mountain);
	}

	@Test
	public void playerAttackCoresAndPlayerHurtCores() {
		// With core 1 and saturation 0, the player hitting a dragon raises food from 10 to 11.
		core(1);
		NBTTagCompound t = new NBTTagCompound();
		t.func_74768_a("foodLevel", 10);
		t.func_74776_a("foodSaturationLevel", 0F);
		p.func_71024_bL().func_75112_a(t);
		hurt(breath(0, 0), p, 4F);
		assertEquals(11, p.func_71024_bL().func_75116_a());
		core(6);
		// A magic projectile is placed next to the player while core 6 is on.
		spawn(new EntityMagicProjectile(w), 1, 64, 0.5);
		EntityLivingBase mob = breath(0, 0);
		// The counter is cleared so the twelve hits count from zero up to the potion.
		p.getEntityData().func_82580_o("trtcount");
		for (int i = 0; i < 12; i++) hurt(p, mob, 1F);
		assertNotNull(p.func_70660_b(PotionLoader.HappyPacMan));
		p.func_82170_o(ttConfig.HappyPacMan);
		core(-1);
		// A type 1 circle with time 6000 and career level 11: seven hits of 1 leave resistance at
		// level 5.
		MagicCircle circle = spawn(new MagicCircle(w), 1.5, 64, 0.5);
		circle.type = 1;
		circle.time = 6000;
		root.carrer.careerLV = 11;
		for (int i = 0; i < 7; i++) hurt(p, mob, 1F);
		assertEquals(5, PotionEffectM3.getPotionEffectM3(root, PotionM3.potionResistance2).LV);
	}

	@Test
	public void v15LeavingTheDungeonDropsDedicatedKeysAndRefillsPotions() {
		ItemStack chain = new ItemStack(ItemLoader.KeyChains);
		// Both keys go into the chain. Entering dimension 21 keeps both; going back to 0 drops
		// one, refills the potion's breath count and writes chat.
		project.studio.manametalmod.core.PickItem.tryPickItem(chain, new ItemStack(InstanceDungeonCore.DungeonKey), 45);
		project.studio.manametalmod.core.PickItem.tryPickItem(chain, new ItemStack(InstanceDungeonCore.ItemDungeonChestKey), 45);
		ItemStack potion = tagged(ItemLoader.ItemAncientPotion, 1, "dragonBreathType", 10);
		p.field_71071_by.func_70299_a(3, chain);
		p.field_71071_by.func_70299_a(4, potion);
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerChangedDimensionEvent(p, 0, 21));
		assertEquals(2, chain.func_77978_p().func_150295_c("Items", 10).func_74745_c());
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerChangedDimensionEvent(p, 21, 0));
		assertEquals(1, chain.func_77978_p().func_150295_c("Items", 10).func_74745_c());
		assertTrue(potion.func_77978_p().func_74762_e("dragonBreathCount") > 0);
		assertFalse(Boot.host.chat().isEmpty());
	}

	@Test
	public void v16PickedUpKeysGoIntoTheKeyChain() {
		ItemStack chain = new ItemStack(ItemLoader.KeyChains);
		p.field_71071_by.func_70299_a(3, chain);
		// With a chain in slot 3, picking up three keys cancels the pickup, kills the item entity
		// and stores a stack of 3 in the chain's first entry. A bone isn't cancelled.
		EntityItem keys = spawn(new EntityItem(w, 0.5, 64, 0.5, new ItemStack(InstanceDungeonCore.DungeonKey, 3)), 0.5, 64, 0.5);
		assertTrue(post(new EntityItemPickupEvent(p, keys)));
		assertTrue(keys.field_70128_L);
		assertEquals(3, ItemStack.func_77949_a(chain.func_77978_p().func_150295_c("Items", 10).func_150305_b(0)).field_77994_a);
		assertFalse(Boot.host.chat().isEmpty());
		EntityItem bone = spawn(new EntityItem(w, 0.5, 64, 0.5, new ItemStack(Items.field_151103_aS)), 0.5, 64, 0.5);
		assertFalse(post(new EntityItemPickupEvent(p, bone)));
	}

	@Test
	public void v17XpOrbsGiveABonus() {
		// All three fields start at 0, so an orb of 100 is expected to leave the second one at 17.
		p.field_71068_ca = 0;
		p.field_71067_cb = 0;
		p.field_71106_cc = 0;
		post(new PlayerPickupXpEvent(p, new EntityXPOrb(w, 0, 64, 0, 100)));
		assertEquals(17, p.field_71067_cb);
	}

	@Test
	public void v19HotWaterBagWarmsEveryHundredServerTicks() {
		ItemStack bag = new ItemStack(ItemLoader.HotWaterBag);
		bag.func_77982_d(new NBTTagCompound());
		bag.func_77978_p().func_74757_a("haswater", true);
		bag.func_77978_p().func_74776_a("hot", 60F);
		p.field_71071_by.func_70299_a(7, bag);
		root.mana.temperature = 20F;
		// END ticks never warm the player. Warmth comes only on the 100th START tick, raising
		// temperature from 20 to 24 while the bag cools from 60 to 59.6.
		for (int i = 0; i < 100; i++) {
			FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			assertEquals(20F, root.mana.temperature, 0.001F);
			FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		}
		assertEquals(24F, root.mana.temperature, 0.001F);
		assertEquals(59.6F, bag.func_77978_p().func_74760_g("hot"), 0.001F);
	}
}
