/*
 * Runs the mod's blocks in one shared server world set up once by Boot before any test, each test
 * using its own x coordinates so blocks from other tests stay out of its way. The helpers place a
 * block and return its tile entity, right-click as the shared player, tick a tile entity n times,
 * collect and remove dropped item entities, and round-trip a tile entity through its save data or
 * its description packet. Player state such as mana, held item, creative flag and facing is also
 * shared and carries over from one test to the next.
 */
package dordetro.trivialthoughts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.entity.nbt.NbtMagic;
import project.studio.manametalmod.items.ItemCoinSpecial;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.produce.Produce;
import project.studio.manametalmod.produce.ProduceCore;
import project.studio.manametalmod.produce.brewing.BrewingType;
import project.studio.manametalmod.produce.brewing.TileEntityPotionCaldron;
import project.studio.manametalmod.produce.cuisine.CuisineCore;
import project.studio.manametalmod.produce.gemcraft.GemCraftCore;
import project.studio.manametalmod.produce.gemcraft.TileEntityGemMagicJade;
import project.studio.manametalmod.tileentity.TileEntityMetalCraftTable;

import dordetro.trivialthoughts.GUI.container.GemCraft;
import dordetro.trivialthoughts.GUI.container.ManaPot;
import dordetro.trivialthoughts.GUI.container.MiniMetalCabinet;
import dordetro.trivialthoughts.GUI.container.ModificationStation;
import dordetro.trivialthoughts.block.BlockLoader;
import dordetro.trivialthoughts.item.ItemLoader;
import dordetro.trivialthoughts.network.MagicjadeUpdate;
import dordetro.trivialthoughts.network.NWModificationStation;
import dordetro.trivialthoughts.tileentity.*;

/** B1-B8: the mod's blocks and tile entities placed, ticked, clicked, broken, saved and synced. */
public class BlockJobsTest {
	@BeforeClass
	public static void boot() {
		// Runs once for the class; every test uses the world and player it sets up.
		Boot.server();
	}

	@SuppressWarnings("unchecked")
	static <T extends TileEntity> T place(int x, int y, int z, Block b) {
		// Flag 3 notifies neighbours and sends the change to clients, with metadata 0. The
		// returned tile is the one the world made for the block, cast unchecked to the caller's
		// type, so a wrong type parameter fails only where the result is used.
		Boot.world.func_147465_d(x, y, z, b, 0, 3);
		return (T) Boot.world.func_147438_o(x, y, z);
	}

	static boolean click(int x, int y, int z) {
		// Calls the block's activation directly as the shared player, on side 1 (the top) at the
		// face centre; the result is whether the block handled the click.
		return Boot.world.func_147439_a(x, y, z).func_149727_a(Boot.world, x, y, z, Boot.player, 1, 0.5F, 0.5F, 0.5F);
	}

	static void tick(TileEntity te, int n) {
		// Each call is one direct update of this tile only, with no world tick in between.
		for (int i = 0; i < n; i++) te.func_145845_h();
	}

	/** The item stacks dropped into the world since the last call (taken out of the world). */
	static List<ItemStack> drops() {
		List<ItemStack> out = new ArrayList<ItemStack>();
		// A copy of the loaded entity list is looped over so that entities can be removed from the
		// real list inside the loop.
		for (Object o : new ArrayList<Object>(Boot.world.field_72996_f))
			if (o instanceof EntityItem) {
				out.add(((EntityItem) o).func_92059_d());
				// Taking drops out of the world means the next call sees only newer ones, which is
				// why tests call drops() first to clear leftovers.
				Boot.world.field_72996_f.remove(o);
			}
		return out;
	}

	static int count(List<ItemStack> l, Item item) {
		int n = 0;
		// Adds up the stack sizes of the given item over all stacks; other items add 0.
		for (ItemStack s : l) n += s.func_77973_b() == item ? s.field_77994_a : 0;
		return n;
	}

	/** A save/load round trip through the registered id. */
	@SuppressWarnings("unchecked")
	static <T extends TileEntity> T reload(T te) {
		NBTTagCompound nbt = new NBTTagCompound();
		te.func_145841_b(nbt);
		// The tile is rebuilt from the id stored in the compound, so the class check confirms that
		// the saved id maps back to the same class.
		TileEntity t = TileEntity.func_145827_c(nbt);
		assertEquals(te.getClass(), t.getClass());
		return (T) t;
	}

