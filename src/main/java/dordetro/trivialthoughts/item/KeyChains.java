/*
 * Stores keys as saved stacks in the keychain's NBT list "Items" and spends them on locked blocks.
 * Sneak-using the item opens the GUI registered as GUILoader.KEYCHAINS. Using it on a block
 * without sneaking, on the server, walks the stored keys in order and stops at the first one that
 * fits the clicked block. A fitting key unlocks a dungeon chest, opens an archeology, dungeon-key
 * or colored door, or breaks a pyramid or ancient-empire door, then has its stored Count lowered,
 * its damage written back or its entry removed. For an InstanceDungeonCore.ItemUnlocks key on a
 * locked chest, an openKeyGame packet goes to the player instead.
 */
package dordetro.trivialthoughts.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.archeology.ArcheologyCore;
import project.studio.manametalmod.archeology.BlockArcheologyDoor;
import project.studio.manametalmod.archeology.ItemArcheologyKey;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.instance_dungeon.BlockColorDoor;
import project.studio.manametalmod.instance_dungeon.BlockDungeonKeyDoor;
import project.studio.manametalmod.instance_dungeon.BlockTileEntityMetalDungeonChest;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.instance_dungeon.ItemUnlock;
import project.studio.manametalmod.instance_dungeon.TileEntityDungeonChest;
import project.studio.manametalmod.instance_dungeon.TileEntityDungeonItem;
import project.studio.manametalmod.pyramid.WorldPyramidCore;
import project.studio.manametalmod.world.thuliumempire.ThuliumEmpireCore;

import dordetro.trivialthoughts.GUI.GUILoader;
import dordetro.trivialthoughts.TrivialThoughts;
import dordetro.trivialthoughts.network.openKeyGame;

public class KeyChains extends Item
{

	/**
	 * Passes "KeyChains", the same string ItemLoader registers this item under, to func_77655_b.
	 */
	public KeyChains() {
		func_77655_b("KeyChains");
		func_77625_d(1);
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player) {
		// Sneak-use opens the keychain GUI. The cast truncates toward zero, so x = -3.7 gives -3, not -4.
		if (player.func_70093_af()) {
			player.openGui(TrivialThoughts.instance, GUILoader.KEYCHAINS, world,
					(int) player.field_70165_t,
					(int) player.field_70163_u,
					(int) player.field_70161_v);
		}
		// Without sneaking, using the keychain in the air changes nothing; use on blocks is
		// handled in onItemUseFirst.
		return itemstack;
	}

