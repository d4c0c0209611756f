/*
 * Tests the mod's GUI handler and client screens, booted once on the client side with
 * Archeologygui=true. For each GUI id it checks the server container class, that a shift-click
 * moves an item in and closing returns the cursor item, and on the client the screen class and
 * that it draws text. Other tests cover bag contents saved into item NBT, ctrl+right-click
 * crafting, host screens replaced on open, the archeology power meter and the addiction HUD. The
 * server world and player come from Boot and the client ones from mc, and the helpers keep blocks
 * and held items the same in both.
 */
package dordetro.trivialthoughts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.archeology.BlockArcheology;
import project.studio.manametalmod.archeology.GuiArcheology;
import project.studio.manametalmod.archeology.TileEntityArcheology;
import project.studio.manametalmod.client.GuiItemTable;
import project.studio.manametalmod.instance_dungeon.BlockTileEntityMetalDungeonChest;
import project.studio.manametalmod.instance_dungeon.GuiGameUnlock;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.instance_dungeon.TileEntityDungeonChest;
import project.studio.manametalmod.inventory.ContainerItemTable;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft2;
import project.studio.manametalmod.produce.gemcraft.GuiMagicjadeUpdate;
import project.studio.manametalmod.produce.gemcraft.TileEntityGemMagicJade;
import project.studio.manametalmod.tileentity.TileEntityItemUseTable;

import dordetro.trivialthoughts.GUI.HUD.RenderHUD;
import dordetro.trivialthoughts.GUI.IGUIR.IGUIArcheology;
import dordetro.trivialthoughts.GUI.IGUIR.IGUIMagicjadeUpdate;
import dordetro.trivialthoughts.GUI.IGUIR.IGuiGameUnlock;
import dordetro.trivialthoughts.GUI.IGUIR.IGuiItemTable;
import dordetro.trivialthoughts.GUI.client.*;
import dordetro.trivialthoughts.GUI.container.*;
import dordetro.trivialthoughts.block.BlockLoader;
import dordetro.trivialthoughts.item.ItemLoader;
import dordetro.trivialthoughts.potion.PotionLoader;

/** G1-G11: containers on the server, screens on the stand-in client. */
public class GuiJobsTest {
	/**
	 * Taken once after the boot; its player, world, current screen, font and texture fields are
	 * read in every test.
	 */
	static Minecraft mc;

	@BeforeClass
	public static void boot() {
		Boot.boot(Side.CLIENT, "general {\n    B:Archeologygui=true\n}\n");
		mc = Minecraft.func_71410_x();
	}

	/** Puts the stack into the current hotbar slot of both the server and the client player. */
	static void holdBoth(ItemStack stack) {
		Boot.hold(stack);
		// The client slot gets its own stack from func_77946_l, and null stays null.
		mc.field_71439_g.field_71071_by.func_70299_a(mc.field_71439_g.field_71071_by.field_70461_c, stack == null ? null : stack.func_77946_l());
	}

	static void placeBoth(int x, int y, int z, Block block) {
		Boot.world.func_147449_b(x, y, z, block);
		mc.field_71441_e.func_147449_b(x, y, z, block);
	}

	static GuiScreen openClient(int id, int x, int y, int z) {
		// Opens on the client world and returns whatever screen is current afterwards, so a GUI id
		// that opens nothing returns null.
		mc.field_71439_g.openGui(TrivialThoughts.instance, id, mc.field_71441_e, x, y, z);
		return mc.field_71462_r;
	}