	/** The description packet read by a fresh client-side copy. */
	@SuppressWarnings("unchecked")
	static <T extends TileEntity> T sync(T te) throws Exception {
		// The copy needs a public no-argument constructor; it has no world or position and gets a
		// null network manager, so only what the packet's compound carries reaches it.
		T c = (T) te.getClass().newInstance();
		c.onDataPacket(null, (S35PacketUpdateTileEntity) te.func_145844_m());
		return c;
	}

	static void hold(Item item, int n, int meta) {
		// A null item empties the held slot; otherwise the player holds n of the item with damage
		// meta.
		Boot.hold(item == null ? null : new ItemStack(item, n, meta));
	}

	static NbtMagic mana(int now, int max) {
		// Writes straight into the player's live mana record and returns it, so asserts read the
		// values left after ticks.
		NbtMagic m = MMM.getEntityNBT(Boot.player).mana;
		m.magicMax = max;
		m.power = now;
		return m;
	}

	@Test
	public void b1MpConverterTurnsPlayerManaIntoEnergy() throws Exception {
		NbtMagic m = mana(1000, 1000);
		TileEntityMPConverter mpc = place(3, 64, 0, BlockLoader.mpconverter);
		TileEntityManaPot pot = place(3, 65, 0, BlockLoader.ManaPot);
		// Only the converter is ticked; the pot's 200 arrive through the converter's own update.
		tick(mpc, 20);
		// one player pays 200 and counts as five: 5 * 80 = 400, of which 200 go up into the pot
		assertEquals(800, m.power);
		assertEquals(200, pot.magic.getEnergy());
		assertEquals(200, mpc.getEnergy().getEnergy());
		// Metadata follows stored energy: 200 gives 1 here and a full 30000 gives 10 in the rules
		// test below.
		assertEquals(1, Boot.world.func_72805_g(3, 64, 0));
		// Reading the chat first clears earlier messages, so the next read holds only the click's
		// reply.
		Boot.host.chat();
		assertTrue(click(3, 64, 0));
		assertEquals("MP Converter ratio set to 70%\n", Boot.host.chat());
		// Breaking the block drops it with the 200 stored under the mana tag; placing that stack
		// back through onBlockPlacedBy restores the energy.
		Boot.world.func_147468_f(3, 64, 0);
		List<ItemStack> d = drops();
		assertEquals(1, d.size());
		assertEquals(200, d.get(0).func_77978_p().func_74762_e("mana"));
		mpc = place(3, 64, 0, BlockLoader.mpconverter);
		BlockLoader.mpconverter.func_149689_a(Boot.world, 3, 64, 0, Boot.player, d.get(0));
		assertEquals(200, mpc.getEnergy().getEnergy());
	}

	@Test
	public void b1MpConverterRules() throws Exception {
		NbtMagic m = mana(1000, 1000);
		TileEntityMPConverter mpc = place(-3, 64, 0, BlockLoader.mpconverter);
		// 29900 plus a payment would pass 30000, and the next assert shows the stock is clamped
		// there.
		mpc.getEnergy().setEnergy(29900);
		tick(mpc, 20);
		assertEquals(30000, mpc.getEnergy().getEnergy());
		assertEquals(10, Boot.world.func_72805_g(-3, 64, 0));
		tick(mpc, 20);
		// Mana stays at the 800 left by the first payment: the next 20 ticks on a full converter
		// charge nothing.
		assertEquals("a full converter takes no mana", 800, m.power);
		mpc.getEnergy().setEnergy(0);
		// 799 of 1000 is just under 80%.
		mana(799, 1000);
		tick(mpc, 20);
		assertEquals("below the 80% share nothing is paid", 0, mpc.getEnergy().getEnergy());
		mana(1000, 1000);
		// A redstone block under the converter powers it, and collection stops even with mana full
		// again.
		Boot.world.func_147449_b(-3, 63, 0, Blocks.field_150451_bE);
		tick(mpc, 20);
		assertEquals("a powered converter does not collect", 0, mpc.getEnergy().getEnergy());
		mpc.getEnergy().setEnergy(1234);
		// Both the energy and the bili ratio have to survive save and sync.
		mpc.bili = 0.3F;
		for (TileEntityMPConverter c : new TileEntityMPConverter[] { reload(mpc), sync(mpc) }) {
			assertEquals(1234, c.getEnergy().getEnergy());
			assertEquals(0.3F, c.bili, 0F);
		}
		Boot.world.func_147468_f(-3, 64, 0);
		assertFalse("an empty converter drops a plain item", drops().get(0).func_77942_o());
	}

