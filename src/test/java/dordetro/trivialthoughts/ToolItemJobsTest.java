/*
 * Uses the key chain, OP tool, dungeon building tool and portable dirt platform on the server
 * after a client boot, so that client screens such as the unlock game can open. reset puts the
 * player at 0.5, 64, 0.5, not sneaking and not in creative. click holds a fresh stack with a given
 * meta and right-clicks it. use applies a stack to a block. chain builds a key chain whose keys
 * sit in the "Items" list. chest places a dungeon chest with difficulty 150 and time 20 at y 70.
 */
package dordetro.trivialthoughts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

import project.studio.manametalmod.blueprint.Schematic;
import project.studio.manametalmod.dungeon.DungeonCore;
import project.studio.manametalmod.instance_dungeon.BlockTileEntityMetalDungeonChest;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.instance_dungeon.TileEntityDungeonChest;
import project.studio.manametalmod.instance_dungeon.TileEntityInstanceDungeon;
import project.studio.manametalmod.world.generate.WorldGenDungeonDoor;

import dordetro.trivialthoughts.GUI.IGUIR.IGuiGameUnlock;
import dordetro.trivialthoughts.GUI.container.KeyChains;
import dordetro.trivialthoughts.item.ItemLoader;
import dordetro.trivialthoughts.network.openKeyGame;

/** I13, I14, I15, I21, I22: key chains, OP tools, cheese book, dirt platform (client boot: the unlock screen opens). */
public class ToolItemJobsTest {
	static World w;
	static EntityPlayerMP p;

	@BeforeClass
	public static void boot() {
		Boot.client();
		w = Boot.world;
		p = Boot.player;
	}

	@Before
	public void reset() {
		p.func_70012_b(0.5, 64, 0.5, 0, 0);
		p.func_70095_a(false);
		p.field_71075_bZ.field_75098_d = false;
	}

	/**
	 * Each key stack is written as a compound into "Items", so keys() can later count the entries
	 * and check their stack sizes.
	 */
	static ItemStack chain(ItemStack... keys) {
		NBTTagList list = new NBTTagList();
		for (ItemStack k : keys) list.func_74742_a(k.func_77955_b(new NBTTagCompound()));
		ItemStack s = new ItemStack(ItemLoader.KeyChains);
		s.func_77982_d(new NBTTagCompound());
		s.func_77978_p().func_74782_a("Items", list);
		return Boot.hold(s);
	}

	static NBTTagList keys(ItemStack s) {
		return s.func_77978_p().func_150295_c("Items", 10);
	}

	static boolean use(ItemStack s, int x, int y, int z) {
		return s.func_77973_b().onItemUseFirst(s, p, w, x, y, z, 1, 0.5F, 0.5F, 0.5F);
	}

	static TileEntityDungeonChest chest(int x, InstanceDungeonType type) {
		w.func_147465_d(x, 70, 0, new BlockTileEntityMetalDungeonChest(type, 150, 20), 0, 2);
		return (TileEntityDungeonChest) w.func_147438_o(x, 70, 0);
	}

	static String chat() {
		return ((IChatComponent) p.chatMessages.get(p.chatMessages.size() - 1)).func_150260_c();
	}

	/**
	 * Each click also asserts that the item returns the same stack it was given.
	 */
	static ItemStack click(Item item, int meta, boolean sneak) {
		ItemStack s = Boot.hold(new ItemStack(item, 1, meta));
		p.func_70095_a(sneak);
		assertSame(s, item.func_77659_a(s, w, p));
		return s;
	}