	/** A left click as the game's mouse input hands it to the screen. */
	static void click(GuiScreen s, int x, int y) {
		try {
			// Looked up on GuiScreen with setAccessible, so the call works whatever subclass s is;
			// the last argument 0 is the left button.
			java.lang.reflect.Method m = GuiScreen.class.getDeclaredMethod("func_73864_a", int.class, int.class, int.class);
			m.setAccessible(true);
			m.invoke(s, x, y, 0);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	static boolean draws(GuiScreen s, String key) {
		// The font's record of drawn text is cleared first, so only this frame counts.
		mc.field_71466_p.drawn.clear();
		s.func_73863_a(((GuiContainer) s).field_147003_i + 10, ((GuiContainer) s).field_147009_r + 60, 0F);
		// A null key accepts any drawn text; otherwise the translated text must appear among the
		// lines drawn.
		return key == null ? !mc.field_71466_p.drawn.isEmpty() : mc.field_71466_p.drawn.contains(TT.getText(key));
	}

	@Test
	public void g5toG9EachIdOpensContainerMovesAnItemAndDraws() {
		// Each row holds the GUI id, a block to place or null, an item to hold or null, the
		// expected server container and client screen classes, and a translation key the screen
		// must draw (null: any text).
		Object[][] cases = {
				{ 0, null, null, Sign.class, GUISign.class, "sign.edit" },
				{ 1, BlockLoader.minimetalcabinet, null, MiniMetalCabinet.class, GUIMiniMetalCabinet.class, "tile.minimetalcabinet.name" },
				{ 2, null, ItemLoader.FastFoodBag, FastFoodBag.class, GUIFastFoodBag.class, "item.FastFoodBag.name" },
				{ 3, null, ItemLoader.IceFastFoodBag, IceFastFoodBag.class, GUIIceFastFoodBag.class, "item.IceFastFoodBag.name" },
				{ 4, null, null, ReplaceCraft.class, GUIReplaceCraft.class, null },
				{ 5, BlockLoader.ManaPot, null, ManaPot.class, GuiManaPot.class, "tile.ManaPot.name" },
				{ 6, BlockLoader.BlockGemCraft, null, GemCraft.class, GUIGemCraft.class, "tile.BlockGemCraft.name" },
				{ 7, null, ItemLoader.KeyChains, KeyChains.class, GUIKeyChains.class, "item.KeyChains.name" },
				{ 8, BlockLoader.WeaponModificationStation, null, ModificationStation.class, GUIModificationStation.class, "weapontips1" } };
		EntityPlayer p = Boot.player;
		for (Object[] c : cases) {
			// x = id - 4 spreads the nine cases from -4 to 4 along z = -3, so no two blocks share
			// a spot.
			int id = (Integer) c[0], x = id - 4, y = 64, z = -3;
			// Id 0 needs a sign tile entity in both worlds.
			if (id == 0) {
				Boot.world.func_147455_a(x, y, z, new TileEntitySign());
				mc.field_71441_e.func_147455_a(x, y, z, new TileEntitySign());
			} else if (c[1] != null) {
				placeBoth(x, y, z, (Block) c[1]);
			}
			holdBoth(c[2] == null ? null : new ItemStack((Item) c[2]));
			p.openGui(TrivialThoughts.instance, id, Boot.world, x, y, z);
			Container con = p.field_71070_bA;
			assertSame("id " + id, c[3], con.getClass());
			assertTrue("id " + id, con.func_75145_c(p));
			if (id != 0) {
				// Each container gets an item it accepts: the key chain takes a dungeon chest key,
				// the modification station a big sword, and the rest field_151147_al.
				Item moved = id == 7 ? InstanceDungeonCore.ItemDungeonChestKey : id == 8 ? ItemLoader.ItemBigSword : Items.field_151147_al;
				p.field_71071_by.func_70299_a(9, new ItemStack(moved));
				// Shift-click (mode 1) on container slot size - 36, the slot that shows inventory
				// slot 9, since the player's 36 slots come last.
				con.func_75144_a(con.field_75151_b.size() - 36, 0, 1, p);
				assertNull("id " + id, p.field_71071_by.func_70301_a(9));
				boolean inside = false;
				for (int i = 0; i < con.field_75151_b.size() - 36; i++) {
					ItemStack s = con.func_75139_a(i).func_75211_c();
					inside |= s != null && s.func_77973_b() == moved;
				}
				assertTrue("id " + id, inside);
				// ManaPot must have put the item somewhere other than its slot 0.
				assertTrue("id " + id, id != 5 || con.func_75139_a(0).func_75211_c() == null);
			}
			// A stack left on the cursor must not vanish on close; the cursor has to be empty
			// afterwards.
			p.field_71071_by.func_70437_b(new ItemStack(Items.field_151147_al));
			p.func_71053_j();
			assertNull("id " + id, p.field_71071_by.func_70445_o());
			GuiScreen screen = openClient(id, x, y, z);
			assertSame("id " + id, c[4], screen.getClass());
			// The screen has to drive the container the client player has open.
			assertSame(((GuiContainer) screen).field_147002_h, mc.field_71439_g.field_71070_bA);
			assertTrue("id " + id, draws(screen, (String) c[5]));
			// GemCraft must also draw the literal "Inventory".
			assertTrue("id " + id, id != 6 || mc.field_71466_p.drawn.contains("Inventory"));
			mc.func_147108_a(null);
		}
	}

	@Test
	public void g1g2g3BagContentsSavedToTheItemAndOwnSlotLocked() {
		// Each row holds the bag item, its GUI id, its own slot count and an item it stores. The
		// held slot's container index is count + 27 + hotbar index; for example, 63 + 27 + 0 = 90
		// for FastFoodBag.
		Object[][] bags = { { ItemLoader.FastFoodBag, 2, 63, Items.field_151147_al }, { ItemLoader.IceFastFoodBag, 3, 5, Items.field_151147_al },
				{ ItemLoader.KeyChains, 7, 45, InstanceDungeonCore.ItemDungeonChestKey } };
		EntityPlayer p = Boot.player;
		for (Object[] b : bags) {
			ItemStack bag = Boot.hold(new ItemStack((Item) b[0]));
			int id = (Integer) b[1], count = (Integer) b[2];
			p.openGui(TrivialThoughts.instance, id, Boot.world, 0, 0, 0);
			Container con = p.field_71070_bA;
			p.field_71071_by.func_70437_b(new ItemStack((Item) b[3], 3));
			// The cursor's 3 items go into bag slot 1.
			con.func_75144_a(1, 0, 0, p);
			assertNull(p.field_71071_by.func_70445_o());
			// Clicking the held bag's own slot does nothing, and neither does the hotbar-swap
			// click (mode 2) below. The bag stays the same object in hand and the cursor stays
			// empty.
			assertNull(con.func_75144_a(count + 27 + p.field_71071_by.field_70461_c, 0, 0, p));
			assertNull(con.func_75144_a(0, 1, 2, p));
			assertSame(bag, p.field_71071_by.func_70448_g());
			assertNull(p.field_71071_by.func_70445_o());
			p.func_71053_j();
			// Contents are written on close into an "Items" list of compounds (NBT type 10); the
			// single entry records slot 1 and count 3.
			NBTTagCompound saved = bag.func_77978_p().func_150295_c("Items", 10).func_150305_b(0);
			assertEquals(1, saved.func_74771_c("Slot"));
			assertEquals(3, saved.func_74771_c("Count"));
			p.openGui(TrivialThoughts.instance, id, Boot.world, 0, 0, 0);
			// Reopening reads the 3 items back from the item's NBT.
			assertEquals(3, p.field_71070_bA.func_75139_a(1).func_75211_c().field_77994_a);
			p.func_71053_j();
		}
	}

	@Test
	public void g4CtrlRightClickWithCraftingTableOpensPortableCrafting() {
		EntityPlayer p = Boot.player;
		holdBoth(new ItemStack(Item.func_150898_a(Blocks.field_150462_ai)));
		// Control is held only while the event is posted; the cancelled event and an open
		// ReplaceCraft container show the portable table opened.
		Keyboard.setKeyDown(Keyboard.KEY_LCONTROL, true);
		PlayerInteractEvent e = new PlayerInteractEvent(mc.field_71439_g, PlayerInteractEvent.Action.RIGHT_CLICK_AIR, 0, 0, 0, -1, mc.field_71441_e);
		MinecraftForge.EVENT_BUS.post(e);
		Keyboard.setKeyDown(Keyboard.KEY_LCONTROL, false);
		assertTrue(e.isCanceled());
		ReplaceCraft con = (ReplaceCraft) p.field_71070_bA;
		// Clears inventory slots 0 to 35 so crafted or returned items are easy to find.
		for (int i = 0; i < 36; i++) p.field_71071_by.func_70299_a(i, null);
		// Ingots go into slots 2, 4, 6 and 8 and a field_151147_al into slot 9. With that extra
		// item the result slot 0 stays empty.
		for (int slot : new int[] { 2, 4, 6, 8, 9 }) {
			p.field_71071_by.func_70437_b(new ItemStack(slot == 9 ? Items.field_151147_al : ManaMetalMod.ingotBrass));
			con.func_75144_a(slot, 0, 0, p);
		}
		assertNull(con.func_75139_a(0).func_75211_c());
		// An empty-cursor click lifts the item back out of slot 9, and the cursor is then cleared,
		// leaving the four ingots, which make a key chain.
		con.func_75144_a(9, 0, 0, p);
		p.field_71071_by.func_70437_b(null);
		assertSame(ItemLoader.KeyChains, con.func_75139_a(0).func_75211_c().func_77973_b());
		con.func_75144_a(0, 0, 0, p);
		assertSame(ItemLoader.KeyChains, p.field_71071_by.func_70445_o().func_77973_b());
		// Taking the result uses up the ingots; container slot n is craftMatrix index n - 1, so
		// slots 2, 4, 6 and 8 are indices 1, 3, 5 and 7.
		for (int i = 1; i < 9; i += 2) assertNull(con.craftMatrix.func_70301_a(i));
		assertNull(con.func_75139_a(0).func_75211_c());
		p.field_71071_by.func_70437_b(null);
		p.field_71071_by.func_70437_b(new ItemStack(Items.field_151147_al, 5));
		// Five items placed in slot 5 (matrix index 4) must come back to the inventory when the
		// table closes.
		con.func_75144_a(5, 0, 0, p);
		p.func_71053_j();
		assertTrue(p.field_71071_by.func_146028_b(Items.field_151147_al));
		assertNull(con.craftMatrix.func_70301_a(4));
	}

	@Test
	public void g10HostScreensSwappedByGuiOpenEvent() {
		// Opening either host screen leaves the mod's subclass as the current screen.
		mc.func_147108_a(new GuiMagicjadeUpdate(mc.field_71439_g.field_71071_by, new TileEntityGemMagicJade()));
		assertSame(IGUIMagicjadeUpdate.class, mc.field_71462_r.getClass());
		mc.field_71441_e.func_147449_b(0, 64, 2, new BlockArcheology());
		mc.func_147108_a(new GuiArcheology(mc.field_71439_g.field_71071_by, new TileEntityArcheology()));
		assertSame(IGUIArcheology.class, mc.field_71462_r.getClass());
		// item table: shift + button with a silversmith hammer sends MagicjadeUpdate type 1 to the server table
		TileEntityItemUseTable server = new TileEntityItemUseTable(), client = new TileEntityItemUseTable();
		Boot.world.func_147455_a(2, 70, 2, server);
		mc.field_71441_e.func_147455_a(2, 70, 2, client);
		for (TileEntityItemUseTable t : new TileEntityItemUseTable[] { server, client }) {
			// Both copies start the same: the hammer stack has 3 items and damage 39. The server
			// copy must end with forge_effect 39 on the sword, 2 hammers and time 5.
			t.items[0] = new ItemStack(ItemCraft2.SilversmithHammer, 3, 39);
			t.items[1] = new ItemStack(ItemLoader.ItemBigSword);
		}
		mc.func_147108_a(new GuiItemTable(new ContainerItemTable(mc.field_71439_g.field_71071_by, client)));
		IGuiItemTable table = (IGuiItemTable) mc.field_71462_r;
		// One func_73876_c pass runs before button 0 is read and checked to be enabled.
		table.func_73876_c();
		GuiButton start = (GuiButton) table.field_146292_n.get(0);
		assertTrue(start.field_146124_l);
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, true);
		// Clicks one pixel inside the button's corner while shift is held.
		click(table, start.field_146128_h + 1, start.field_146129_i + 1);
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, false);
		assertEquals(39, server.items[1].func_77978_p().func_74762_e("forge_effect"));
		assertEquals(2, server.items[0].field_77994_a);
		assertEquals(5, server.time);
		// unlock mini-game: the host screen is refused for core-4 holders, whose right-click opens the mod's game
		MMM.getEntityNBT(mc.field_71439_g).item.items[36] = new ItemStack(ItemLoader.trtItemCore, 1, 4);
		// Clears the screen so the next check starts from no screen.
		mc.func_147108_a(null);
		mc.func_147108_a(new GuiGameUnlock(100, 5, 10, 0, 0, 0, true, -1, 0));
		// With the core item of damage 4 stored in slot 36, the host unlock screen is refused and
		// nothing opens.
		assertNull(mc.field_71462_r);
		BlockTileEntityMetalDungeonChest chest = new BlockTileEntityMetalDungeonChest(InstanceDungeonType.FireDungeon, 100, 5);
		placeBoth(2, 65, 2, chest);
		holdBoth(new ItemStack(InstanceDungeonCore.ItemUnlocks, 1, 0));
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(mc.field_71439_g, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, 2, 65, 2, 1, mc.field_71441_e));
		// Right-clicking the chest while holding the unlock item opens the mod's own game instead.
		IGuiGameUnlock game = (IGuiGameUnlock) mc.field_71462_r;
		GuiButton ok = (GuiButton) game.field_146292_n.get(0);
		click(game, ok.field_146128_h + 1, ok.field_146129_i + 1);
		// 150 screen updates after OK let the game finish, and the server chest's lock is then
		// off.
		for (int i = 0; i < 150; i++) game.func_73876_c();
		assertFalse(((TileEntityDungeonChest) Boot.world.func_147438_o(2, 65, 2)).lock);
		// The core item is removed so other tests see the host screen behave normally.
		MMM.getEntityNBT(mc.field_71439_g).item.items[36] = null;
		mc.func_147108_a(null);
	}

	@Test
	public void g10ArcheologyPowerTurnsAtItsBounds() {
		IGUIArcheology gui = new IGUIArcheology(mc.field_71439_g.field_71071_by, new TileEntityArcheology());
		// Given a 427 by 240 screen before ticking.
		gui.func_146280_a(mc, 427, 240);
		mc.field_71439_g.field_71071_by.func_70437_b(new ItemStack(Items.field_151147_al));
		// Space is held with an item on the cursor.
		Keyboard.setKeyDown(Keyboard.KEY_SPACE, true);
		float max = 0;
		for (int i = 0; i < 12; i++) {
			gui.func_73876_c();
			max = Math.max(max, gui.power);
		}
		// Within 12 updates the power peaks at exactly 134 and isPowerdd becomes set.
		assertEquals(134F, max, 0F);
		assertTrue(gui.isPowerdd);
		for (int i = 0; i < 12; i++) gui.func_73876_c();
		// The next 12 updates bring it back to 0, where the flag clears; one more update from 0
		// gives 12.
		assertEquals(0F, gui.power, 0F);
		assertFalse(gui.isPowerdd);
		gui.func_73876_c();
		assertEquals(12F, gui.power, 0F);
		Keyboard.setKeyDown(Keyboard.KEY_LCONTROL, true);
		gui.func_73876_c();
		// With control held as well, a single update jumps to 134.
		assertEquals(134F, gui.power, 0F);
		Keyboard.setKeyDown(Keyboard.KEY_LCONTROL, false);
		Keyboard.setKeyDown(Keyboard.KEY_SPACE, false);
		mc.field_71439_g.field_71071_by.func_70437_b(null);
		gui.func_73876_c();
		// With the keys released and the cursor empty, the power drops to 0.
		assertEquals(0F, gui.power, 0F);
	}

	@Test
	public void g11AddictionHudOverlayDrawsItsLevelTexture() {
		// The record of bound textures is cleared. Before any client tick, a HOTBAR overlay event
		// binds nothing.
		mc.func_110434_K().bound.clear();
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(0F, RenderGameOverlayEvent.ElementType.HOTBAR));
		assertTrue(mc.func_110434_K().bound.isEmpty());
		FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		// Levels 1 and 5 pick addictionLV[min(lv, 2)], giving index 1 and index 2. Only the HOTBAR
		// event binds, exactly one texture; the CHAT event posted first binds none.
		for (int lv : new int[] { 1, 5 }) {
			mc.field_71439_g.func_70690_d(new PotionEffect(PotionLoader.Addiction.field_76415_H, 45, lv));
			MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(0F, RenderGameOverlayEvent.ElementType.CHAT));
			MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(0F, RenderGameOverlayEvent.ElementType.HOTBAR));
			assertEquals(RenderHUD.addictionLV[Math.min(lv, 2)], mc.func_110434_K().bound.get(0));
			assertEquals(1, mc.func_110434_K().bound.size());
			mc.func_110434_K().bound.clear();
		}
		// Removes the effect so it does not carry into later tests.
		mc.field_71439_g.func_82170_o(PotionLoader.Addiction.field_76415_H);
	}
}