	@Test
	public void b2MetalEnergyTankStoresAndPaysOut() throws Exception {
		TileEntityTanks tank = place(20, 64, 0, BlockLoader.metalEnergyStorageTanks);
		// Each energy tier here is worth 9 times the one before: three MetalEnergy03 give 243, so
		// one is 81, and MetalEnergy07 is 531441 while MetalEnergy01 is 1.
		hold(ManaMetalMod.MetalEnergy03, 3, 0);
		assertTrue(click(20, 64, 0));
		assertEquals(243, tank.energyStock);
		assertEquals(0, Boot.player.field_71071_by.func_70448_g().field_77994_a);
		// a hopper fills the slots, the next tick turns them into energy
		assertTrue(tank.func_102007_a(0, new ItemStack(ManaMetalMod.MetalEnergy07, 2), 1));
		// The slots are then set directly, as a hopper would fill them.
		tank.func_70299_a(0, new ItemStack(ManaMetalMod.MetalEnergy07, 2));
		tank.func_70299_a(5, new ItemStack(ManaMetalMod.MetalEnergy01, 7));
		tick(tank, 1);
		// Both slots convert in one tick: 2 * 531441 + 7 on top of the earlier 243.
		assertEquals(243 + 2 * 531441 + 7, tank.energyStock);
		assertNull(tank.func_70301_a(0));
		assertEquals(1, Boot.world.func_72805_g(20, 64, 0));
		hold(null, 0, 0);
		// An empty-hand click pays out one MetalEnergy07 as a drop and takes 531441 off the stock.
		assertTrue(click(20, 64, 0));
		assertEquals(1, count(drops(), ManaMetalMod.MetalEnergy07));
		assertEquals(243 + 531441 + 7, tank.energyStock);
		TileEntityMetalCraftTable table = new TileEntityMetalCraftTable();
		Boot.world.func_147455_a(20, 65, 0, table);
		// Three ticks with a craft table above move 3 metal at 1 energy each, so 531691 becomes
		// 531688.
		tick(tank, 3);
		assertEquals(3, table.metal);
		assertEquals(531688, tank.energyStock);
		Boot.world.func_147468_f(20, 64, 0);
		List<ItemStack> d = drops();
		// The stock is saved as a long under energyStock in the dropped item's tag.
		assertEquals(531688L, d.get(0).func_77978_p().func_74763_f("energyStock"));
		tank = place(20, 64, 0, BlockLoader.metalEnergyStorageTanks);
		BlockLoader.metalEnergyStorageTanks.func_149689_a(Boot.world, 20, 64, 0, Boot.player, d.get(0));
		assertEquals(531688L, tank.energyStock);
	}

	@Test
	public void b2TankRules() throws Exception {
		TileEntityTanks tank = place(-20, 64, 0, BlockLoader.metalEnergyStorageTanks);
		// 531440 is one short of a MetalEnergy07, so the empty-hand click below has nothing to
		// pay.
		tank.energyStock = 531440;
		hold(ManaMetalMod.EManaWand, 1, 0);
		Boot.host.chat();
		// The wand click returns false but still reports the stock in chat.
		assertFalse(click(-20, 64, 0));
		assertEquals("Metal energy: 531440\n", Boot.host.chat());
		hold(null, 0, 0);
		assertFalse("below one MetalEnergy07 an empty hand does nothing", click(-20, 64, 0));
		// 100 full units plus 5: a sneaking empty-hand click pays out 64, leaving 36 units and the
		// 5.
		tank.energyStock = 100L * 531441 + 5;
		Boot.player.func_70095_a(true);
		assertTrue(click(-20, 64, 0));
		Boot.player.func_70095_a(false);
		assertEquals("sneaking pays out one full stack", 64, count(drops(), ManaMetalMod.MetalEnergy07));
		assertEquals(36L * 531441 + 5, tank.energyStock);
		tank.func_70299_a(0, new ItemStack(Items.field_151054_z, 5));
		tick(tank, 1);
		assertNull("other items are eaten for nothing", tank.func_70301_a(0));
		assertEquals(36L * 531441 + 5, tank.energyStock);
		assertFalse(tank.func_102008_b(0, new ItemStack(Items.field_151054_z), 0));
		// Side 1 exposes 32 slots.
		assertEquals(32, tank.func_94128_d(1).length);
		// 5e18 fits in a long, whose maximum is about 9.22e18, and must come back unchanged from
		// both save and sync; at this stock the metadata reaches 3.
		tank.energyStock = 5000000000000000000L;
		tick(tank, 1);
		assertEquals(3, Boot.world.func_72805_g(-20, 64, 0));
		assertEquals(5000000000000000000L, reload(tank).energyStock);
		assertEquals(5000000000000000000L, sync(tank).energyStock);
	}

