/*
 * Defines a consumable injection item with two variants, told apart by a boolean "bad" key in the
 * stack's NBT tag. Using an untagged stack goes through right into noNBT, which heals by an amount
 * from getEffect and getEffectLV and, on a nonzero world difficulty, adds a resistance effect that
 * makes right refuse the next untagged use while it lasts. Using a tagged stack goes through right
 * into hasNBT, which applies an excited effect timed by getMaxTime, stacks addiction and, from the
 * second dose on, worsens one random side effect. Tagged stacks are made in onItemUseFirst by
 * spending 10 points from a Black_Bad potion caldron.
 */
package dordetro.trivialthoughts.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Calendar;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.GameDifficult;
import project.studio.manametalmod.core.HumanReform;
import project.studio.manametalmod.core.HumanReformMagic;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.event.EventFx;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.produce.Produce;
import project.studio.manametalmod.produce.brewing.BrewingType;
import project.studio.manametalmod.produce.brewing.TileEntityPotionCaldron;

import dordetro.trivialthoughts.TT;
import dordetro.trivialthoughts.TrivialThoughts;
import dordetro.trivialthoughts.potion.PotionLoader;
import dordetro.trivialthoughts.ttConfig;

public class InjectionHPwater extends Item {
	public InjectionHPwater() {
		func_77655_b("InjectionHPwater");
		func_77625_d(20);
	}

