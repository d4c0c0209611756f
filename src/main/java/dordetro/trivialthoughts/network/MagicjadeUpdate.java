/*
 * Carries a type code, a block position and three data ints from client to server, where the
 * handler runs one of five actions on the sending player's world. Type 0 restocks a gem jade's
 * output slots from nearby containers, 1 drives an item-use table's strengthening loops, 2 sends a
 * block's or entity's NBT back to the player, 3 lowers a heavy crossbow's damage tag, and 4 spends
 * a dungeon key to open a chest or turn it into a mob. Types 0 and 1 also need their config
 * switches, and the meaning of x, y, z and the data ints changes with the type.
 */
package dordetro.trivialthoughts.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.api.IEquipmentStrengthenItem;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.instance_dungeon.BlockTileEntityMetalDungeonChest;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.instance_dungeon.TileEntityDungeonChest;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft2;
import project.studio.manametalmod.network.MessageWeaponTable;
import project.studio.manametalmod.produce.gemcraft.GemCraftCore;
import project.studio.manametalmod.produce.gemcraft.TileEntityGemMagicJade;
import project.studio.manametalmod.tileentity.TileEntityItemUseTable;
import project.studio.manametalmod.tileentity.TileEntityMetalChest;

import dordetro.trivialthoughts.TT;
import dordetro.trivialthoughts.TrivialThoughts;
import dordetro.trivialthoughts.block.BlockLoader;
import dordetro.trivialthoughts.entity.IEntityMobChest;
import dordetro.trivialthoughts.item.ItemLoader;
import dordetro.trivialthoughts.ttConfig;

//升级和独特界面操作
public class MagicjadeUpdate implements IMessage, IMessageHandler<MagicjadeUpdate, IMessage> {
	/**
	 * Selects the branch in onMessage; values outside 0 to 4 do nothing.
	 */
	int type;
	/**
	 * For type 2 with data1 1 this is an entity id; for type 3 it is the amount taken off the
	 * damage tag, and a negative value is refused.
	 */
	int x;
	/**
	 * For type 3 this is the inventory slot checked first; an out-of-range slot falls back to
	 * scanning the inventory.
	 */
	int y;
	int z;
	/**
	 * For type 2 it picks block (0) or entity (1); for type 4 it is the key chain list index, or
	 * negative to use the held key itself.
	 */
	int data1;
	/**
	 * For type 4, 1 unlocks the chest and keeps the key except on a rare roll, 3 turns the chest
	 * into a mob, and other values spend the key and play a break sound.
	 */
	int data2;
	/**
	 * For type 4, the damage value the key item must have.
	 */
	int data3;
	
	/**
	 * No-argument constructor, used when the network layer builds an instance before calling
	 * fromBytes.
	 */
	public MagicjadeUpdate() {
	}
	/**
	 * type<br>
	 * 0 = 魔仙锻造台<br>
	 * 1 = 独特界面<br>
	 * 2 = 取数据方块和实体<br>
	 * 3 = 弩减射速单次减速值<br>
	 * 4 = 地下城开锁<br>
	 * @param type
	 */
	public MagicjadeUpdate(int type, int x, int y, int z, int data1, int data2, int data3) {
		this.type = type;
		this.x = x;
		this.y = y;
		this.z = z;
		this.data1 = data1;
		this.data2 = data2;
		this.data3 = data3;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// Fields are read in the same order toBytes writes them; changing one order without the
		// other shifts every value.
		type = buf.readInt();
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
		data1 = buf.readInt();
		data2 = buf.readInt();
		data3 = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(type);
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
		buf.writeInt(data1);
		buf.writeInt(data2);
		buf.writeInt(data3);
	}