	@Test
	public void b3WaterPumpFillsTheCauldron() throws Exception {
		// Water goes on all four horizontal sides of the pump, with a cauldron above it.
		for (int[] d : new int[][] { { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } })
			Boot.world.func_147449_b(40 + d[0], 64, d[1], Blocks.field_150355_j);
		Boot.world.func_147449_b(40, 65, 0, Blocks.field_150383_bp);
		TileEntityWaterPump pump = place(40, 64, 0, BlockLoader.waterpump);
		// Clicking turns the pump on: metadata 1 and 18000 ticks of work.
		assertTrue(click(40, 64, 0));
		assertEquals(1, Boot.world.func_72805_g(40, 64, 0));
		assertEquals(18000, pump.workTime);
		// After 100 ticks the pump has water but the cauldron is still empty at metadata 0; two
		// more ticks fill it to level 3.
		tick(pump, 100);
		assertTrue(pump.haswater);
		assertEquals(0, Boot.world.func_72805_g(40, 65, 0));
		tick(pump, 2);
		assertEquals(3, Boot.world.func_72805_g(40, 65, 0));
		// A second click turns the pump off, clearing both work time and metadata.
		assertTrue(click(40, 64, 0));
		assertEquals(0, pump.workTime);
		assertEquals(0, Boot.world.func_72805_g(40, 64, 0));
	}

	@Test
	public void b3WaterPumpFeedsThePotionCaldron() throws Exception {
		TileEntityWaterPump pump = place(-40, 64, 0, BlockLoader.waterpump);
		TileEntityPotionCaldron caldron = new TileEntityPotionCaldron();
		Boot.world.func_147455_a(-40, 65, 0, caldron);
		pump.func_70299_a(0, new ItemStack(ProduceCore.ItemHerbsS, 2, 1));
		click(-40, 64, 0);
		tick(pump, 6);
		// Two herbs of damage 1 make a Blue_Good brew worth 20 points and use up the slot.
		assertEquals(BrewingType.Blue_Good, caldron.type);
		assertEquals(20, caldron.point);
		assertNull(pump.func_70301_a(0));
		pump.func_70299_a(0, new ItemStack(ProduceCore.ItemHerbsS, 1, 2));
		tick(pump, 3);
		assertEquals("another brew type is refused", 20, caldron.point);
		pump.func_70299_a(0, new ItemStack(Items.field_151054_z));
		tick(pump, 3);
		assertNull("a non-herb is thrown away", pump.func_70301_a(0));
		pump.func_70299_a(0, new ItemStack(ProduceCore.ItemHerbsS, 4, 1));
		// haswater is set by hand so the sync copy has a true value to carry.
		pump.haswater = true;
		assertEquals(4, reload(pump).func_70301_a(0).field_77994_a);
		TileEntityWaterPump c = sync(pump);
		assertTrue(c.haswater);
		assertEquals(pump.workTime, c.workTime);
		Boot.world.func_147449_b(-41, 64, 0, Blocks.field_150355_j);
		Boot.world.func_147449_b(-39, 64, 0, Blocks.field_150355_j);
		Boot.world.func_147449_b(-40, 64, 1, Blocks.field_150355_j);
		assertFalse("three sides of water are not enough", pump.water(-40, 64, 0));
		Boot.world.func_147449_b(-40, 64, -1, Blocks.field_150355_j);
		assertTrue(pump.water(-40, 64, 0));
	}