	@Test
	public void i13KeyChainsOpensGuiAndStartsUnlockGame() {
		ItemStack s = chain(new ItemStack(InstanceDungeonCore.ItemUnlocks, 1, 1));
		// A sneak-use opens the KeyChains container: 45 chain slots plus the player's 36.
		p.func_70095_a(true);
		ItemLoader.KeyChains.func_77659_a(s, w, p);
		assertTrue(p.field_71070_bA instanceof KeyChains);
		assertEquals(45 + 36, p.field_71070_bA.field_75151_b.size());
		p.func_71053_j();
		p.func_70095_a(false);
		TileEntityDungeonChest tec = chest(10, InstanceDungeonType.IceDungeon);
		assertTrue(use(s, 10, 70, 0));
		// The last message sent by the wrapper is the unlock game's start message; using the chest
		// must leave the chest locked and the chain's one key untouched until the game ends.
		openKeyGame m = (openKeyGame) SimpleNetworkWrapper.SENT.get(SimpleNetworkWrapper.SENT.size() - 1).message;
		// difficulty 150-20, time 20-2, risk 5, key slot 0, pick damage 1
		assertEquals("10 70 0 130 18 5 0 1", m.x + " " + m.y + " " + m.z + " " + m.data1 + " " + m.data2 + " " + m.data3 + " " + m.type1 + " " + m.type2);
		assertTrue(tec.lock);
		assertEquals(1, keys(s).func_74745_c());
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof IGuiGameUnlock);
	}

	@Test
	public void keyChainSpendsKeysFromItsNbt() {
		int ice = InstanceDungeonType.IceDungeon.ordinal();
		ItemStack s = chain(new ItemStack(InstanceDungeonCore.DungeonKeyColor, 1, 3),
				new ItemStack(InstanceDungeonCore.ItemDungeonChestKey, 1, ice + 1),
				new ItemStack(InstanceDungeonCore.ItemDungeonChestKey, 2, ice));
		TileEntityDungeonChest tec = chest(12, InstanceDungeonType.IceDungeon);
		assertTrue(use(s, 12, 70, 0));
		assertFalse(tec.lock);
		assertEquals(3, keys(s).func_74745_c());
		assertEquals(1, ItemStack.func_77949_a(keys(s).func_150305_b(2)).field_77994_a);
		// an open chest takes no key; sneaking leaves keys to the GUI
		assertFalse(use(s, 12, 70, 0));
		// Sneaking returns false and leaves the keys for the GUI. Without sneaking, the color door
		// is cleared and its key removed, leaving the two chest-key entries.
		w.func_147465_d(14, 70, 0, InstanceDungeonCore.BlockColorDoor, 3, 2);
		p.func_70095_a(true);
		assertFalse(use(s, 14, 70, 0));
		p.func_70095_a(false);
		assertTrue(use(s, 14, 70, 0));
		assertSame(Blocks.field_150350_a, w.func_147439_a(14, 70, 0));
		assertEquals(2, keys(s).func_74745_c());
		assertSame(InstanceDungeonCore.ItemDungeonChestKey, ItemStack.func_77949_a(keys(s).func_150305_b(0)).func_77973_b());
		// A chain with no NBT cannot open anything.
		assertFalse(use(new ItemStack(ItemLoader.KeyChains), 12, 70, 0));
	}

	@Test
	public void i14OpToolCyclesRangeAndReplacesBlocks() {
		p.field_71075_bZ.field_75098_d = true;
		// Each sneak-click moves the meta forward by one and reports the new value in chat; meta
		// 15 wraps back to 0.
		ItemStack s = click(ItemLoader.ItemOPTool, 0, true);
		assertEquals(1, s.func_77960_j());
		assertTrue(chat().endsWith("8"));
		assertEquals(0, click(ItemLoader.ItemOPTool, 15, true).func_77960_j());
		s = Boot.hold(new ItemStack(ItemLoader.ItemOPTool));
		// The tag names the block to look for (1) and the block to replace it with (2).
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74778_a("modid1", "minecraft");
		nbt.func_74778_a("blockid1", "gold_block");
		nbt.func_74778_a("modid2", "minecraft");
		nbt.func_74778_a("blockid2", "iron_block");
		s.func_77982_d(nbt);
		w.func_147449_b(2, 65, 2, Blocks.field_150340_R);
		w.func_147449_b(9, 65, 0, Blocks.field_150340_R);
		p.func_70095_a(false);
		// Only the gold block at 2, 65, 2 is in range and becomes iron; the one at 9, 65, 0 stays.
		s.func_77973_b().func_77659_a(s, w, p);
		assertSame(Blocks.field_150339_S, w.func_147439_a(2, 65, 2));
		assertSame(Blocks.field_150340_R, w.func_147439_a(9, 65, 0));
		assertEquals("1BLOCK", chat());
		nbt.func_82580_o("blockid2");
		nbt.func_74778_a("blockid1", "iron_block");
		// With only block 1 given, nothing happens outside creative. In creative the iron block at
		// 2, 65, 2 is replaced with Blocks.field_150350_a.
		p.field_71075_bZ.field_75098_d = false;
		s.func_77973_b().func_77659_a(s, w, p);
		assertSame(Blocks.field_150339_S, w.func_147439_a(2, 65, 2));
		p.field_71075_bZ.field_75098_d = true;
		s.func_77973_b().func_77659_a(s, w, p);
		assertSame(Blocks.field_150350_a, w.func_147439_a(2, 65, 2));
	}

	static void aimDownAt(int x) {
		p.func_70012_b(x + 0.5, 70, 0.5, 0, 90);
		w.func_147449_b(x, 69, 0, Blocks.field_150348_b);
	}

	@Test
	public void i15DungeonBuildingToolCyclesModesAndBuilds() {
		p.field_71075_bZ.field_75098_d = true;
		p.func_70012_b(0.5, 64, 0.5, 0, -90);
		// Each click moves the meta forward by one and reports the mode. The highest mode is the
		// number of dungeon types plus 6, one more click wraps to 0, and sneaking resets to 0 from
		// any mode.
		assertEquals(1, click(ItemLoader.DungeonBuildingTool, 0, false).func_77960_j());
		assertEquals("Mode set to: Four dungeon doors, set 1", chat());
		assertEquals(6, click(ItemLoader.DungeonBuildingTool, 5, false).func_77960_j());
		assertEquals("Mode set to: Four dungeon doors, set 6", chat());
		int last = InstanceDungeonType.values().length + 6;
		assertEquals(last, click(ItemLoader.DungeonBuildingTool, last - 1, false).func_77960_j());
		assertEquals(0, click(ItemLoader.DungeonBuildingTool, last, false).func_77960_j());
		assertEquals(0, click(ItemLoader.DungeonBuildingTool, 9, true).func_77960_j());
		// mode 1: the first four-dungeon door set, one block above the click
		aimDownAt(300);
		ItemStack s = Boot.hold(new ItemStack(ItemLoader.DungeonBuildingTool, 1, 1));
		// Mode 1 returns false but still builds the first four dungeon types, 8 blocks apart along
		// x, one block above the clicked block.
		assertFalse(use(s, 300, 69, 0));
		for (int i = 0; i < 4; i++)
			assertSame(InstanceDungeonType.values()[i], ((TileEntityInstanceDungeon) w.func_147438_o(300 + i * 8, 70, 0)).type);
		// mode 0 and mode 7 build the schematic gate: iron marks the door, gold the trim
		Schematic gate = new Schematic(3, 1, 1);
		gate.blocks = new byte[] { 42, 41, 1 };
		WorldGenDungeonDoor.doorSchematic = gate;
		Block[][] want = { { InstanceDungeonCore.BlockBreakDungeonDoor, Blocks.field_150348_b },
				{ InstanceDungeonCore.InstanceDungeonPortal, DungeonCore.LavaTrap } };
		for (int k = 0; k < 2; k++) {
			int x = 500 + 100 * k;
			for (int i = 0; i < 3; i++) w.func_147449_b(x + i, 69, 0, Blocks.field_150348_b);
			aimDownAt(x);
			// k = 0 uses mode 0 and k = 1 uses mode 7. Each builds the three-block gate from the
			// test schematic, and the third schematic block stays stone in both.
			use(Boot.hold(new ItemStack(ItemLoader.DungeonBuildingTool, 1, 7 * k)), x, 69, 0);
			assertSame(want[k][0], w.func_147439_a(x, 70, 0));
			assertSame(want[k][1], w.func_147439_a(x + 1, 70, 0));
			assertSame(Blocks.field_150348_b, w.func_147439_a(x + 2, 70, 0));
		}
		// Mode 7 sets the portal's type to FireDungeon.
		assertSame(InstanceDungeonType.FireDungeon, ((TileEntityInstanceDungeon) w.func_147438_o(600, 70, 0)).type);
		// not creative: nothing is built
		p.field_71075_bZ.field_75098_d = false;
		aimDownAt(800);
		use(Boot.hold(new ItemStack(ItemLoader.DungeonBuildingTool, 1, 1)), 800, 69, 0);
		assertSame(Blocks.field_150350_a, w.func_147439_a(800, 70, 0));
	}

	@Test
	public void i22PortableDirtPlatformFillsAirUnderFeet() {
		p.func_70012_b(200.5, 80, 0.5, 0, 0);
		w.func_147449_b(201, 79, 1, Blocks.field_150348_b);
		ItemStack s = Boot.hold(new ItemStack(ItemLoader.portabledirtplatform, 2));
		ItemLoader.portabledirtplatform.func_77659_a(s, w, p);
		int dirt = 0;
		// The 7 × 7 square around the player at y 79 gets 24 dirt blocks, while the stone already
		// at 201, 79, 1 stays.
		for (int x = 197; x <= 203; x++)
			for (int z = -3; z <= 3; z++)
				if (w.func_147439_a(x, 79, z) == Blocks.field_150346_d) dirt++;
		assertEquals(24, dirt);
		assertSame(Blocks.field_150348_b, w.func_147439_a(201, 79, 1));
		// One platform is used up outside creative; in creative the stack stays at 1.
		assertEquals(1, s.field_77994_a);
		p.field_71075_bZ.field_75098_d = true;
		ItemLoader.portabledirtplatform.func_77659_a(s, w, p);
		assertEquals(1, s.field_77994_a);
	}
}
