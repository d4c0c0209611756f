/*
 * Drives the mod's client-side handlers on a booted client by posting Forge and FML events:
 * interactions, tooltips, client ticks and key input. It also calls Waila body providers directly
 * and invokes registered renderers. It then checks chat messages, tooltip lines, the log of sent
 * network messages, potion effects and renderer counters. The player, its inventory, the
 * ClientProxy cooldowns and the sent log are shared statics that reset() clears before each test.
 * Blocks placed in the world are never cleared, so they stay in place for later tests.
 */
package dordetro.trivialthoughts.eevee;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.*;
import org.lwjgl.input.Keyboard;

import cpw.mods.fml.client.registry.*;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.gameevent.*;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import mcp.mobius.waila.api.*;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntitySnowman;
import net.minecraft.init.Blocks;
import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.Action;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.blocks.*;
import project.studio.manametalmod.chess.ChessCore;
import project.studio.manametalmod.produce.beekeeping.*;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.favorites.FavoritesCore;
import project.studio.manametalmod.items.armor.ArmorFXCore;
import project.studio.manametalmod.feeddragon.*;
import project.studio.manametalmod.instance_dungeon.*;
import project.studio.manametalmod.items.ItemToolSwordBase;
import project.studio.manametalmod.potion.*;

import dordetro.trivialthoughts.*;
import dordetro.trivialthoughts.GUI.IGUIR.IGuiGameUnlock;
import dordetro.trivialthoughts.block.BlockLoader;
import dordetro.trivialthoughts.entity.*;
import dordetro.trivialthoughts.entity.projectile.EntityMagicProjectile;
import dordetro.trivialthoughts.item.ItemLoader;
import dordetro.trivialthoughts.key.KeyLoader;
import dordetro.trivialthoughts.network.*;
import dordetro.trivialthoughts.tileentity.*;

/** V6, V7, V18, W1, W2, K1-K3: the client-side handlers, Waila lines, client tick and renderers. */
public class ClientHandlerJobsTest {
	/**
	 * Cached once at boot and used by every helper.
	 */
	static Minecraft mc;
	static EntityClientPlayerMP cp;
	static World cw;

	@BeforeClass
	public static void boot() {
		Boot.client();
		mc = Minecraft.func_71410_x();
		cp = mc.field_71439_g;
		cw = mc.field_71441_e;
	}

	@Before
	public void reset() {
		// Empties every inventory slot, so a stack held in one test cannot affect the next.
		for (int i = 0; i < cp.field_71071_by.func_70302_i_(); i++) cp.field_71071_by.func_70299_a(i, null);
		// Clears the flag that v6, w2 and k1-style tests turn on with func_70095_a(true). w2 shows
		// that it switches the snowman's Waila body to the compact form.
		cp.func_70095_a(false);
		cp.chatMessages.clear();
		SimpleNetworkWrapper.SENT.clear();
		// Zeroes the ClientProxy timers so that one test's key presses or Waila syncs cannot block
		// the next. This matters because w1 and w2 count the sync messages sent.
		ClientProxy.quickDrinkCooldown = ClientProxy.wailaBlockSyncCooldown = ClientProxy.healthDrinkWindow = ClientProxy.wailaEntitySyncCooldown = 0;
		ClientProxy.attackCooldown = 0;
	}

	/**
	 * Puts the stack in the currently selected hotbar slot and returns the same instance, so a
	 * test can still edit its tag while it is held, as v6 does.
	 */
	static ItemStack hold(ItemStack s) {
		cp.field_71071_by.func_70299_a(cp.field_71071_by.field_70461_c, s);
		return s;
	}

	/**
	 * Forge's post returns true when a handler cancelled the event, so click reports whether the
	 * interaction was cancelled.
	 */
	static boolean post(Event e) {
		return MinecraftForge.EVENT_BUS.post(e);
	}

	static boolean click(Action a, int x, int y, int z) {
		return post(new PlayerInteractEvent(cp, a, x, y, z, 1, cw));
	}