	/**
	 * Builds a powered, stocked mana pot at x: a converter below is given 1000 energy and ticked
	 * once to pass energy up, one item goes in slot 0 and the food in slots 2 to 5, a redstone
	 * block is set beside the pot, and then it runs 600 ticks.
	 */
	static TileEntityManaPot pot(int x, Item food) {
		TileEntityMPConverter mpc = place(x, 63, 30, BlockLoader.mpconverter);
		TileEntityManaPot pot = place(x, 64, 30, BlockLoader.ManaPot);
		mpc.getEnergy().setEnergy(1000);
		tick(mpc, 1);
		pot.func_70299_a(0, new ItemStack(Items.field_151054_z));
		for (int s = 2; s < 6; s++) pot.func_70299_a(s, new ItemStack(food));
		Boot.world.func_147449_b(x + 1, 64, 30, Blocks.field_150451_bE);
		tick(pot, 600);
		return pot;
	}

	@Test
	public void b4ManaPotCooksAndRewards() throws Exception {
		drops();
		TileEntityManaPot pot = pot(60, Items.field_151078_bh);
		assertTrue(pot.isredstone);
		assertEquals(170, pot.magic.getEnergy());
		List<ItemStack> d = drops();
		assertEquals(1, d.size());
		ItemStack dish = d.get(0);
		assertEquals(ItemLoader.Cuisine, dish.func_77973_b());
		assertTrue(dish.func_77978_p().func_74762_e("foodCount") >= 3);
		assertTrue(dish.func_77978_p().func_74764_b("tagbowl"));
		for (int s = 0; s < 6; s++) assertNull(pot.func_70301_a(s));
		assertFalse(pot.isCook);
		assertEquals(1, pot.cookCount);
		Integer exp = MMM.getEntityNBT(Boot.player).produce.exp.get(Produce.Cooking);
		// The click opens the pot's container and also hands out the rewards for the one finished
		// cook, which sets cookCount back to 0.
		assertTrue(click(60, 64, 30));
		assertTrue(Boot.player.field_71070_bA instanceof ManaPot);
		int coins = count(drops(), ItemCoinSpecial.coin);
		// Experience was read before the click, with a missing entry counting as 0, so the gain is
		// checked as at least 300.
		assertTrue(coins >= 30 && coins < 50);
		assertTrue(MMM.getEntityNBT(Boot.player).produce.exp.get(Produce.Cooking) >= (exp == null ? 0 : exp) + 300);
		assertEquals(0, pot.cookCount);
	}

	@Test
	public void b4ManaPotRules() throws Exception {
		drops();
		// Putting the item on the fail list makes a pot cooked from it give the plain level-1 dish
		// and add no cook count.
		ManaMetalAPI.PotFoodRecipeFail.add(Items.field_151054_z);
		TileEntityManaPot pot = pot(-60, Items.field_151054_z);
		ItemStack dish = drops().get(0);
		assertEquals("a fail item gives the plain level-1 dish", ItemCraft10.ItemCuisines, dish.func_77973_b());
		assertEquals(1, dish.func_77978_p().func_74762_e("foodLV"));
		assertEquals(0, pot.cookCount);
		ItemStack bowl = new ItemStack(Items.field_151054_z), taste = new ItemStack(CuisineCore.FoodTastes), food = new ItemStack(Items.field_151078_bh);
		// Rows are slots 0, 1, 2, 5 and 6 and columns are bowl, taste and food: slot 0 takes only
		// the bowl, slot 1 only tastes, slots 2 and 5 only food, and slot 6 nothing, for both the
		// validity check and the hopper insert.
		boolean[][] ok = { { true, false, false }, { false, true, false }, { false, false, true }, { false, false, true }, { false, false, false } };
		int[] slots = { 0, 1, 2, 5, 6 };
		for (int i = 0; i < slots.length; i++) {
			ItemStack[] in = { bowl, taste, food };
			for (int k = 0; k < 3; k++) {
				assertEquals(ok[i][k], pot.func_94041_b(slots[i], in[k]));
				assertEquals(ok[i][k], pot.func_102007_a(slots[i], in[k], 1));
			}
		}
		// Side 0 exposes slots 0 to 5.
		assertArrayEquals(new int[] { 0, 1, 2, 3, 4, 5 }, pot.func_94128_d(0));
		pot.magic.setEnergy(200);
		assertFalse(pot.needEnergy());
		// Slot 9 contents and the cooking state are set by hand so that save and sync have to
		// carry all of them.
		pot.func_70299_a(9, new ItemStack(Items.field_151054_z, 3));
		pot.cookCount = 4;
		pot.isCook = true;
		assertTrue(click(-60, 64, 30));
		assertEquals("no rewards while cooking", 4, pot.cookCount);
		for (TileEntityManaPot c : new TileEntityManaPot[] { reload(pot), sync(pot) }) {
			assertEquals(3, c.func_70301_a(9).field_77994_a);
			assertEquals(200, c.magic.getEnergy());
			assertTrue(c.isCook && c.isredstone);
			assertEquals(4, c.cookCount);
		}
		Boot.world.func_147449_b(-59, 64, 30, Blocks.field_150350_a);
		assertFalse("removing the redstone block stops the pot", pot.isredstone);
		Boot.world.func_147468_f(-60, 64, 30);
		List<ItemStack> d = drops();
		// Breaking the block drops the pot itself and the 3 items from slot 9.
		assertEquals(1, count(d, Item.func_150898_a(BlockLoader.ManaPot)));
		assertEquals(3, count(d, Items.field_151054_z));
	}