	/**
	 * Returns true as soon as one stored key has been used, which ends the loop at that key. If
	 * nothing matched, or on the client, while sneaking, or when the stack has no NBT, it falls
	 * through to the superclass. Entries are removed from nbtlist only right before returning, so
	 * a removal never shifts an index still to be visited.
	 */
	@Override
	public boolean onItemUseFirst(ItemStack itemstack, EntityPlayer player, World world, int x, int y, int z, int side,
			float hitX, float hitY, float hitZ) {
		if (!world.field_72995_K && !player.func_70093_af()) {
			Block block = world.func_147439_a(x, y, z);
			if (itemstack.func_77942_o()) {
				// Type 10 asks for a list of compound tags; each entry is a saved ItemStack with
				// its own "Count".
				NBTTagList nbtlist = itemstack.func_77978_p().func_150295_c("Items", 10);
				for (int num = 0; num < nbtlist.func_74745_c(); num++) {
					NBTTagCompound nbtTagCompound = nbtlist.func_150305_b(num);
					ItemStack key = ItemStack.func_77949_a(nbtTagCompound);
					// An entry that doesn't load as a stack is skipped rather than ending the
					// search.
					if (key == null) {
						continue;
					}

					// 检测战利品箱子用
					if (block instanceof BlockTileEntityMetalDungeonChest) {
						BlockTileEntityMetalDungeonChest chest = (BlockTileEntityMetalDungeonChest) block;
						TileEntityDungeonChest TEC = (TileEntityDungeonChest) world.func_147438_o(x, y, z);
						// Keys are tried only while the chest's lock flag is set; on an unlocked
						// chest every key fails and the call falls through to the superclass.
						if (TEC.lock) {
							if (key.func_77973_b() == InstanceDungeonCore.ItemUnlocks) {
								ItemUnlock ULC = (ItemUnlock) key.func_77973_b();
								ItemUnlock.ItemUnlockEffect IUE = ULC.getEffect(key);
								if (IUE != null) {

									// Both values are lowered by the unlock item's effect and then
									// floored. A chest difficulty of 250 with an effect difficulty
									// of 200 gives 50, raised to 100; a needTime of 12 with an
									// effect time of 10 gives 2, raised to 5.
									int difficulty = chest.difficulty - IUE.difficulty;
									int time = chest.needTime - IUE.time;
									if (difficulty < 100) {
										difficulty = 100;
									}
									if (time < 5) {
										time = 5;
									}

									// Nothing is unlocked or spent in this branch; what happens
									// next is left to whatever handles openKeyGame. The
									// EntityPlayerMP cast relies on this code running only when
									// world.field_72995_K is false.
									TrivialThoughts.network.sendTo(new openKeyGame(0,
											x,
											y,
											z,
											difficulty,
											time,
											IUE.risk,
											num,
											key.func_77960_j()), (EntityPlayerMP) player);
									return true;
								}
							} else if (key.func_77973_b() == InstanceDungeonCore.ItemDungeonChestKey) {
								// A chest key fits only when its damage value equals the ordinal
								// of the chest's type.
								if (key.func_77960_j() == chest.type.ordinal()) {
									// One key is taken from the stored entry: Count 3 becomes 2
									// and is written back, while Count 1 becomes 0 and the whole
									// entry is removed. The door branches below repeat this
									// pattern.
									int size = nbtTagCompound.func_74762_e("Count") - 1;
									if (size <= 0) {
										nbtlist.func_74744_a(num);
									} else {
										nbtTagCompound.func_74768_a("Count", size);
									}
									TEC.lock = false;
									return true;
								}
							}
						}
					} else
					// 考古遗迹门
					if (block == ArcheologyCore.BlockArcheologyDoors && block instanceof BlockArcheologyDoor) {
						BlockArcheologyDoor B = (BlockArcheologyDoor) block;
						// Only a door whose metadata is 1 accepts a key; any other metadata skips
						// this key.
						if (world.func_72805_g(x, y, z) == 1) {
							if (key.func_77973_b() == ArcheologyCore.ItemArcheologyKeys) {

								TileEntityDungeonItem TileEntityDungeonItem = (TileEntityDungeonItem) world.func_147438_o(x, y, z);

								// The key's damage value must equal the ordinal of the door tile's
								// DungeonType.
								if (TileEntityDungeonItem.DungeonType.ordinal() == key.func_77960_j()) {
									B.opendoor(world, x, y, z);

									ItemArcheologyKey ItemArcheologyKey = (ItemArcheologyKey) key.func_77973_b();
									ItemArcheologyKey.damageToolItem(key);

									// key is a new stack read from NBT, so its added damage
									// is only kept by writing it back. At 10 or more damage the
									// key is removed instead.
									if (ItemArcheologyKey.getToolDamage(key) >= 10) {
										nbtlist.func_74744_a(num);
									} else {
										key.func_77955_b(nbtTagCompound);
									}
									return true;
								}
							}
						}
					} else
					// 副本钥匙门
					if (block == InstanceDungeonCore.BlockDungeonKeyDoor && block instanceof BlockDungeonKeyDoor) {
						BlockDungeonKeyDoor B = (BlockDungeonKeyDoor) block;
						if (world.func_72805_g(x, y, z) == 1) {
							if (key.func_77973_b() == InstanceDungeonCore.DungeonKey && key.func_77942_o()) {
								TileEntityDungeonItem TileEntityDungeonItem = (TileEntityDungeonItem) world.func_147438_o(x, y, z);
								// A key without a "key" long reads as -1 through getLongSafe, and
								// the result must equal the tile's mob uuid for the door to open.
								long uuid = NBTHelp.getLongSafe("key", key.func_77978_p(), -1);// 获取NBT的
								if (TileEntityDungeonItem.getMobuuid() == uuid) {
									B.opendoor(world, x, y, z);
									// The open message is sent for a distance of 64.0D around the
									// door.
									MMM.addMessageWorldDistance(world, x, y, z, 64.0D, "MMM.info.BlockDungeonKeyDoor.open");
									int size = nbtTagCompound.func_74762_e("Count") - 1;
									if (size <= 0) {
										nbtlist.func_74744_a(num);
									} else {
										nbtTagCompound.func_74768_a("Count", size);
									}
									return true;
								}
							}
						}
					} else
					// 彩色门
					if (block == InstanceDungeonCore.BlockColorDoor && block instanceof BlockColorDoor) {
						BlockColorDoor B = (BlockColorDoor) block;
						if (key.func_77973_b() == InstanceDungeonCore.DungeonKeyColor) {
							// Here the door's own metadata, not a tile entity, must equal the
							// key's damage value, and that value is passed on to opendoor.
							if (world.func_72805_g(x, y, z) == key.func_77960_j()) {
								B.opendoor(world, x, y, z, key.func_77960_j());
								MMM.addMessageWorldDistance(world, x, y, z, 64.0D, "MMM.info.BlockDungeonKeyDoor.open");
								int size = nbtTagCompound.func_74762_e("Count") - 1;
								if (size <= 0) {
									nbtlist.func_74744_a(num);
								} else {
									nbtTagCompound.func_74768_a("Count", size);
								}
								return true;
							}
						}
					} else
					// 金字塔
					if (block == WorldPyramidCore.BlockWorldPyramidDoors) {
						if (key.func_77973_b() == WorldPyramidCore.pyramidKey) {
							// Pyramid and ancient-empire doors take any key of the right item with
							// no damage or NBT check, and MMM.breakBlock removes the door block
							// rather than opening it.
							MMM.breakBlock(world, x, y, z, false);
							int size = nbtTagCompound.func_74762_e("Count") - 1;
							if (size <= 0) {
								nbtlist.func_74744_a(num);
							} else {
								nbtTagCompound.func_74768_a("Count", size);
							}
							return true;
						}
					} else
					// 硫辉帝国
					if (block == ThuliumEmpireCore.BlockAncientEmpireDoors) {
						if (key.func_77973_b() == ThuliumEmpireCore.ItemAncientKey) {
							MMM.breakBlock(world, x, y, z, false);
							int size = nbtTagCompound.func_74762_e("Count") - 1;
							if (size <= 0) {
								nbtlist.func_74744_a(num);
							} else {
								nbtTagCompound.func_74768_a("Count", size);
							}
							return true;
						}
					}
				}
			}
		}
		return super.onItemUseFirst(itemstack, player, world, x, y, z, side, hitX, hitY, hitZ);
	}

	/**
	 * Both tooltip lines are translated through StatCollector from the keys KeyChains and
	 * KeyChains1.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean flag) {
		list.add(StatCollector.func_74838_a("KeyChains"));
		list.add(StatCollector.func_74838_a("KeyChains1"));
	}
}
