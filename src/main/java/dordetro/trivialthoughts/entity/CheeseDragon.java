/*
 * Tameable dragon that gives cheese and other drops to its owner. The interact handler routes by
 * state: an untamed dragon goes to the taming path, a tamed child only handles sit toggling, and a
 * tamed adult also handles held-item actions. Feeding ice or milk sets the cheese flag that
 * shearing uses up, and shearing turns intimacy into cheese. The cheese and trash-can flags and
 * `dream` are saved to NBT.
 */
package dordetro.trivialthoughts.entity;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemShears;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.feeddragon.DragonSkills;
import project.studio.manametalmod.feeddragon.MobDragonElements;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft3;
import project.studio.manametalmod.items.ItemCoinSpecial;
import project.studio.manametalmod.produce.Produce;
import project.studio.manametalmod.produce.cuisine.CuisineCore;
import project.studio.manametalmod.treasurehunt.TreasurehuntCore;

import dordetro.trivialthoughts.TT;
import dordetro.trivialthoughts.block.BlockLoader;
import dordetro.trivialthoughts.item.ItemLoader;

public class CheeseDragon extends MobDragonElements {

	/**
	 * Set by feeding and cleared by shearing, this gates the shearing yield.
	 */
	boolean hasCheese;
	/**
	 * One-time flag for the golden trash can trade.
	 */
	boolean hasTrashCan;
	public int dream;

	public CheeseDragon(World world) {
		super(world);
		// Max health goes to 5,000,000 and current health is filled to match it.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5000000);
		this. func_70606_j(func_110138_aP());
		this.attack = 312;
		this.magic_attack = 314;
		this.armor = 23117;
		hasCheese = true;
		hasTrashCan = true;
		dream = 0;
	}

	/**
	 * Returns true only on the untamed path, whatever taming does; tamed interactions return
	 * false.
	 */
	public boolean func_70085_c(EntityPlayer player) {

		ItemStack itemstack = player.field_71071_by.func_70448_g();
		if (!func_70909_n()) {
			this.eventTeam(player, itemstack);
			return true;
		}
		if (func_70909_n() && func_70631_g_()) {
			eventSneaking(player);
		}
		if (func_70909_n() && !func_70631_g_()) {
			eventSneaking(player);
			eventItemUse(player, itemstack);

		}

		return false;
	}

	public boolean eventTeam(EntityPlayer player, ItemStack itemstack) {
		if (itemstack != null && itemstack.func_77973_b() == ItemCraft3.ice1) {
			// The ice is used up on both client and server whether or not taming works.
			--itemstack.field_77994_a;
			if (!this.field_70170_p.field_72995_K) {

				// Taming succeeds with a 1 in 20 chance per item.
				if (this.field_70146_Z.nextInt(20) == 0){
					
					ManaMetalModRoot root = MMM.getEntityNBT(player);
					this.func_70903_f(true);
					this.func_70778_a(null);
					this. func_70624_b(null);
					// A newly tamed dragon sits, is fully healed and records the player's UUID as
					// owner.
					this.field_70911_d.func_75270_a(true);
					this.func_70606_j(func_110138_aP());
					this.func_152115_b(player.func_110124_au().toString());

					// Status 7 goes out on success and status 6 on a failed roll, after the return
					// above is skipped.
					this.field_70170_p.func_72960_a(this, (byte) 7);

					this.owner = player.func_70005_c_();
					this.send();
					
					// Taming drops 256 Tree coins and gives the player 500 dragon produce
					// experience plus two treasure rolls.
					MMM.spawnItemInWorld(field_70170_p, ItemCoinSpecial.getTheCoinDropItems(ItemCoinSpecial.CoinTypes.Tree, 256), field_70165_t,
							field_70163_u, field_70161_v);
					
					if(root!=null) 
					{
						root.produce.addEXP(500, Produce.Dragon);
						int drop = root.carrer.getDropRate();
						TreasurehuntCore.addProduceToPlayer(128, 8, player, Produce.Dragon, drop, 0);
						TreasurehuntCore.addProduceToPlayer(128, 9, player, Produce.Dragon, drop, 0);	
					}
					return true;}
				
				else this.func_70908_e(false) ;
					this.field_70170_p.func_72960_a(this, (byte) 6);
				
	
					
					
			}
		}else if(itemstack != null&&itemstack.func_77973_b() instanceof ItemFood) {
			// Other food gets only a server-side chat message, and nothing is consumed.
			if (!player.field_70170_p.field_72995_K) {
				MMM.addMessage(player, TT.getText("cheesefood"));
			}
		}
	return false;
	}

	public void eventSneaking(EntityPlayer player) {
		// Only the owner, while sneaking, can toggle sitting; the server also clears pathing and
		// targets.
		if (player.func_70093_af()) {
			if (func_152114_e(player)) {
				if (!this.field_70170_p.field_72995_K) {
					this.field_70911_d.func_75270_a(!this.func_70906_o());
					this.field_70703_bu = false;
					this.func_70778_a(null);
					this.func_70784_b(null);
					this. func_70624_b(null);
				}
			}
		}
	}

