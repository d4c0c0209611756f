/*
 * Server-bound packet with two ints that edits the weapon in slot 0 of a modification station the
 * sender has open, or removes a magic circle entity. The type field picks the action: 0 sets or
 * clears a weapon skill choice, 1 spends a material to raise the weapon level, and 3 removes a
 * MagicCircle by entity id; other types do nothing. Skill and level data go through the TT
 * helpers, and big swords also keep a movement-speed modifier in step with how many slots hold
 * option 3. The handler never sends a reply.
 */
package dordetro.trivialthoughts.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import project.studio.manametalmod.MMM;

import dordetro.trivialthoughts.GUI.container.ModificationStation;
import dordetro.trivialthoughts.TT;
import dordetro.trivialthoughts.entity.MagicCircle;
import dordetro.trivialthoughts.item.secondary.ISWeaponIII;
import dordetro.trivialthoughts.item.secondary.ItemAncientPotion;
import dordetro.trivialthoughts.item.secondary.ItemBigSword;

public class NWModificationStation implements IMessage, IMessageHandler<NWModificationStation, IMessage> {
	/**
	 * Action selector: 0 skill choice, 1 level upgrade, 3 magic circle removal.
	 */
	int type;
	/** Skill button for type 0, magic circle id for type 3 */
	int block;

	/**
	 * FML builds an empty instance with this constructor and then fills it through fromBytes.
	 */
	public NWModificationStation() {
	}

	public NWModificationStation(int type, int block) {
		this.type = type;
		this.block = block;
	}

	/**
	 * Reads type then block, the same order toBytes writes them.
	 */
	public void fromBytes(ByteBuf buf) {
		type = buf.readInt();
		block = buf.readInt();
	}

	public void toBytes(ByteBuf buf) {
		buf.writeInt(type);
		buf.writeInt(block);
	}