	@Test
	public void b5ModificationStationUpgradesAndSetsSkills() throws Exception {
		TileEntityWeapon te = place(80, 64, 0, BlockLoader.WeaponModificationStation);
		assertTrue(click(80, 64, 0));
		ModificationStation con = (ModificationStation) Boot.player.field_71070_bA;
		// Slot 0 refuses the other item and accepts the big sword.
		assertFalse(con.func_75139_a(0).func_75214_a(new ItemStack(Items.field_151054_z)));
		ItemStack sword = new ItemStack(ItemLoader.ItemBigSword);
		assertTrue(con.func_75139_a(0).func_75214_a(sword));
		con.func_75139_a(0).func_75215_d(sword);
		// Creative mode off, so the 16 dream crystals are really used up.
		Boot.player.field_71075_bZ.field_75098_d = false;
		hold(ManaMetalMod.dreamCrystal, 16, 0);
		// In this setup the message is handled before sendToServer returns, so its effect can be
		// asserted right after.
		TrivialThoughts.network.sendToServer(new NWModificationStation(1, 0));
		// With 16 dream crystals held the weapon reaches level 3 and the hand ends up empty.
		assertEquals(3, TT.getSWeaponLV(te.itemStack[0]));
		assertEquals(null, Boot.player.field_71071_by.func_70448_g());
		TrivialThoughts.network.sendToServer(new NWModificationStation(1, 0));
		assertEquals("no material, no upgrade", 3, TT.getSWeaponLV(te.itemStack[0]));
		// Message 0, 3 puts skill button 3 into the first skill entry and adds a modifier amount
		// of 0.05.
		TrivialThoughts.network.sendToServer(new NWModificationStation(0, 3));
		assertEquals(3, TT.getSWeaponSkill(te.itemStack[0])[0]);
		assertEquals(0.05, speed(te.itemStack[0]), 1e-9);
		TrivialThoughts.network.sendToServer(new NWModificationStation(0, 3));
		assertEquals("pressed again the skill goes off", 0, TT.getSWeaponSkill(te.itemStack[0])[0]);
		assertEquals(0.0, speed(te.itemStack[0]), 1e-9);
		TrivialThoughts.network.sendToServer(new NWModificationStation(0, 4));
		assertEquals("level 3 opens buttons 1 to 3 only", 0, TT.getSWeaponSkill(te.itemStack[0])[1]);
		assertEquals(3, TT.getSWeaponLV(reload(te).itemStack[0]));
		Boot.world.func_147468_f(80, 64, 0);
		BlockLoader.WeaponModificationStation.func_149697_b(Boot.world, 80, 64, 0, 0, 0); // a survival break drops getDrops
		List<ItemStack> d = drops();
		assertEquals(1, count(d, ItemLoader.ItemBigSword));
		assertEquals(1, count(d, Item.func_150898_a(BlockLoader.WeaponModificationStation)));
	}

	static double speed(ItemStack s) {
		// Reads the Amount of the first attribute modifier in the stack's tag; a stack without a
		// tag fails here with a null pointer.
		return s.func_77978_p().func_150295_c("AttributeModifiers", 10).func_150305_b(0).func_74769_h("Amount");
	}