	/**
	 * One call runs each handler once for the START phase and once for the END phase.
	 */
	static void tick() {
		FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	static void keyInput() {
		FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
	}

	/**
	 * KeyAnger messages become "KeyAnger" plus their type; every other message becomes its class.
	 * Assertions can then compare both the kind and the order of sends.
	 */
	static List<Object> sent() {
		List<Object> out = new ArrayList<Object>();
		for (SimpleNetworkWrapper.Sent s : SimpleNetworkWrapper.SENT) out.add(s.message instanceof KeyAnger ? "KeyAnger" + ((KeyAnger) s.message).type : s.message.getClass());
		return out;
	}

	/**
	 * Posts with a new empty list and returns whatever lines the handlers added.
	 */
	static List<String> tooltip(ItemStack s) {
		List<String> tip = new ArrayList<String>();
		post(new ItemTooltipEvent(s, cp, tip, false));
		return tip;
	}

	/**
	 * Fills an accessor for the block at x,y,z. Block providers run first and tile entity
	 * providers after them, each given a null stack and config, so line order follows that
	 * provider order.
	 */
	static List<String> wailaBlock(int x, int y, int z) {
		WailaAccessor a = new WailaAccessor();
		a.world = cw;
		a.player = cp;
		a.block = cw.func_147439_a(x, y, z);
		a.metadata = cw.func_72805_g(x, y, z);
		a.tileEntity = cw.func_147438_o(x, y, z);
		a.position = new net.minecraft.util.MovingObjectPosition(x, y, z, 1, net.minecraft.util.Vec3.func_72443_a(x, y, z));
		List<String> tip = new ArrayList<String>();
		List<IWailaDataProvider> ps = Boot.host.waila.bodyProvidersFor(a.block);
		if (a.tileEntity != null) ps.addAll(Boot.host.waila.bodyProvidersFor(a.tileEntity));
		for (IWailaDataProvider p : ps) p.getWailaBody(null, tip, a, null);
		return tip;
	}

	/**
	 * Only world and player are set on the accessor; the block fields stay unset.
	 */
	static List<String> wailaEntity(Entity e) {
		WailaAccessor a = new WailaAccessor();
		a.world = cw;
		a.player = cp;
		List<String> tip = new ArrayList<String>();
		for (IWailaEntityProvider p : Boot.host.waila.entityBodyProvidersFor(e)) p.getWailaBody(e, tip, a, null);
		return tip;
	}

	@Test
	public void v6AnimalBookListAndUnlockScreen() throws Exception {
		cp.func_70095_a(true);
		ItemStack book = hold(new ItemStack(FeedDragonCore.MagicItemAnimalBooks));
		book.func_77982_d(new NBTTagCompound());
		NBTTagList list = new NBTTagList();
		list.func_74742_a(new NBTTagString("CheeseDragon"));
		list.func_74742_a(new NBTTagString("Unicorn"));
		book.func_77978_p().func_74782_a("ListAnimals", list);
		assertTrue(click(Action.RIGHT_CLICK_AIR, 0, 0, 0));
		java.lang.reflect.Field args = net.minecraft.util.ChatComponentTranslation.class.getDeclaredField("args");
		args.setAccessible(true);
		String text = (String) ((Object[]) args.get(cp.chatMessages.get(0)))[0];
		assertTrue(text, text.contains("Unicorn , "));
		// The CheeseDragon entry is expected as that entity's display name, while Unicorn appears
		// as stored.
		assertTrue(text, text.contains(new CheeseDragon(cw).func_70005_c_() + " , "));
		// Right-clicking a block with the same book is cancelled too, but adds no message.
		assertTrue(click(Action.RIGHT_CLICK_BLOCK, 0, 63, 0));
		assertEquals(1, cp.chatMessages.size());
		// With the tag removed, the book still reports, and a second message arrives.
		book.func_77982_d(null);
		click(Action.RIGHT_CLICK_AIR, 0, 0, 0);
		assertEquals(2, cp.chatMessages.size());
		cw.func_147449_b(4, 64, 4, new BlockTileEntityMetalDungeonChest(InstanceDungeonType.FireDungeon, 150, 8));
		hold(new ItemStack(InstanceDungeonCore.ItemUnlocks, 1, 2));
		// Slot 36 of the mod's player inventory holds a core. Only damage 4, not 3, lets the
		// unlock item open IGuiGameUnlock on the dungeon chest.
		for (int meta : new int[] { 3, 4 }) {
			MMM.getEntityNBT(cp).item.items[36] = new ItemStack(ItemLoader.trtItemCore, 1, meta);
			click(Action.RIGHT_CLICK_BLOCK, 4, 64, 4);
			assertEquals(meta == 4, mc.field_71462_r instanceof IGuiGameUnlock);
		}
		// Closes the screen and empties slot 36 so that later tests do not see them.
		mc.func_147108_a(null);
		MMM.getEntityNBT(cp).item.items[36] = null;
	}

	@Test
	public void v7TooltipLines() {
		assertEquals(Arrays.asList(TT.getText("ItemToolTip1")), tooltip(new ItemStack(ChessCore.itemchessstick)));
		assertEquals(Arrays.asList(TT.getText("ManaPotTXT"), TT.getText("ManaPotTXT1")), tooltip(new ItemStack(BlockLoader.ManaPot)));
		ItemStack tank = new ItemStack(BlockLoader.metalEnergyStorageTanks);
		// A tank with no tag gives one line. With energyStock 42, the second line ends in 42.
		assertEquals(1, tooltip(tank).size());
		tank.func_77982_d(new NBTTagCompound());
		tank.func_77978_p().func_74772_a("energyStock", 42L);
		assertEquals(TT.getText("ItemToolTip3") + 42, tooltip(tank).get(1));
		assertTrue(tooltip(new ItemStack(new ItemToolSwordBase())).get(0).endsWith(MMM.getTranslateText("MeleeWeaponContinuousAttacks")));
		assertTrue(tooltip(new ItemStack(Blocks.field_150348_b)).isEmpty());
		assertEquals(Arrays.asList(TT.getText("Armorstrengthens1"), TT.getText("Armorstrengthens6")), tooltip(new ItemStack(ArmorFXCore.BlockTileEntityArmorstrengthens, 1, 2)));
		assertEquals(Arrays.asList(TT.getText("Favoritesdata0")), tooltip(new ItemStack(FavoritesCore.FavoritesBlock)));
	}

	@Test
	public void v18KeyInputAngerHpWaterThunder() {
		// The anger key is pressed and released once as Swordsman and once with no career.
		// Together with the later inputs, this yields the messages asserted at the end, in the
		// order 0, 2, 1.
		MMM.getEntityNBT(cp).carrer.career = CareerCore.Swordsman;
		KeyLoader.anger.setPressed(true);
		KeyLoader.anger.setPressed(false);
		keyInput();
		MMM.getEntityNBT(cp).carrer.career = CareerCore.None;
		KeyLoader.anger.setPressed(true);
		KeyLoader.anger.setPressed(false);
		keyInput();
		KeyBinding hp = project.studio.manametalmod.ClientProxy.keyHPwater;
		// The HP water key is held across two inputs, and the quick-drink cooldown reads 100
		// afterwards.
		hp.setPressed(true);
		keyInput();
		keyInput();
		hp.setPressed(false);
		assertEquals(100, ClientProxy.quickDrinkCooldown);
		ItemStack potion = new ItemStack(ItemLoader.ItemAncientPotion);
		potion.func_77982_d(new NBTTagCompound());
		potion.func_77978_p().func_74768_a("dragonBreathType", 18);
		potion.func_77978_p().func_74768_a("dragonBreathCount", 3);
		// Two ancient potions of type 18 with count 3 each, in slots 4 and 5.
		cp.field_71071_by.func_70299_a(4, potion);
		cp.field_71071_by.func_70299_a(5, potion.func_77946_l());
		PotionEffectM3.addPotion(cp, PotionM3.potionThunder, 100, 0);
		Keyboard.setKeyDown(Keyboard.KEY_SPACE, true);
		// Space is held only for this input, and finally releases it even if the handler throws.
		// One input lowers both stacks to 2, removes thunder and adds the bad-sword effect.
		try {
			keyInput();
		} finally {
			Keyboard.setKeyDown(Keyboard.KEY_SPACE, false);
		}
		assertEquals(2, potion.func_77978_p().func_74762_e("dragonBreathCount"));
		assertEquals(2, cp.field_71071_by.func_70301_a(5).func_77978_p().func_74762_e("dragonBreathCount"));
		assertFalse(PotionEffectM3.isPotion(cp, PotionM3.potionThunder));
		assertTrue(PotionEffectM3.isPotion(cp, PotionM3.potionBadSword));
		assertEquals(Arrays.asList((Object) "KeyAnger0", "KeyAnger2", "KeyAnger1"), sent());
	}

	@Test
	public void w1WailaBlockLines() {
		cw.func_147449_b(20, 64, 20, BlockLoader.metalEnergyStorageTanks);
		((TileEntityTanks) cw.func_147438_o(20, 64, 20)).energyStock = 77;
		// The tank's line shows its stock of 77, and reading it sends one MagicjadeUpdate.
		assertEquals(Arrays.asList(TT.getText("waila.MetalEnergyStock") + 77), wailaBlock(20, 64, 20));
		assertEquals(Arrays.asList((Object) MagicjadeUpdate.class), sent());
		cw.func_147449_b(21, 64, 20, BlockLoader.waterpump);
		((TileEntityWaterPump) cw.func_147438_o(21, 64, 20)).workTime = 125 * 20;
		// A workTime of 125 * 20 = 2500 ticks is 125 seconds, shown as 2 and 5: two minutes and
		// five seconds.
		assertEquals(TT.getText("waila.WaterPump") + 2 + TT.getText("waila.time") + 5 + TT.getText("waila.time1"), wailaBlock(21, 64, 20).get(0));
		// The count stays at 1, so the pump lookup sends nothing after the tank's message.
		assertEquals(1, sent().size());
		cw.func_147449_b(22, 64, 20, BlockLoader.mpconverter);
		assertTrue(wailaBlock(22, 64, 20).get(0).endsWith("/30000"));
		assertTrue(cw.func_147438_o(22, 64, 20) instanceof TileEntityMPConverter);
		cw.func_147449_b(24, 64, 20, new BlockCrystalStone());
		cw.lightValue = 3;
		assertTrue(wailaBlock(24, 64, 20).isEmpty());
		TileEntityBeehive hive = new TileEntityBeehive();
		hive.items[0] = new ItemStack(new ItemBeeQueen());
		hive.flowers = 4;
		cw.func_147455_a(25, 64, 20, hive);
		cw.lightValue = 5;
				// A hive with a queen and 4 flowers, at light 5, shows 0% on its second line.
				assertEquals(TT.getText("waila.beework8") + "0%", wailaBlock(25, 64, 20).get(1));
		cw.lightValue = 15;
		assertEquals(Arrays.asList(TT.getText("waila.BlockCrystalStone")), wailaBlock(24, 64, 20));
	}

	@Test
	public void saltPanLinesFollowTheMetadata() {
		Block pan = new BlockSaltPan();
		// Damage 13 gives 92.3% and 14 gives 100%, while 15 drops back to 0%, the same as 0.
		String[] want = { "0%", "92.3%", "100%", "0%" };
		int[] meta = { 0, 13, 14, 15 };
		for (int i = 0; i < 4; i++) {
			cw.func_147465_d(23, 64, 20, pan, meta[i], 3);
			assertEquals(TT.getText("waila.silkworm") + want[i], wailaBlock(23, 64, 20).get(0));
		}
	}

	@Test
	public void w2WailaEntityLines() {
		MobDragonElements dragon = new MobDragonElements(cw);
		dragon.eatCD = 3;
		dragon.workTime = 9;
		List<String> tip = wailaEntity(dragon);
		// The cooldown and work time are printed as given, 3 and 9, each followed by the same
		// suffix.
		assertEquals(TT.getText("waila.eatCD") + 3 + TT.getText("waila.time1"), tip.get(0));
		assertEquals(TT.getText("waila.workTime") + 9 + TT.getText("waila.time1"), tip.get(1));
		assertEquals(2, tip.size());
		assertEquals(1, sent().size());
		EntitySnowman snowman = new EntitySnowman(cw);
		// Seven effects are applied at amplifier 0 for 125 ticks each.
		PotionM3[] ids = { PotionM3.potionThunder, PotionM3.potionBadSword, PotionM3.potionResistance, PotionM3.potionSilence,
				PotionM3.potionHPwater, PotionM3.potionMagicSword, PotionM3.potionBadArmor };
		for (PotionM3 id : ids) PotionEffectM3.addPotion(snowman, id, 125, 0);
		// Setting this private Entity flag is what adds the talisman line at index 6.
		cpw.mods.fml.relauncher.ReflectionHelper.setPrivateValue(Entity.class, snowman, true, "field_83001_bt");
		tip = wailaEntity(snowman);
		assertEquals(7, tip.size());
		assertEquals("LV: 1 " + TT.getText("potion.mana.potionThunder") + "( 2:5)", tip.get(0));
		assertEquals("+2BUFF...", tip.get(5));
		assertEquals(TT.getText("waila.AnimalTalisman"), tip.get(6));
		cp.func_70095_a(true);
		tip = wailaEntity(snowman);
		// With the flag set, the body becomes 4 lines. The first packs three effects, each with
		// the level appended.
		assertEquals(4, tip.size());
		assertEquals(TT.getText("potion.mana.potionThunder") + ":1  " + TT.getText("potion.mana.potionBadSword") + ":1  "
				+ TT.getText("potion.mana.potionResistance") + ":1", tip.get(0));
		// Both entity reads together sent only one message.
		assertEquals(1, sent().size());
	}

	@Test
	public void k1DoubleTapJumpAndContinuousAttacks() {
		Potion mountain = Potion.field_76425_a[ttConfig.mountain];
		cp.func_70690_d(new PotionEffect(ttConfig.mountain, 100, 0));
		// Clears the stored jump state so that the count starts fresh for this test.
		ClientProxy.jump = 0;
		mc.field_71474_y.field_74314_A.setPressed(true);
		// One press held for three ticks and then released must keep the mountain effect. A second
		// short press then removes it and sends KeyAnger3.
		for (int i = 0; i < 3; i++) tick();
		mc.field_71474_y.field_74314_A.setPressed(false);
		tick();
		assertNotNull("one press held 3 ticks is no double tap", cp.func_70660_b(mountain));
		mc.field_71474_y.field_74314_A.setPressed(true);
		tick();
		mc.field_71474_y.field_74314_A.setPressed(false);
		assertNull(cp.func_70660_b(mountain));
		assertEquals(Arrays.asList((Object) "KeyAnger3"), sent());
		CheeseDragon target = new CheeseDragon(cw);
		target.func_70107_b(0.5, 65, 3);
		cw.func_72838_d(target);
		// Yaw and pitch 0 face the player toward the target placed at z 3.
		cp.field_70177_z = 0;
		cp.field_70125_A = 0;
		hold(new ItemStack(new ItemToolSwordBase()));
		mc.field_71474_y.field_74312_F.setPressed(true);
		try {
			// Two ticks with attack held give one hit. Ten more ticks give exactly one further
			// hit, so repeats are paced rather than made every tick. The finally block releases
			// the key and removes the target.
			tick();
			tick();
			assertEquals(Arrays.asList((Entity) target), mc.field_71442_b.attacked);
			for (int i = 0; i < 10; i++) tick();
			assertEquals(2, mc.field_71442_b.attacked.size());
		} finally {
			mc.field_71474_y.field_74312_F.setPressed(false);
			cw.func_72900_e(target);
		}
	}

	@Test
	public void k2RenderersDraw() throws Exception {
		// A copy of the bound list, taken for the overall growth check at the end.
		List<Object> bound = new ArrayList<Object>(mc.func_110434_K().bound);
		EntityMagicProjectile ball = new EntityMagicProjectile(cw);
		ball.field_70173_aa = 2;
		Entity[] entities = { new CheeseDragon(cw), new MagicCircle(cw), new EntityHarp(cw), ball };
		for (Entity e : entities) {
			Render r = RenderingRegistry.renderers.get(e.getClass());
			int before = mc.func_110434_K().bound.size();
			r.func_76986_a(e, 0, 0, 0, 0, 0);
			// An entity renderer passes if it bound a texture or if its model parts counted at
			// least one draw.
			assertTrue(e.getClass().getSimpleName(), mc.func_110434_K().bound.size() > before || renderCalls(r) > 0);
		}
		Block[] blocks = { BlockLoader.goldentrashcan, BlockLoader.minimetalcabinet, BlockLoader.ManaPot, BlockLoader.BlockGemCraft };
		for (int i = 0; i < blocks.length; i++) {
			cw.func_147449_b(30 + i, 64, 30, blocks[i]);
			TileEntity te = cw.func_147438_o(30 + i, 64, 30);
			// Tile entity renderers are looked up by the class of the tile entity the placed block
			// created, and must raise the model draw count.
			TileEntitySpecialRenderer r = ClientRegistry.renderers.get(te.getClass());
			int before = renderCalls(r);
			r.func_147500_a(te, 0, 0, 0, 0);
			assertTrue(te.getClass().getSimpleName(), renderCalls(r) > before);
		}
		assertTrue(mc.func_110434_K().bound.size() > bound.size());
	}

	/** Sums the renderCalls of the ModelRenderer parts held by a renderer and its models. */
	static int renderCalls(Object o) throws Exception {
		// Walks the class chain up to Object and reads every instance field. An array is flattened
		// one level. ModelRenderer counts are added, and a ModelBase is searched the same way.
		// Null fields and other values add nothing, so a renderer with no reachable model parts
		// gives 0.
		int n = 0;
		for (Class<?> c = o.getClass(); c != Object.class && c != null; c = c.getSuperclass()) {
			for (java.lang.reflect.Field f : c.getDeclaredFields()) {
				if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
				f.setAccessible(true);
				Object v = f.get(o);
				Object[] vs = v instanceof Object[] ? (Object[]) v : new Object[] { v };
				for (Object x : vs) {
					if (x instanceof ModelRenderer) n += ((ModelRenderer) x).renderCalls;
					else if (x instanceof net.minecraft.client.model.ModelBase) n += renderCalls(x);
				}
			}
		}
		return n;
	}

	@Test
	public void k3HeavyCrossbowQuadruplesMovement() {
		// One tick installs the mod's MovementInput on the player, which the next line asserts.
		tick();
		assertTrue(cp.field_71158_b instanceof MovementInput);
		MovementInput in = (MovementInput) cp.field_71158_b;
		ItemStack bow = hold(new ItemStack(ItemLoader.ItemHeavyCrossbow));
		mc.field_71474_y.field_74351_w.setPressed(true);
		mc.field_71474_y.field_74366_z.setPressed(true);
		// With forward and one strafe key pressed, the forward value is 1.
		in.func_78898_a();
		assertEquals(1F, in.field_78900_b, 1e-6);
		// While the crossbow is in use for 100, two updates give forward 4 and strafe -4, four
		// times the normal value. The cleanup below stops the use and releases both keys.
		cp.func_71008_a(bow, 100);
		in.func_78898_a();
		in.func_78898_a();
		assertEquals(4F, in.field_78900_b, 1e-6);
		assertEquals(-4F, in.field_78902_a, 1e-6);
		cp.func_71034_by();
		mc.field_71474_y.field_74351_w.setPressed(false);
		mc.field_71474_y.field_74366_z.setPressed(false);
	}
}