	/**
	 * Tooltip: a tagged stack shows id * 2 and the getMinTime–getMaxTime range, so id 10 shows 20
	 * and 130–260. An untagged stack shows the heal from getEffect, using the player's data when a
	 * player is given and the display formula otherwise.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean flag) {
		if (item.func_77942_o() && item.func_77978_p().func_74764_b("bad")) {
			list.add(TT.getText("InjectionHPwater3"));
			list.add(TT.getTexts("InjectionHPwater4", item.func_77960_j() * 2));
			list.add(TT.getTexts("InjectionHPwater5", getMinTime(item.func_77960_j()), getMaxTime(item.func_77960_j())));
		} else {
			list.add(TT.getText("InjectionHPwater1"));
			list.add(TT.getText("InjectionHPwater2"));

			ManaMetalModRoot nbt = null;

			if (player != null) {
				nbt = MMM.getEntityNBT(player);
			}

			list.add(TT.getText("item.hpwater.helf") + getEffect(nbt, item.func_77960_j()));
		}
	}

	@SideOnly(Side.CLIENT)
	public boolean hasEffect(ItemStack stack, int pass) {
		// Marks only stacks that carry the "bad" key, matching the tagged branch everywhere else
		// in the class.
		return stack.func_77942_o() && stack.func_77978_p().func_74764_b("bad");
	}

	@Override
	public int func_77626_a(ItemStack item) {
		return 1;
	}

	@Override
	public EnumAction func_77661_b(ItemStack item) {
		return EnumAction.drink;
	}

	/**
	 * Delegates to right and returns the same stack, because hasNBT and noNBT shrink its count in
	 * place.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		this.right(stack, player);
		return stack;
	}

	/**
	 * A player failing EventFx.canVampire gets nothing from either variant. The tagged variant is
	 * always used, while the untagged one is skipped while potionResistance, added by noNBT, is
	 * still active.
	 */
	public void right(ItemStack stack, EntityPlayer player) {

		ManaMetalModRoot mmmroot = MMM.getEntityNBT(player);
		if (!EventFx.canVampire(mmmroot)) {
			return;
		}
		if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("bad")) {
			player.func_71008_a(stack, func_77626_a(stack));
			hasNBT(stack, player);
			// The chat line is sent from the client-side player only, and only on that one
			// calendar day.
			if (player.field_70170_p.field_72995_K) {
				// Calendar months count from 0, so month 3 with day of month 1 means the first
				// of April.
				if (Calendar.getInstance().get(Calendar.MONTH) == 3 && Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 1) {
					Minecraft.func_71410_x().field_71439_g.func_71165_d("FOR SUPER EARTH!");
				}
			}
		} else {
			if (!PotionEffectM3.isPotion(player, PotionM3.potionResistance)) {
				player.func_71008_a(stack, func_77626_a(stack));
				noNBT(stack, player);
			}
		}
	}

	public void hasNBT(ItemStack stack, EntityPlayer player) {
		// Effects, addiction and the count decrement run only when field_72995_K is false, so they
		// are not applied on the client.
		if (!player.field_70170_p.field_72995_K) {
			// sound
			player.field_70170_p.func_72956_a(player, "random.drink", 0.5F,
					player.field_70170_p.field_73012_v.nextFloat() * 0.1F + 0.9F);

			// Excited
			player.func_70690_d(new PotionEffect(ttConfig.excited, getMaxTime(stack.func_77960_j()),
					stack.func_77960_j()));

			// Addiction
			PotionEffect addiction = player.func_70660_b(PotionLoader.Addiction);
			// A first dose starts addiction at amplifier 0, lasting 600 with the Blood reform and
			// 800 without it.
			if (addiction == null) { // first time
				if (HumanReformMagic.hasHumanReform(MMM.getEntityNBT(player), HumanReform.Blood)) {
					player.func_70690_d(new PotionEffect(ttConfig.Addiction, 600, 0));
				} else {
					player.func_70690_d(new PotionEffect(ttConfig.Addiction, 800, 0));
				}
			} else {
				// Each later dose raises the amplifier by one and lengthens the effect: at lv 2 a
				// non-Blood player gets 800 + 2 * 200 = 1200 at amplifier 3, and a Blood player
				// gets 600 + 300 = 900.
				int lv = addiction.func_76458_c();

				// increase Addiction
				if (HumanReformMagic.hasHumanReform(MMM.getEntityNBT(player), HumanReform.Blood)) {
					player.func_70690_d(new PotionEffect(ttConfig.Addiction, 600 + lv * 150, lv + 1));
				} else {
					player.func_70690_d(new PotionEffect(ttConfig.Addiction, 800 + lv * 200, lv + 1));
				}

				// increase rand Side effect
				switch (TrivialThoughts.ran.nextInt(4)) {
				case 0:
					PotionEffect irritability = player.func_70660_b(PotionLoader.Irritability);
					if (irritability != null) {
						player.func_70690_d(new PotionEffect(ttConfig.Irritability, 800, irritability.func_76458_c() + 1));
						MMM.addMessage(player, TT.getText("IrritabilityLVUP"));
					} else {
						player.func_70690_d(new PotionEffect(ttConfig.Irritability, 800, 0));
						MMM.addMessage(player, TT.getText("getIrritability"));
					}

					break;
				case 1:
					PotionEffect Puny = player.func_70660_b(PotionLoader.Puny);
					if (Puny != null) {
						player.func_70690_d(new PotionEffect(ttConfig.Puny, 800, Puny.func_76458_c() + 1));
						MMM.addMessage(player, TT.getText("PunyLVUP"));
					} else {
						player.func_70690_d(new PotionEffect(ttConfig.Puny, 800, 0));
						MMM.addMessage(player, TT.getText("getPuny"));
					}
					break;
				case 2:
					PotionEffect Empty = player.func_70660_b(PotionLoader.Empty);
					if (Empty != null) {
						player.func_70690_d(new PotionEffect(ttConfig.Empty, 800, Empty.func_76458_c() + 1));
						MMM.addMessage(player, TT.getText("EmptyLVUP"));
					} else {
						player.func_70690_d(new PotionEffect(ttConfig.Empty, 800, 0));
						MMM.addMessage(player, TT.getText("getEmpty"));
					}
					break;
				case 3:
					PotionEffect Withdrawal = player.func_70660_b(PotionLoader.Withdrawal);

					if (Withdrawal != null) {
						player.func_70690_d(new PotionEffect(ttConfig.Withdrawal, 800, Withdrawal.func_76458_c() + 1));
						MMM.addMessage(player, TT.getText("WithdrawalLVUP"));
					} else {
						player.func_70690_d(new PotionEffect(ttConfig.Withdrawal, 800, 0));
						MMM.addMessage(player, TT.getText("getWithdrawal"));
					}
					break;
				}
			}

			// remove item
			if (!player.field_71075_bZ.field_75098_d) {
				// The count drops only when the player capability flag field_75098_d is unset.
				stack.field_77994_a--;
			}
		}
	}

	/**
	 * Lower bound of the shown effect time, which grows by 3 per id: id 10 gives 130.
	 */
	public static int getMinTime(int id) {
		return 100 + id * 3;
	}

	/**
	 * Upper bound, also the actual duration of the excited effect in hasNBT: id 10 gives 260.
	 */
	public static int getMaxTime(int id) {
		return 200 + id * 6;
	}

	public void noNBT(ItemStack stack, EntityPlayer player) {
		if (!player.field_70170_p.field_72995_K) {
			ManaMetalModRoot mmmroot = MMM.getEntityNBT(player);
			// sound
			player.field_70170_p.func_72956_a(player, "random.drink", 0.5F,
					player.field_70170_p.field_73012_v.nextFloat() * 0.1F + 0.9F);

			int heal = getEffect(mmmroot, stack.func_77960_j());
			if (HumanReformMagic.hasHumanReform(mmmroot, HumanReform.Blood)) {
				// The compound assignment truncates back to int, so 250 becomes 312 rather than
				// 312.5.
				heal *= 1.25F;
			}
			// heal
			float dhp = (heal - player.func_110138_aP()) + player.func_110143_aJ();
			player.func_70691_i(heal);
			// remove item
			if (!player.field_71075_bZ.field_75098_d) {
				stack.field_77994_a--;
			}

			// Hp water
			PotionEffectM3.addPotion(mmmroot, PotionM3.potionHPwater, 16, (int) (heal * 0.1F));

			// Blood data
			if (M3Config.UseBloodSystem && dhp > 0) {
				mmmroot.carrer.addBloodData((int) dhp);
			}
			// Called after addBloodData, whether or not blood data was added.
			mmmroot.carrer.send2();

			// Leak Potion
			if (GameDifficult.getWorldDifficult().ordinal() > 0) {
				// The resistance duration equals the difficulty ordinal. The Blood reform halves
				// it with integer truncation, so ordinal 3 gives 1.
				int resistanceTime = GameDifficult.getWorldDifficult().ordinal();
				if (HumanReformMagic.hasHumanReform(mmmroot, HumanReform.Blood)) {
					resistanceTime *= 0.5F;
				}
				PotionEffectM3.addPotion(mmmroot, PotionM3.potionResistance, resistanceTime, 0);
			}

		}
	}

	/**
	 * restore player health
	 * 
	 * @param mmmroot
	 * @param id      lv
	 * @return hp
	 */
	public int getEffect(ManaMetalModRoot mmmroot, int id) {

		// Display path used when no player data exists: (id + 1) * base, so id 22 gives 23 * 350 =
		// 8050.
		if (mmmroot == null) {// for display
			return (id + 1) * getEffectLV(id);
		} else {
			// The multiplier starts at 1, gains 0.1 at brewing level 2 and another 0.3 at level 9,
			// then adds getHealthRecovery() - 1. With level 9 and a recovery of 1 it is 1.4, so id
			// 0 heals (int)(1 * 250 * 1.4) = 350.
			float heal = 1F;
			if (mmmroot.produce.getLV(Produce.Brewing) >= 2) {
				heal += 0.1F;
			}
			if (mmmroot.produce.getLV(Produce.Brewing) >= 9) {
				heal += 0.3F;
			}
			heal += mmmroot.carrer.getHealthRecovery() - 1F;
			return (int) ((id + 1) * getEffectLV(id) * heal);
		}
	}

	/**
	 * base hp
	 * 
	 * @param ID lv
	 * @return base hp
	 */
	public int getEffectLV(int ID) {
		// Thresholds are strict, so id 20 still gives 250 and ids 21 to 25 give 350.
		if (ID > 40) {
			return 750;
		} else if (ID > 35) {
			return 650;
		} else if (ID > 30) {
			return 520;
		} else if (ID > 25) {
			return 450;
		} else if (ID > 20) {
			return 350;
		} else {
			return 250;
		}
	}

	/** Using the injection on a potion caldron holding Black_Bad brew drops a "bad" variant of it */
	@Override
	public boolean onItemUseFirst(ItemStack item, EntityPlayer player, World world, int x, int y, int z, int side,
			float xpos, float ypos, float zpos) {
		// Only untagged stacks on the server side can be filled, and only from a Black_Bad caldron
		// holding at least 10 points.
		if (!world.field_72995_K) {
			if (item.func_77942_o() && item.func_77978_p().func_74764_b("bad")) {

			} else {

				TileEntity tile = world.func_147438_o(x, y, z);
				if (tile instanceof TileEntityPotionCaldron) {
					TileEntityPotionCaldron potiontile = (TileEntityPotionCaldron) tile;
					if (potiontile.point >= 10) {
						if (potiontile.type == BrewingType.Black_Bad) {
							// Each fill costs 10 points, so a caldron at 25 drops to 15 and allows
							// one more fill.
							potiontile.point -= 10;

							NBTTagCompound nbt = new NBTTagCompound();
							nbt.func_74757_a("bad", true);
							if (!player.field_71075_bZ.field_75098_d) {
								item.field_77994_a -= 1;
							}
							// The new stack keeps the used stack's id as its level, has a count of
							// 1 and is dropped as an item entity at the player's position rather
							// than placed in the inventory.
							ItemStack badStack = new ItemStack(ItemLoader.InjectionHPwater, 1, item.func_77960_j());
							badStack.func_77982_d(nbt);

							world.func_72838_d(new EntityItem(world, player.field_70165_t, player.field_70163_u,
									player.field_70161_v, badStack));
							MMM.playSoundFromServer(world, MMM.getMODID() + ":fill_bottle", new Pos(tile), 1, 1, 2);
							potiontile.update();
							potiontile.setData();
						}
					}
				}
			}
		}

		// The super result is returned in every case, including after a successful fill.
		return super.onItemUseFirst(item, player, world, x, y, z, side, xpos, ypos, zpos);
	}
}