	public void eventItemUse(EntityPlayer player, ItemStack itemstack) {

		if (itemstack != null) {
			// The two strawberry page GUIs open only for the owner and only on the client side.
			if (itemstack.func_77973_b() == ItemCraft10.ItemStrawberryPageDone && func_70902_q() != null
					&& func_70902_q() == player) {
				if (player.field_70170_p.field_72995_K) {
					player.openGui(ManaMetalMod.instance, 255, player.field_70170_p,
							(int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
				}
			} else if (itemstack.func_77973_b() == ItemCraft10.ItemStrawberryPageWater && func_70902_q() != null
					&& func_70902_q() == player) {
				if (player.field_70170_p.field_72995_K) {
					player.openGui(ManaMetalMod.instance, 256, player.field_70170_p,
							(int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
				}

			} else if (itemstack.func_77973_b() == Items.field_151103_aS) {
				if (player.field_70170_p.field_72995_K) {
					player.openGui(ManaMetalMod.instance, 207, player.field_70170_p,
							(int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
				}

			}

			else if (itemstack.func_77973_b() instanceof ItemShears && func_70902_q() != null
					&& func_70902_q() == player && hasCheese) {
				// Shearing needs positive intimacy and an unused cheese flag.
				int intimacy = this.intimacy;
				if (intimacy <= 0)
					return;

				hasCheese = false;
				ItemStack items;
				// The cheese damage value rises one step about every 21 intimacy: 30 gives 1, and
				// 106 or more gives 5.
				if (intimacy < 22)
					items = new ItemStack(ManaMetalMod.Cheese, 1, 0);
				else if (intimacy < 43)
					items = new ItemStack(ManaMetalMod.Cheese, 1, 1);
				else if (intimacy < 64)
					items = new ItemStack(ManaMetalMod.Cheese, 1, 2);
				else if (intimacy < 85)
					items = new ItemStack(ManaMetalMod.Cheese, 1, 3);
				else if (intimacy < 106)
					items = new ItemStack(ManaMetalMod.Cheese, 1, 4);
				else
					items = new ItemStack(ManaMetalMod.Cheese, 1, 5);
				MMM.spawnItemInWorld(this.field_70170_p, items, this.field_70165_t, this.field_70163_u, this.field_70161_v);

				// Extra rolls start only from 2, which needs intimacy of at least 384, and they
				// are capped at 31. Example: 500 / 128 = 3, minus 1 gives 2 rolls.
				int rolls = intimacy / 128 - 1;
				if (rolls > 1) {
					if (rolls > 31)
						rolls = 31;
					// The counters start at zero size; each roll adds one to a random damage
					// value, and empty stacks are not dropped.
					ItemStack items0 = new ItemStack(ManaMetalMod.Cheese, 0, 0);
					ItemStack items1 = new ItemStack(ManaMetalMod.Cheese, 0, 1);
					ItemStack items2 = new ItemStack(ManaMetalMod.Cheese, 0, 2);
					ItemStack items3 = new ItemStack(ManaMetalMod.Cheese, 0, 3);
					ItemStack items4 = new ItemStack(ManaMetalMod.Cheese, 0, 4);
					ItemStack items5 = new ItemStack(ManaMetalMod.Cheese, 0, 5);
					for (int j = 0; j < rolls; j++) {
						switch (this.field_70146_Z.nextInt(6)) {
						case 0:
							items0.field_77994_a++;
							break;
						case 1:
							items1.field_77994_a++;
							break;
						case 2:
							items2.field_77994_a++;
							break;
						case 3:
							items3.field_77994_a++;
							break;
						case 4:
							items4.field_77994_a++;
							break;
						case 5:
							items5.field_77994_a++;
							break;
						default:
							break;
						}
					}
					if (items0.field_77994_a != 0)
						MMM.spawnItemInWorld(this.field_70170_p,items0, this.field_70165_t, this.field_70163_u, this.field_70161_v);
					if (items1.field_77994_a != 0)
						MMM.spawnItemInWorld(this.field_70170_p,items1, this.field_70165_t, this.field_70163_u, this.field_70161_v);
					if (items2.field_77994_a != 0)
						MMM.spawnItemInWorld(this.field_70170_p,items2, this.field_70165_t, this.field_70163_u, this.field_70161_v);
					if (items3.field_77994_a != 0)
						MMM.spawnItemInWorld(this.field_70170_p,items3, this.field_70165_t, this.field_70163_u, this.field_70161_v);
					if (items4.field_77994_a != 0)
						MMM.spawnItemInWorld(this.field_70170_p,items4, this.field_70165_t, this.field_70163_u, this.field_70161_v);
					if (items5.field_77994_a != 0)
						MMM.spawnItemInWorld(this.field_70170_p,items5, this.field_70165_t, this.field_70163_u, this.field_70161_v);
				}
				// Each shear has a 1 in 1024 chance to drop the cheese book.
				if (this.field_70146_Z.nextInt(1024) == 0)
					MMM.spawnItemInWorld(this.field_70170_p, ItemLoader.cheeseBook, this.field_70165_t, this.field_70163_u,
							this.field_70161_v);

				// Intimacy of 1024 or more is not reduced by shearing.
				if (this.intimacy < 1024)
					this.intimacy--;

				this.func_85030_a("mob.sheep.shear", 1.0F, 1.0F);
			} else if (itemstack.func_77973_b() ==CuisineCore.itemmeats_cook && itemstack.field_77994_a >= 64
					&& itemstack.func_77960_j() == 8 && hasTrashCan && func_70902_q() != null
					&& func_70902_q() == player) {
				// Giving 64 or more cooked meats with damage value 8 empties the whole held stack
				// and yields the trash can once.
				hasTrashCan = false;
				itemstack.field_77994_a = 0;
				MMM.spawnItemInWorld(this.field_70170_p, new ItemStack(BlockLoader.goldentrashcan, 1, 17), this.field_70165_t,
						this.field_70163_u, this.field_70161_v);
				this.func_85030_a("random.burp", 1.0F, 1.0F);
			} else if (itemstack.func_77973_b() == ItemCraft3.ice1) {
				// Ice feeding waits on `eatCD` and resets it to 20.
				if (eatCD <= 0) {
					--itemstack.field_77994_a;
					this.workTime += 60;
					MMM.healEntity(this, 0.25F);
									// Intimacy grows by 2, plus 1 for a custom name and 1 for the
									// intimacy skill, so 4 at most.
									this.intimacy+=2;
					if (this.func_94056_bM())
			this.intimacy++;
					if (this.hasSkill(DragonSkills.Intimacy))
			this.intimacy++;
					hasCheese = true;
					MMM.spawnItemInWorld(this.field_70170_p, ItemCoinSpecial.getTheCoinDropItems(ItemCoinSpecial.CoinTypes.Tree, 30),
							this.field_70165_t, this.field_70163_u, this.field_70161_v);
					ManaMetalModRoot root = MMM.getEntityNBT(player);
					root.produce.addEXP(30, Produce.Dragon);
					this.eatCD = 20;

					int drop = root.carrer.getDropRate();
					TreasurehuntCore.addProduceToPlayer(512, 8, player, Produce.Dragon, drop, 0);
					TreasurehuntCore.addProduceToPlayer(512, 9, player, Produce.Dragon, drop, 0);
					this.func_85030_a("random.burp", 1.0F, 1.0F);
				}
			}

			else if (itemstack.func_77973_b() instanceof ItemFood && eatCD <= 0) {
				// Milk is found through the ore dictionary name `listAllmilk`, and cheese is
				// excluded. The first match consumes one item and ends the scan.
				String[] oreNames = MMM.getItemOreDictionaryName(itemstack);

				if (oreNames != null)
					for (String oreName : oreNames) {
						if (oreName.equals("listAllmilk") && itemstack.func_77973_b() != ManaMetalMod.Cheese) {
							--itemstack.field_77994_a;
							this.workTime += 20;
												// Milk gives 1 base intimacy, with the same name and
												// skill bonuses as ice.
												this.intimacy++;
							if (this.func_94056_bM())
					this.intimacy++;
							if (this.hasSkill(DragonSkills.Intimacy))
					this.intimacy++;
							hasCheese = true;
							MMM.spawnItemInWorld(this.field_70170_p,
									ItemCoinSpecial.getTheCoinDropItems(ItemCoinSpecial.CoinTypes.Tree, 10), this.field_70165_t,
									this.field_70163_u, this.field_70161_v);
							ManaMetalModRoot root = MMM.getEntityNBT(player);
							root.produce.addEXP(10, Produce.Dragon);
							this.eatCD = 20;

							int drop = root.carrer.getDropRate();
							TreasurehuntCore.addProduceToPlayer(1024, 8, player, Produce.Dragon, drop, 0);
							TreasurehuntCore.addProduceToPlayer(1024, 9, player, Produce.Dragon, drop, 0);
							this.func_85030_a("random.burp", 1.0F, 1.0F);
							break;
						}
					}
			}
		}
	}

	/**
	 * The flags and `dream` are written after the parent's data, under the same keys the reader
	 * uses.
	 */
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74757_a("hascheese", this.hasCheese);
		nbt.func_74757_a("hasTrashCan", this.hasTrashCan);
		nbt.func_74768_a("dream", this.dream);

	}

	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		// A missing key reads as false, so a save without these keys loads with no cheese and no
		// trash can until the dragon is fed, even though a new dragon starts with both true.
		this.hasCheese = NBTHelp.getBooleanSafe("hascheese", nbt, false);
		this.hasTrashCan = NBTHelp.getBooleanSafe("hasTrashCan", nbt, false);
		this.dream = NBTHelp.getIntSafe("dream", nbt, 0);

	}

	/**
	 * The level is fixed at 100.
	 */
	public int getLV() {
		return 100;
	}
}