	@SuppressWarnings("unchecked")
	@Override
	public IMessage onMessage(MagicjadeUpdate message, MessageContext ctx) {
		if (ctx.side == Side.SERVER) {
			if (message.type == 0 && ttConfig.magicjadeupgui) {
				// magicjade
				TileEntity ti = ctx.getServerHandler().field_147369_b.field_70170_p.func_147438_o(message.x, message.y, message.z);
				World world = ctx.getServerHandler().field_147369_b.field_70170_p;
				if(ti instanceof TileEntityGemMagicJade){
					TileEntityGemMagicJade tile = (TileEntityGemMagicJade)ti;
					boolean gemflag = false;
					// Offsets -2 to 2 give a 5x5 horizontal search area; a gem craft block next to
					// the jade widens this to -3 to 3, which is 7x7. The vertical range stays -2
					// to 2 either way.
					int min = -2;
					int max = 3;
					// Scans the 3x3x3 cube around the jade; the break ends only the z loop, and
					// the !gemflag tests stop the two outer loops.
					for (int y = -1; y < 2 && !gemflag; y++){
						for (int x = -1; x < 2 && !gemflag; x++){
							for (int z = -1; z < 2; z++){
								TileEntity block = world.func_147438_o(x + tile.field_145851_c, y + tile.field_145848_d, z + tile.field_145849_e);
								if (block != null){
									if (block.func_145838_q() == BlockLoader.BlockGemCraft){
										gemflag = true;
										min = -3;
										max = 4;
										break;
									}
								}
							}
						}
					}
					// Copied into a new set, so adding the gem craft block leaves the API set
					// unchanged. When a gem craft block is adjacent, the set is cut down to gem
					// craft blocks alone.
					Set<Block> list = new HashSet<Block>(ManaMetalAPI.TileEntityBOX);
					list.add(BlockLoader.BlockGemCraft);
					
					if(gemflag){
						list.clear();
						list.add(BlockLoader.BlockGemCraft);
					}
					
					// Output slot 6+i is filled from input slot 1+i for i from 0 to 4, and only
					// when the output is empty and the input is present. Only the input's damage
					// value is matched. For example, if slot 2 holds damage 3 and slot 7 is empty,
					// the first nearby stack of five Agem with damage 3 drops to four and slot 7
					// gets one.
					for(int i=0;i<5;i++){
						if (tile.items[6 + i] == null) {
							if (tile.items[1 + i] != null) {
								int damage = tile.items[1 + i].func_77960_j();
								// Each loop also stops once the output is filled, so a message
								// moves at most one gem per slot.
								for (int y = -2; y < 3 && tile.items[6 + i] == null; y++)
									for (int x = min; x < max && tile.items[6 + i] == null; x++)
										for (int z = min; z < max && tile.items[6 + i] == null; z++) {
											TileEntity block = world.func_147438_o(x + tile.field_145851_c, y + tile.field_145848_d, z + tile.field_145849_e);
											if (block != null){
												if (list.contains(block.func_145838_q())) {
													IInventory inventory = (IInventory) block;											
													for (int j = 0; j < inventory.func_70302_i_(); j++) {
														ItemStack itemStack = inventory.func_70301_a(j);
														// The stack must hold more than one, so the last gem
														// of a container stack is never taken.
														if (itemStack != null && itemStack.func_77973_b() == GemCraftCore.Agem && itemStack.func_77960_j() == damage && itemStack.field_77994_a > 1) {
															tile.items[6 + i] = new ItemStack(GemCraftCore.Agem, 1, damage);
															itemStack.field_77994_a--;
															break;
														}
													}															
												} 
											}
												
										}
							}
						}
					}
				}
			}else if(message.type == 1 && ttConfig.Tablegui){
				// table
				EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
				TileEntity ti = ctx.getServerHandler().field_147369_b.field_70170_p.func_147438_o(message.x, message.y, message.z);
				if(ti instanceof TileEntityItemUseTable){
					TileEntityItemUseTable table1 = (TileEntityItemUseTable) ti;
					IInventory table = (TileEntityItemUseTable) ti;
					if(table1.items[0]!=null){
						// The silversmith hammer gets up to its starting stack size of attempts on
						// the item in slot 1. Each success removes one hammer from slot 0. The
						// loop stops early, with a sound, once slot 1's int tag forge_effect is
						// 39, 40 or 41. A failed canUse still uses up an attempt.
						if(table1.items[0].func_77973_b()==ItemCraft2.SilversmithHammer){
							//七彩框
							IEquipmentStrengthenItem ESI = (IEquipmentStrengthenItem) table.func_70301_a(0).func_77973_b();
							int size = table1.items[0].field_77994_a;
							boolean flag = false;
							for (int i = 0; i < size; ++i) {
								if (!ESI.canUse(table.func_70301_a(0), table.func_70301_a(1), player,table1))
									continue;
								if (ESI.effect(table.func_70301_a(0), table.func_70301_a(1), player,table1)){
									MMM.removeTileEntityItem((ISidedInventory) ti, 0);
									ItemStack itemStack = table.func_70301_a(1);
									if(itemStack.func_77942_o() && itemStack.func_77978_p().func_150297_b("forge_effect", 3)){
										int effect = itemStack.func_77978_p().func_74762_e("forge_effect");
										if(effect==39 || effect==40 || effect==41){
											MMM.playSoundFromServer(player.field_70170_p, MMM.getMODID()+":roll_1", new Pos(player),1.0, 1.0, 3.0D);
											flag = true;
											break;
										}
									}
								}
							}
							// If no stopping effect was reached and the player carries hammers,
							// the attempts go on with hammers from the inventory. Each success
							// takes one from that stack and clears the slot at zero, and reaching
							// 39, 40 or 41 returns at once.
							if(!flag && player.field_71071_by.func_146028_b(ItemCraft2.SilversmithHammer)){
								for (int s = 0; s < player.field_71071_by.func_70302_i_(); s++) {
									ItemStack itemStack = player.field_71071_by.func_70301_a(s);
									if(itemStack!=null && itemStack.func_77973_b()==ItemCraft2.SilversmithHammer){
										ESI = (IEquipmentStrengthenItem) itemStack.func_77973_b();
										size = itemStack.field_77994_a;
										for (int i = 0; i < size; ++i) {
											if (!ESI.canUse(itemStack, table.func_70301_a(1), player,table1))
												continue;
											if (ESI.effect(itemStack, table.func_70301_a(1), player,table1)){
												itemStack.field_77994_a--;
												if (itemStack.field_77994_a <= 0) {
													player.field_71071_by.func_70299_a(s, null);
												}
												ItemStack itemStack1 = table.func_70301_a(1);
												if(itemStack1.func_77942_o() && itemStack1.func_77978_p().func_150297_b("forge_effect", 3)){
													int effect = itemStack1.func_77978_p().func_74762_e("forge_effect");
													if(effect==39 || effect==40 || effect==41){
														MMM.playSoundFromServer(player.field_70170_p, MMM.getMODID()+":roll_1", new Pos(player),1.0, 1.0, 3.0D);
														table1.time = 5;
														return null;
													}
												}
											}
										}
									}
								}
							}
							// time is set to 5 on every way out of this branch, the early return
							// above included.
							table1.time = 5;
							return null;
						}else if(table1.items[0].func_77973_b()==ItemCraft2.QuenchingJade){
							//武器淬光
							IEquipmentStrengthenItem ESI = (IEquipmentStrengthenItem) table.func_70301_a(0).func_77973_b();
							int size = table1.items[0].field_77994_a;
							boolean flag = false;
							for (int i = 0; i < size; ++i) {
								if (!ESI.canUse(table.func_70301_a(0), table.func_70301_a(1), player,table1))
									continue;
								if (ESI.effect(table.func_70301_a(0), table.func_70301_a(1), player,table1)){
									MMM.removeTileEntityItem((ISidedInventory) ti, 0);
									ItemStack itemStack = table.func_70301_a(1);
									if(itemStack.func_77942_o() && itemStack.func_77978_p().func_74764_b("quenching_jade")){
										int effect = itemStack.func_77978_p().func_74762_e("quenching_jade");
										if(effect==10 || effect==17){
											MMM.playSoundFromServer(player.field_70170_p, MMM.getMODID()+":roll_1", new Pos(player),1.0, 1.0, 3.0D);
											flag = true;
											break;
										}
									}
								}
							}
							if(!flag && player.field_71071_by.func_146028_b(ItemCraft2.QuenchingJade)){
								for (int s = 0; s < player.field_71071_by.func_70302_i_(); s++) {
									ItemStack itemStack = player.field_71071_by.func_70301_a(s);
									if(itemStack!=null && itemStack.func_77973_b()==ItemCraft2.QuenchingJade){
										ESI = (IEquipmentStrengthenItem) itemStack.func_77973_b();
										size = itemStack.field_77994_a;
										for (int i = 0; i < size; ++i) {
											if (!ESI.canUse(itemStack, table.func_70301_a(1), player,table1))
												continue;
											if (ESI.effect(itemStack, table.func_70301_a(1), player,table1)){
												itemStack.field_77994_a--;
												if (itemStack.field_77994_a <= 0) {
													player.field_71071_by.func_70299_a(s, null);
												}
												ItemStack itemStack1 = table.func_70301_a(1);
												if(itemStack1.func_77942_o() && itemStack1.func_77978_p().func_74764_b("quenching_jade")){
													int effect = itemStack1.func_77978_p().func_74762_e("quenching_jade");
													if(effect==10 || effect==17){
														MMM.playSoundFromServer(player.field_70170_p, MMM.getMODID()+":roll_1", new Pos(player),1.0, 1.0, 3.0D);
														table1.time = 5;
														return null;
													}
												}
											}
										}
									}
								}
							}
							table1.time = 5;
							return null;
						}else{
							// Any other item in slot 0, and an empty slot 0 below, goes to the
							// shared weapon-table handling together with the player's entity NBT.
							MessageWeaponTable.doUseItem((TileEntityItemUseTable) ti, player, MMM.getEntityNBT(ctx.getServerHandler().field_147369_b));
						}
					}else{
						MessageWeaponTable.doUseItem((TileEntityItemUseTable) ti, player, MMM.getEntityNBT(ctx.getServerHandler().field_147369_b));
					}
				}
			}else if(message.type == 2){
				World world = ctx.getServerHandler().field_147369_b.field_70170_p;
				// data1 0 reads the tile entity at x, y, z; data1 1 reads the entity whose id is
				// x.
				if(message.data1==0){
					TileEntity tile = world.func_147438_o(message.x, message.y, message.z);
					// The limit is a squared distance, so 64 means 8 blocks. A player 8 blocks
					// from the block centre gets a reply, while one 9 blocks away (81) gets none.
					if(tile==null || ctx.getServerHandler().field_147369_b.func_70092_e(message.x + 0.5, message.y + 0.5, message.z + 0.5) > 64){
						return null;
					}
					// Writes the tile entity's data into a new compound and sends it only to the
					// asking player, tagged 0 with the position.
					NBTTagCompound nbt = new NBTTagCompound();
					world.func_147438_o(message.x, message.y, message.z).func_145841_b(nbt);
					TrivialThoughts.network.sendTo(new GenericBlockToClient(0, message.x, message.y, message.z, nbt),ctx.getServerHandler().field_147369_b);
				}else if(message.data1==1){
					Entity entity = world.func_73045_a(message.x);
					// Player entities are never sent, and the same 8-block squared limit applies.
					if(entity==null || entity instanceof EntityPlayer || ctx.getServerHandler().field_147369_b.func_70068_e(entity) > 64){
						return null;
					}
					NBTTagCompound nbt = new NBTTagCompound();
					entity.func_70109_d(nbt);
					// The reply is tagged 1 and carries the entity id in x, with y and z set to 0.
					TrivialThoughts.network.sendTo(new GenericBlockToClient(1, message.x, 0, 0, nbt),ctx.getServerHandler().field_147369_b);
				}
			}else if(message.type == 3){
				EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
				// Nothing changes when FunMod is on, the player is in creative mode, or the amount
				// is negative, so the tag can only go down.
				if(M3Config.FunMod || player.field_71075_bZ.field_75098_d || message.x < 0){
					return null;
				}
				player.func_71034_by();
				// Slot y is bounds-checked before reading, so a bad index gives null and leads to
				// the fallback scan.
				ItemStack itemStack = message.y < 0 || message.y >= player.field_71071_by.func_70302_i_() ? null : player.field_71071_by.func_70301_a(message.y);
				// If that slot does not hold a heavy crossbow with a damage tag, the first such
				// crossbow in the inventory is changed instead, and the handler returns.
				if(itemStack==null || itemStack.func_77973_b()!=ItemLoader.ItemHeavyCrossbow || !itemStack.func_77942_o() || !itemStack.func_77978_p().func_74764_b("damage")){
					for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i) {
						ItemStack itemStack1 = player.field_71071_by.func_70301_a(i);
						if (itemStack1 != null && itemStack1.func_77973_b()==ItemLoader.ItemHeavyCrossbow && itemStack1.func_77942_o()&& itemStack1.func_77978_p().func_74764_b("damage")) {
							NBTTagCompound nbt = itemStack1.func_77978_p();
							// The subtraction is done in int and clamped at Short.MIN_VALUE before
							// narrowing, so it cannot wrap to a positive short. For example,
							// damage 100 with x 30 stores 70.
							nbt.func_74777_a("damage", (short)Math.max(nbt.func_74765_d("damage")-message.x, Short.MIN_VALUE));
							break;
						}
					}
					return null;
				}
				NBTTagCompound nbt = itemStack.func_77978_p();
				// Same decrement, applied to the stack in slot y.
				nbt.func_74777_a("damage", (short)Math.max(nbt.func_74765_d("damage")-message.x, Short.MIN_VALUE));
			}else if(message.type == 4){
				EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
				ItemStack itemStack = player.field_71071_by.func_70448_g();
				boolean open = false;
				// Needs a held item and the chest within 8 blocks (squared distance 64).
				if(itemStack==null || player.func_70092_e(message.x + 0.5, message.y + 0.5, message.z + 0.5) > 64){
					return null;
				}
				ItemStack core = TT.getCore(player);
				// True when the player's core is trtItemCore with damage 4; it only decides
				// whether an unlocking key gets spent.
				boolean vigorously = (core!=null && core.func_77973_b()==ItemLoader.trtItemCore && core.func_77960_j()==4);
				// A data1 of 0 or more picks an entry in the held key chain's Items list of
				// compounds; a negative data1 uses the held item as the key.
				if(message.data1>-1){
					if(itemStack.func_77942_o() && itemStack.func_77973_b()==ItemLoader.KeyChains){
						NBTTagList nbtlist = itemStack.func_77978_p().func_150295_c("Items", 10);
				        NBTTagCompound nbtTagCompound = nbtlist.func_150305_b(message.data1);
				        ItemStack itemStack1 = ItemStack.func_77949_a(nbtTagCompound);
				        // Count left after spending one key. At 0 or less the entry is removed,
				        // otherwise Count is written back, so an entry of 3 becomes 2.
				        int size = nbtTagCompound.func_74762_e("Count")-1;
						// A key matches when it is an unlock item whose damage equals data3; only
						// then is open set.
						if(itemStack1!=null && itemStack1.func_77973_b() == InstanceDungeonCore.ItemUnlocks && message.data3==itemStack1.func_77960_j()){
							open = true;
							// The key is spent whenever data2 is not 1. With data2 1, it is spent
							// only when vigorously holds and a 1-in-100 roll hits.
							if (message.data2 != 1 || (vigorously && TrivialThoughts.ran.nextInt(100) == 0)){
								if(size<=0){
									nbtlist.func_74744_a(message.data1);
								}else{
									nbtTagCompound.func_74768_a("Count", size);
								}
							}
						}
						// keycount is rewritten from the list length, even when no key matched.
						itemStack.func_77978_p().func_74768_a("keycount", nbtlist.func_74745_c());
					}
				}else{
					// The held item must itself be the matching unlock key, and it is removed
					// under the same rule as a chain key.
					if(player.field_71071_by.func_70448_g()!=null && player.field_71071_by.func_70448_g().func_77973_b()==InstanceDungeonCore.ItemUnlocks && player.field_71071_by.func_70448_g().func_77960_j()==message.data3){
						if (message.data2 != 1 || (vigorously && TrivialThoughts.ran.nextInt(100) == 0)){
							MMM.removePlayerCurrentItem(player);
						}
						open = true;
					}
				}
				// data2 1 with a matching key unlocks a dungeon chest at the position and plays
				// the door sound; every other case plays the break sound.
				if(message.data2==1 && open){
					TileEntity tile = player.field_70170_p.func_147438_o(message.x, message.y, message.z);
					if(tile instanceof TileEntityDungeonChest){
						TileEntityDungeonChest chest = (TileEntityDungeonChest)tile;
						chest.lock = false;
						MMM.playSoundFromServer(player.field_70170_p, MMM.getMODID() + ":door_open", player,1.0D, 1.1F, 5D);
					}
				}else{
					MMM.playSoundFromServer(player.field_70170_p, "random.break", player,1.0D, 1.0D, 5D);
					// data2 3 with a matching key replaces a dungeon chest with a mob built from
					// the block's type ordinal. The mob is handed the chest before the chest gets
					// a fresh empty array of its size. Then the block is removed and the mob
					// spawns at the chest's position.
					if(message.data2==3 && open){
						TileEntity tile = player.field_70170_p.func_147438_o(message.x, message.y, message.z);
						if(tile instanceof TileEntityDungeonChest){
							TileEntityMetalChest chest = (TileEntityMetalChest)tile;							
							IEntityMobChest mobChest = new IEntityMobChest(player.field_70170_p, player,((BlockTileEntityMetalDungeonChest)player.field_70170_p.func_147439_a(message.x, message.y, message.z)).type.ordinal());
							mobChest.setItem(chest);
							mobChest.func_70107_b(message.x, message.y, message.z);
							chest.items = new ItemStack[chest.setSize()];
							player.field_70170_p.func_147468_f(message.x, message.y, message.z);
							player.field_70170_p.func_72838_d(mobChest);
						}
					}
				}
			}
		}
		// No reply message is sent for any type.
		return null;
	}

}
