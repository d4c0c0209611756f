/*
 * Sends the mod's network messages end to end and checks their effects on both sides. Each test
 * builds state on Boot.world and Boot.player, sends a KeyAnger or MagicjadeUpdate through
 * toServer, and then reads the result from server objects or from the client world
 * mc.field_71441_e. The checks follow each send directly, so they rely on the message being fully
 * handled before sendToServer returns. All tests share one player and one world, so inventory
 * slots, effects and coordinates set in one test persist into the others. Each test therefore
 * keeps to its own slots and positions.
 */
package dordetro.trivialthoughts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MovingObjectPosition;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.instance_dungeon.TileEntityDungeonChest;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft2;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.tileentity.TileEntityItemUseTable;

import dordetro.trivialthoughts.block.BlockLoader;
import dordetro.trivialthoughts.entity.projectile.EntityAncientPotion;
import dordetro.trivialthoughts.item.ItemLoader;
import dordetro.trivialthoughts.network.KeyAnger;
import dordetro.trivialthoughts.network.MagicjadeUpdate;
import dordetro.trivialthoughts.tileentity.TileEntityMiniMetalCabinet;

/** N1-N3: the mod's messages through TrivialThoughts.network, client and server in one JVM. */
public class NetworkJobsTest {
	/**
	 * Both statics are filled once by boot() and shared by every test, so the client boot must run
	 * before any message is sent.
	 */
	static Minecraft mc;
	static EntityPlayerMP p;

	@BeforeClass
	public static void boot() {
		Boot.client();
		mc = Minecraft.func_71410_x();
		p = Boot.player;
	}

	static void toServer(IMessage m) {
		TrivialThoughts.network.sendToServer(m);
	}

	/**
	 * Replaces whatever tag the stack had with a fresh compound holding just this one int, and
	 * returns the same stack so the caller can add more keys to it.
	 */
	static ItemStack tagged(ItemStack s, String key, int value) {
		s.func_77982_d(new NBTTagCompound());
		s.func_77978_p().func_74768_a(key, value);
		return s;
	}

	/**
	 * A newly placed chest is expected to start locked; the unlock check asserts lock is true
	 * before any successful attempt.
	 */
	static TileEntityDungeonChest lockedChest(int x, int y, int z) {
		TileEntityDungeonChest chest = new TileEntityDungeonChest();
		Boot.world.func_147455_a(x, y, z, chest);
		return chest;
	}

	@Test
	public void n1KeyAngerTypes0to3() {
		toServer(new KeyAnger(0));
		assertTrue(PotionEffectM3.isPotion(p, PotionM3.pointAngerDriven));
		// Two identical potions with dragonBreathCount 2 sit in slots 20 and 25. After the message
		// only the slot-20 stack drops to 1 and the copy keeps 2, so a single stack pays for the
		// breath.
		ItemStack potion = tagged(new ItemStack(ItemLoader.ItemAncientPotion), "dragonBreathType", 18);
		potion.func_77978_p().func_74768_a("dragonBreathCount", 2);
		p.field_71071_by.func_70299_a(20, potion);
		p.field_71071_by.func_70299_a(25, potion.func_77946_l());
		PotionEffectM3.addPotion(p, PotionM3.potionThunder, 100, 0);
		toServer(new KeyAnger(1));
		assertEquals(1, potion.func_77978_p().func_74762_e("dragonBreathCount"));
		assertEquals(2, p.field_71071_by.func_70301_a(25).func_77978_p().func_74762_e("dragonBreathCount"));
		assertFalse(PotionEffectM3.isPotion(p, PotionM3.potionThunder));
		assertTrue(PotionEffectM3.isPotion(p, PotionM3.potionBadSword));
		// Max blood is set to 10 and health to 5 so that the heal from the injection in slot 21
		// shows as health above 5.
		MMM.getEntityNBT(p).carrer.bloodDataMax = 10;
		p.func_70606_j(5F);
		p.field_71071_by.func_70299_a(21, new ItemStack(ItemLoader.InjectionHPwater));
		toServer(new KeyAnger(2));
		assertNull(p.field_71071_by.func_70301_a(21));
		assertTrue(p.func_110143_aJ() > 5F);
		assertTrue(PotionEffectM3.isPotion(p, PotionM3.potionHPwater));
		// The effect id comes from ttConfig.mountain, so this check follows whatever id the config
		// holds.
		p.func_70690_d(new PotionEffect(ttConfig.mountain, 200, 0));
		toServer(new KeyAnger(3));
		assertNull(p.func_70660_b(Potion.field_76425_a[ttConfig.mountain]));
	}