	@Override
	public IMessage onMessage(NWModificationStation message, MessageContext ctx) {
		if (ctx.side == Side.SERVER) {
			if (message.type == 0) {
				EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
				if (player.field_71070_bA instanceof ModificationStation) {
					ModificationStation con = (ModificationStation) player.field_71070_bA;
					// The weapon is read from the open container's tile, so a packet sent with the
					// station closed changes nothing.
					ItemStack itemStack = con.te.itemStack[0];

					if (itemStack != null && itemStack.func_77973_b() instanceof ISWeaponIII
							&& message.block != -1) {
						// buttons 1-15 pick one of three options for skill slots 0-4, 16 and 17 toggle slot 5
						if (message.block > 0 && message.block < 16 && TT.getSWeaponLV(itemStack) >= message.block) {
							// Slot index is (block - 1) / 3 and option is (block - 1) % 3 + 1, so
							// block 8 gives slot 2 option 2 and needs weapon level 8 or more.
							int[] skills = TT.getSWeaponSkill(itemStack);
							if (itemStack.func_77973_b() instanceof ItemBigSword) {
								// Choosing option 3 on a slot not already at 3 raises the big
								// sword's speed modifier by 0.05.
								if ((message.block - 1) % 3 + 1 == 3 && skills[(message.block - 1) / 3] != 3) {
									// Creates the tag and list when absent so the lookup below
									// always has a list.
									if (!itemStack.func_77942_o())
										itemStack.func_77982_d(new NBTTagCompound());
									NBTTagCompound nbt = itemStack.func_77978_p();
									if (!nbt.func_150297_b("AttributeModifiers", 9))
										nbt.func_74782_a("AttributeModifiers", new NBTTagList());
									NBTTagList nbtlist = nbt.func_150295_c("AttributeModifiers", 10);
									boolean attributeflag = false;
									for (int i = 0; i < nbtlist.func_74745_c(); i++) {
										NBTTagCompound attribute = nbtlist.func_150305_b(i);
										if (attribute.func_74764_b("Name")
												&& attribute.func_74779_i("Name").equals("trtspeed")) {
											double amount = attribute.func_74769_h("Amount");
											amount += 0.05;
											// Rounds to two decimals so repeated 0.05 steps don't
											// drift, e.g. 0.15000000000000002 becomes 0.15.
											amount = Math.round(amount * 100.0) / 100.0;
											attribute.func_74780_a("Amount", amount);
											attributeflag = true;
											break;
										}
									}
									// With no "trtspeed" entry yet, adds one (Operation 2, fixed
									// UUID pair, 0.05) that later passes find by Name.
									if (!attributeflag) {
										NBTTagCompound attributenbt = new NBTTagCompound();
										attributenbt.func_74768_a("Operation", 2);
										attributenbt.func_74772_a("UUIDLeast", -1365987836833731154L);
										attributenbt.func_74772_a("UUIDMost", 2149886746774315787L);
										attributenbt.func_74780_a("Amount", 0.05);
										attributenbt.func_74778_a("AttributeName", "generic.movementSpeed");
										attributenbt.func_74778_a("Name", "trtspeed");
										nbtlist.func_74742_a(attributenbt);
									}
								} else if (skills[(message.block - 1) / 3] == 3) {
									// The slot is leaving option 3, either cleared or switched to
									// option 1 or 2, so 0.05 is taken back off.
									NBTTagCompound nbt = itemStack.func_77978_p();
									NBTTagList nbtlist = nbt.func_150295_c("AttributeModifiers", 10);
									for (int i = 0; i < nbtlist.func_74745_c(); i++) {
										NBTTagCompound attribute = nbtlist.func_150305_b(i);
										if (attribute.func_74764_b("Name")
												&& attribute.func_74779_i("Name").equals("trtspeed")) {
											double amount = attribute.func_74769_h("Amount");
											amount -= 0.05;
											amount = Math.round(amount * 100.0) / 100.0;
											attribute.func_74780_a("Amount", amount);
											break;
										}
									}
								}
							}
							// Decided before the skill array changes because it checks the slot's
							// old value as well as the new option.
							boolean dropMaxDragonBreath = false;
							if (itemStack.func_77973_b() instanceof ItemAncientPotion
									&& (skills[(message.block - 1) / 3] == 2 || (message.block - 1) % 3 + 1 == 2)) {
								dropMaxDragonBreath = true;
							}
							// Picking the option the slot already holds clears it to 0.
							if (skills[(message.block - 1) / 3] == (message.block - 1) % 3 + 1) {
								skills[(message.block - 1) / 3] = 0;
							} else
								skills[(message.block - 1) / 3] = (message.block - 1) % 3 + 1;
							TT.setSWeaponSkill(itemStack, skills);
							if (dropMaxDragonBreath)
								ItemAncientPotion.addMaxDragonBreath(itemStack, -1);
						} else {
							// Reached for block 0 or 16 and up, and also for 1-15 with too low a
							// level; that last case matches neither 16 nor 17 and does nothing.
							int lv = TT.getSWeaponLV(itemStack);
							if (lv >= 15) {
								if (message.block == 16) {
									int[] skills = TT.getSWeaponSkill(itemStack);
									if (skills[5] == 1)
										skills[5] = 0;
									else
										skills[5] = 1;
									TT.setSWeaponSkill(itemStack, skills);
								} else if (message.block == 17) {
									int[] skills = TT.getSWeaponSkill(itemStack);
									if (skills[5] == 2)
										skills[5] = 0;
									else
										skills[5] = 2;
									TT.setSWeaponSkill(itemStack, skills);
								}
							}
						}
					}
				}
			} else if (message.type == 1) {
				EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
				if (player.field_71070_bA instanceof ModificationStation) {
					ModificationStation con = (ModificationStation) player.field_71070_bA;
					ItemStack itemStack = con.te.itemStack[0];

					if (itemStack != null && itemStack.func_77973_b() instanceof ISWeaponIII) {
						ItemStack mat = TT.getWeaponMaterial(TT.getSWeaponLV(itemStack));
						if (mat != null) {
							// Creative players pass without the material; the clear call then
							// finds nothing to remove.
							if (MMM.hasItemStackNoNBT(mat, player) || player.field_71075_bZ.field_75098_d) {
								MMM.clearItemsNoNBT(mat, player);
								TT.setSWeaponLV(itemStack,
										TT.getWeaponuplv(TT.getSWeaponLV(itemStack)));
								// Plays world event 1020 at the player's position, with
								// coordinates truncated to ints.
								player.field_70170_p.func_72926_e(1020, (int) player.field_70165_t,
										(int) player.field_70163_u, (int) player.field_70161_v, 0);
							}
						}
					}
				}
			} else if (message.type == 3) {
				EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
				// Looks the id up in the player's world; entities of any other class are left
				// alone.
				Entity entity = player.field_70170_p.func_73045_a(message.block);
				if (entity instanceof MagicCircle)
					entity.func_70106_y();
			}
		}
		return null;
	}
}