	@Test
	public void b6MiniMetalCabinetGrowsOpensAndDrops() throws Exception {
		// Yaw 90 makes placement set metadata 1.
		Boot.player.field_70177_z = 90F;
		TileEntityMiniMetalCabinet cab = place(100, 64, 0, BlockLoader.minimetalcabinet);
		BlockLoader.minimetalcabinet.func_149689_a(Boot.world, 100, 64, 0, Boot.player, new ItemStack(BlockLoader.minimetalcabinet));
		assertEquals(1, Boot.world.func_72805_g(100, 64, 0));
		Boot.player.field_71075_bZ.field_75098_d = false;
		// Ten cabinets are held; the block starts at size 1, so nine clicks use only 8 to reach 9
		// and 2 stay in hand.
		hold(Item.func_150898_a(BlockLoader.minimetalcabinet), 10, 0);
		for (int i = 0; i < 9; i++) assertTrue(click(100, 64, 0));
		assertEquals("grows to nine and no further", 9, cab.size);
		assertEquals(2, Boot.player.field_71071_by.func_70448_g().field_77994_a);
		// Size is forced back to 2, so the empty-hand click opens 2 cabinet slots plus the
		// player's 36.
		cab.size = 2;
		hold(null, 0, 0);
		assertTrue(click(100, 64, 0));
		MiniMetalCabinet con = (MiniMetalCabinet) Boot.player.field_71070_bA;
		assertEquals(2 + 36, con.field_75151_b.size());
		con.func_75139_a(1).func_75215_d(new ItemStack(Items.field_151078_bh, 32));
		assertTrue(BlockLoader.minimetalcabinet.func_149740_M());
		// Only the first size slots count: 32 of 64 in one of 2 slots is 0.25, floor(0.25 * 14) +
		// 1 = 4.
		assertEquals(4, BlockLoader.minimetalcabinet.func_149736_g(Boot.world, 100, 64, 0, 2));
		for (TileEntityMiniMetalCabinet c : new TileEntityMiniMetalCabinet[] { reload(cab), sync(cab) }) {
			assertEquals(2, c.size);
			assertEquals(32, c.func_70301_a(1).field_77994_a);
		}
		Boot.world.func_147468_f(100, 64, 0);
		List<ItemStack> d = drops();
		// Size 2 drops two cabinet items as well as the 32 stored items.
		assertEquals(2, count(d, Item.func_150898_a(BlockLoader.minimetalcabinet)));
		assertEquals(32, count(d, Items.field_151078_bh));
	}

	@Test
	public void b6CabinetComparator() {
		TileEntityMiniMetalCabinet cab = place(-100, 64, 0, BlockLoader.minimetalcabinet);
		Block b = BlockLoader.minimetalcabinet;
		assertEquals(0, b.func_149736_g(Boot.world, -100, 64, 0, 2));
		cab.func_70299_a(4, new ItemStack(Items.field_151078_bh, 64));
		assertEquals("slots past size do not count", 0, b.func_149736_g(Boot.world, -100, 64, 0, 2));
		cab.func_70299_a(0, new ItemStack(Items.field_151078_bh, 64));
		// One full stack in the single counted slot: 1 * 14 + 1 = 15.
		assertEquals(15, b.func_149736_g(Boot.world, -100, 64, 0, 2));
		cab.func_70299_a(0, new ItemStack(Items.field_151054_z, 1));
		// A single item of a kind that stacks to 64: floor(14 / 64) is 0, plus 1 for a non-empty
		// inventory, so 1.
		assertEquals(1, b.func_149736_g(Boot.world, -100, 64, 0, 2));
	}

	/** A magic jade table at x asks (message 4 type 0) for a gem of damage 2; returns the gem pulled. */
	static ItemStack pull(int x) {
		TileEntityGemMagicJade jade = new TileEntityGemMagicJade();
		Boot.world.func_147455_a(x, 64, 0, jade);
		// Both gem slots of the jade table are filled before asking, and the pulled gem is read
		// from slot 6.
		jade.items[1] = new ItemStack(GemCraftCore.Agem, 1, 2);
		jade.items[2] = new ItemStack(GemCraftCore.Agem, 1, 5);
		// The message is handled before sendToServer returns here, so the slots can be read
		// straight after.
		TrivialThoughts.network.sendToServer(new MagicjadeUpdate(0, x, 64, 0, 0, 0, 0));
		assertNull("no gem of that kind", jade.items[7]);
		return jade.items[6];
	}