	@Test
	public void n2MagicjadeUpdateTypes1to4() {
		// 1: the silversmith hammers on the table, then those in the inventory, are all used on the equipment
		TileEntityItemUseTable table = new TileEntityItemUseTable();
		// The table's position 1, 80, 1 is the same as the second to fourth message arguments,
		// which is how the handler finds it.
		Boot.world.func_147455_a(1, 80, 1, table);
		table.items[0] = new ItemStack(ItemCraft2.SilversmithHammer, 2, 7);
		table.items[1] = new ItemStack(ItemLoader.ItemBigSword);
		p.field_71071_by.func_70299_a(22, new ItemStack(ItemCraft2.SilversmithHammer, 2, 8));
		toServer(new MagicjadeUpdate(1, 1, 80, 1, 0, 0, 0));
		assertNull(table.items[0]);
		assertNull(p.field_71071_by.func_70301_a(22));
		// The forge_effect of 8 matches the damage of the inventory hammers, not the 7 of the
		// table hammers, and both hammer stacks end up emptied.
		assertEquals(8, table.items[1].func_77978_p().func_74762_e("forge_effect"));
		assertEquals(5, table.time);
		// 2: Waila sync, answered with GenericBlockToClient for a tile (0) and an entity (1)
		Boot.world.func_147449_b(1, 65, 1, BlockLoader.minimetalcabinet);
		// The block is placed in the client world as well so that a tile entity exists there to
		// receive the synced size; only the server tile gets size 4.
		mc.field_71441_e.func_147449_b(1, 65, 1, BlockLoader.minimetalcabinet);
		((TileEntityMiniMetalCabinet) Boot.world.func_147438_o(1, 65, 1)).size = 4;
		toServer(new MagicjadeUpdate(2, 1, 65, 1, 0, 0, 0));
		assertEquals(4, ((TileEntityMiniMetalCabinet) mc.field_71441_e.func_147438_o(1, 65, 1)).size);
		EntityItem server = new EntityItem(Boot.world, 3, 65, 7, new ItemStack(Items.field_151147_al));
		EntityItem client = new EntityItem(mc.field_71441_e, 0, 0, 0, new ItemStack(Items.field_151147_al));
		Boot.world.func_72838_d(server);
		// The client entity starts at the origin and takes the server entity's id, so the reply
		// can only move it by id; arriving at z 7 shows the server position was copied.
		client.func_145769_d(server.func_145782_y());
		mc.field_71441_e.func_72838_d(client);
		toServer(new MagicjadeUpdate(2, server.func_145782_y(), 0, 0, 1, 0, 0));
		assertEquals(7D, client.field_70161_v, 0D);
		// 3: a crossbow shot lowers the damage value kept in the crossbow's NBT
		ItemStack bow = new ItemStack(ItemLoader.ItemHeavyCrossbow);
		bow.func_77982_d(new NBTTagCompound());
		bow.func_77978_p().func_74777_a("damage", (short) 10);
		p.field_71071_by.func_70299_a(3, bow);
		toServer(new MagicjadeUpdate(3, 4, 3, 0, 0, 0, 0));
		// The stored damage drops from 10 to 6, a difference equal to the 4 passed as the second
		// argument, and the crossbow sits in slot 3, the value of the third argument.
		assertEquals(6, bow.func_77978_p().func_74765_d("damage"));
		// 4: a failed unlock uses a key of the held key chain; a success opens the chest
		ItemStack chain = Boot.hold(new ItemStack(ItemLoader.KeyChains));
		NBTTagCompound key = new NBTTagCompound();
		// The key is written into the compound `key`, and later checks read that same compound, so
		// they rely on the handler updating the chain's tag in place.
		new ItemStack(InstanceDungeonCore.ItemUnlocks, 2, 1).func_77955_b(key);
		NBTTagList keys = new NBTTagList();
		keys.func_74742_a(key);
		chain.func_77982_d(new NBTTagCompound());
		chain.func_77978_p().func_74782_a("Items", keys);
		TileEntityDungeonChest chest = lockedChest(2, 65, 2);
		toServer(new MagicjadeUpdate(4, 2, 65, 2, 0, 0, 1));
		// With the sixth argument 0 the attempt fails: the two keys become one and the chest stays
		// locked. With 1 the chest opens and the count stays at 1, so a success costs no key.
		assertEquals(1, key.func_74762_e("Count"));
		assertTrue(chest.lock);
		toServer(new MagicjadeUpdate(4, 2, 65, 2, 0, 1, 1));
		assertFalse(chest.lock);
		assertEquals(1, key.func_74762_e("Count"));
	}

	@Test
	public void n3ExplosionEffectAndThrowerPullReachTheClient() {
		WorldClient cw = mc.field_71441_e;
		// The client world's particle list is cleared before each blast so that each check sees
		// only that blast's output.
		cw.particles.clear();
		TT.boooooon(Boot.world, 10, 64, 10, 3);
		assertTrue(cw.particles.contains("hugeexplosion 10.0 64.0 10.0"));
		cw.particles.clear();
		// A blast far off along x must reach the client with no particle at all.
		TT.boooooon(Boot.world, 100, 64, 0, 3);
		assertTrue(cw.particles.isEmpty());
		// The player stands 10 blocks along x from the potion's hit point. The client player's
		// motion of 0.5 along x and 0 upward shows that breath type 3 pulls it sideways only.
		p.func_70107_b(0.5D, 64D, 0.5D);
		EntityAncientPotion potion = new EntityAncientPotion(Boot.world, p, 0, ManaElements.Magic, ItemLoader.ItemAncientPotion);
		potion.dragonBreathType = 3;
		potion.func_70107_b(10.5D, 64D, 0.5D);
		potion.func_70184_a(new MovingObjectPosition(potion));
		assertEquals(0.5D, mc.field_71439_g.field_70159_w, 1E-9);
		assertEquals(0D, mc.field_71439_g.field_70181_x, 1E-9);
	}
}