	@Test
	public void b7GemCraftTableFeedsTheMagicJadeTable() throws Exception {
		TileEntityBlockGemCraft gem = place(120, 64, 0, BlockLoader.BlockGemCraft);
		assertTrue(click(120, 64, 0));
		assertTrue(Boot.player.field_71070_bA instanceof GemCraft);
		// Each pull from 121 takes one gem from slot 4: 3 becomes 2, then 1, and the third pull
		// gets nothing.
		gem.func_70299_a(4, new ItemStack(GemCraftCore.Agem, 3, 2));
		assertEquals(2, pull(121).func_77960_j());
		assertEquals(2, gem.func_70301_a(4).field_77994_a);
		assertEquals(2, pull(121).func_77960_j());
		assertNull("the last gem stays", pull(121));
		gem.func_70299_a(4, new ItemStack(GemCraftCore.Agem, 3, 2));
		assertEquals("2 blocks away without a gem table beside it", 2, pull(122).func_77960_j());
		assertNull("3 blocks away without a gem table beside it", pull(123));
		TileEntityBlockGemCraft gem2 = place(120, 64, 1, BlockLoader.BlockGemCraft);
		gem2.func_70299_a(4, new ItemStack(GemCraftCore.Agem, 3, 2));
		pull(121);
		// After the earlier pulls the first table holds 2 and the second 3, 5 in all; 4 after one
		// more pull means only one table paid.
		assertEquals("two tables in range give one gem", 4, gem.func_70301_a(4).field_77994_a + gem2.func_70301_a(4).field_77994_a);
	}

	@Test
	public void b7GemCraftSlotsAndSave() throws Exception {
		TileEntityBlockGemCraft gem = place(-120, 64, 0, BlockLoader.BlockGemCraft);
		ItemStack potion = new ItemStack(GemCraftCore.gemPotion1), agem = new ItemStack(GemCraftCore.Agem);
		// A potion goes into slot 0 from side 1 only; slot 0 refuses a gem, and slot 5 refuses
		// insertion but allows extraction from side 0, not from side 2.
		assertTrue(gem.func_102007_a(0, potion, 1));
		assertFalse("the bottom takes nothing", gem.func_102007_a(0, potion, 0));
		assertFalse(gem.func_102007_a(0, agem, 1));
		assertFalse(gem.func_102007_a(5, potion, 1));
		assertTrue(gem.func_102008_b(5, potion, 0));
		assertFalse(gem.func_102008_b(5, potion, 2));
		assertTrue(gem.func_94041_b(1, agem));
		assertFalse(gem.func_94041_b(2, agem));
		// Seven gems of damage 3 in slot 10 are checked through save, sync and the drops on
		// breaking.
		gem.func_70299_a(10, new ItemStack(GemCraftCore.Agem, 7, 3));
		assertEquals(7, reload(gem).func_70301_a(10).field_77994_a);
		assertEquals(3, sync(gem).func_70301_a(10).func_77960_j());
		Boot.world.func_147468_f(-120, 64, 0);
		List<ItemStack> d = drops();
		assertEquals(1, count(d, Item.func_150898_a(BlockLoader.BlockGemCraft)));
		assertEquals(7, count(d, GemCraftCore.Agem));
	}

	@Test
	public void b8GoldenTrashCanDestroysTheHeldStack() {
		// Yaw 180 makes placement set metadata 2.
		Boot.player.field_70177_z = 180F;
		TileEntity te = place(140, 64, 0, BlockLoader.goldentrashcan);
		assertTrue(te instanceof TileEntityGoldenTrashCan);
		BlockLoader.goldentrashcan.func_149689_a(Boot.world, 140, 64, 0, Boot.player, new ItemStack(BlockLoader.goldentrashcan));
		assertEquals(2, Boot.world.func_72805_g(140, 64, 0));
		hold(Items.field_151078_bh, 12, 0);
		// Clicking with 12 items held destroys the whole stack at once.
		assertTrue(click(140, 64, 0));
		assertNull(Boot.player.field_71071_by.func_70448_g());
		assertFalse("an empty hand is not used up", click(140, 64, 0));
	}
}
