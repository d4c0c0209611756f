/*
 * A cooking pot block entity with 25 item slots and a magic energy store. When the isredstone flag
 * is set and the bowl slot and the four ingredient slots are filled, the periodic method sets
 * isCook. It then advances cookTime while energy is positive, and at 600 it calls
 * finishCooking(getFood()). getFood sorts the ingredients into eight food-group counts, picks a
 * result and sets isspecial, success and isBad; finishCooking reads those flags, so getFood must
 * run first. finishCooking tags the dish, spawns it, stores or drops container items and clears
 * slots 0-5.
 */
package dordetro.trivialthoughts.tileentity;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.api.IFood;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.inventory.ContainerMagicPot;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.magicenergy.IMagicEnergyUse;
import project.studio.manametalmod.magicenergy.MagicEnergy;
import project.studio.manametalmod.produce.cuisine.CuisineCore;
import project.studio.manametalmod.produce.cuisine.FoodTaste;
import project.studio.manametalmod.produce.cuisine.PotRecipe;
import project.studio.manametalmod.world.biome.BiomeHelp;

import dordetro.trivialthoughts.TT;

public class TileEntityManaPot extends TileEntity implements ISidedInventory, IMagicEnergyUse
{
	/**
	 * Slot layout used by the code: 0 bowl, 1 FoodTastes seasoning, 2-5 ingredients, and 7 onward
	 * storage for returned container items.
	 */
	public ItemStack itemStack[];
	public boolean isCook;
	public boolean isredstone;
	public int cookTime;
	/**
	 * Capacity is 200 per getMaxEnergy; the periodic method drains it every 100 calls.
	 */
	public MagicEnergy magic;
	/**
	 * Incremented once per non-null dish on the success path and capped at 20; saved to NBT.
	 */
	public int cookCount;
	/**
	 * Indices as filled by getFood: 0 fruit, 1 grain, 2 meatraw, 3 veggie, 4 egg, 5 mushroom, 6
	 * fishraw, 7 milk.
	 */
	public int foodStatistics[];
	/**
	 * Call counter that wraps from 100 back to 0, so it stays in 0-99.
	 */
	public int time;
	/**
	 * Result flags written by getFood and read by finishCooking; not saved to NBT.
	 */
	public boolean isspecial;
	public boolean success;
	public boolean isBad;

	public TileEntityManaPot()
	{
		this.itemStack = new ItemStack[25];
		this.isCook = false;
		this.isredstone = false;
		this.cookTime = 0;
		this.magic = new MagicEnergy(0);
		this.cookCount = 0;
		this.foodStatistics = new int[8];
		this.time = 0;
		this.isspecial = false;
		this.success = false;
		this.isBad = false;
	}

	@Override
	public void func_145845_h()
	{
		// Everything below runs only while field_72995_K is false.
		if (!this.field_145850_b.field_72995_K) {
			this.time += 1;
			// Every 100 calls the counter resets and energy drops by 5 while cooking, or by 1 when
			// idle.
			if (this.time >= 100) {
				this.time = 0;
				if (this.isCook)
					this.magic.removeEnergy(5);
				else {
					this.magic.removeEnergy(1);
				}
			}
			// Slot 1 (seasoning) is optional. Cooking starts only from the idle state with the
			// flag set and slots 0 and 2-5 filled.
			if ((this.isredstone) && (!this.isCook) && (this.itemStack[0] != null) && (this.itemStack[2] != null)
				&& (this.itemStack[3] != null)
				&& (this.itemStack[4] != null)
				&& (this.itemStack[5] != null))
				this.isCook = true;
			// An empty store pauses cookTime without resetting it, so progress resumes once energy
			// returns.
			if ((this.isCook) && (this.magic.getEnergy() > 0))
				this.cookTime += 1;
			// time % 100 is 0 only right after the reset above, so func_147471_g is called once
			// per 100 calls.
			if ((this.time % 100 == 0) && (this.time != 600))
				this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
			if (this.cookTime >= 600) {
				// Cooking carries on while the redstone flag is set. finishCooking clears isCook
				// again once it has used up the ingredients.
				this.isCook = this.isredstone;
				this.cookTime = 0;
				// Slots are checked again because they may have been emptied during cooking. If
				// any is empty, cookTime still resets and nothing is produced.
				if ((this.itemStack[0] != null) && (this.itemStack[2] != null) && (this.itemStack[3] != null)
					&& (this.itemStack[4] != null)
					&& (this.itemStack[5] != null)) {
					// Java evaluates getFood first, so its result flags are set before
					// finishCooking reads them.
					finishCooking(getFood());
				}
				this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
			}
		}
	}

	public void finishCooking(ItemStack food)
	{
		// Nothing happens unless all four ingredient slots are filled. This includes the cleanup
		// below.
		if ((this.itemStack[2] != null) && (this.itemStack[3] != null) && (this.itemStack[4] != null)
			&& (this.itemStack[5] != null)) {
			if (this.success) {
				FoodTaste ft = null;
				// The seasoning type is chosen by using slot 1's damage value as an index into
				// FoodTaste.values().
				if ((this.itemStack[1] != null) && (this.itemStack[1].func_77973_b() == CuisineCore.FoodTastes))
					ft = FoodTaste.values()[this.itemStack[1].func_77960_j()];
				this.cookTime = 0;
				// Base of 3 dishes. Add 1 on a 1-in-5 roll, 1 on a coin flip, 1 if the gold flint
				// tool is in this inventory and 1 for Vegetableoil. With every bonus, plus the
				// pine-forest bonus below, the count is 8.
				int foodCount = 3;
				if (this.field_145850_b.field_73012_v.nextInt(5) == 0)
					foodCount++;
				if (this.field_145850_b.field_73012_v.nextInt(2) == 0)
					foodCount++;
				if (MMM.hasItemStack(new ItemStack(CuisineCore.ItemToolFlintAndSteelGold), this))
					foodCount++;
				if (ft == FoodTaste.Vegetableoil) {
					foodCount++;
				}
				// With a null food no dish is spawned, but the container handling and slot
				// clearing below still run.
				if (food != null) {
					NBTTagCompound nbt = new NBTTagCompound();
					nbt.func_74768_a("listAllfishraw", this.foodStatistics[6]);
					nbt.func_74768_a("listAllmeatraw", this.foodStatistics[2]);
					nbt.func_74768_a("listAllegg", this.foodStatistics[4]);
					nbt.func_74768_a("listAllfruit", this.foodStatistics[0]);
					nbt.func_74768_a("listAllgrain", this.foodStatistics[1]);
					nbt.func_74768_a("listAllveggie", this.foodStatistics[3]);
					nbt.func_74768_a("listAllmushroom", this.foodStatistics[5]);
					nbt.func_74768_a("listAllmilk", this.foodStatistics[7]);
					if (ft != null)
						nbt.func_74768_a("FoodTaste", ft.ordinal());
					else {
						nbt.func_74768_a("FoodTaste", -1);
					}
					// nextInt(6) gives 0-5, plus one each for isspecial, a 1-in-10 roll, a 1-in-20
					// roll, the pine-forest bonus and the gold tool. A roll of 0 with no bonuses
					// is raised to 1, the top is 10, and isBad forces 1.
					int level = this.field_145850_b.field_73012_v.nextInt(6);
					if (this.isspecial)
						level++;
					if (this.field_145850_b.field_73012_v.nextInt(10) == 0)
						level++;
					if (this.field_145850_b.field_73012_v.nextInt(20) == 0)
						level++;
					// The biome is checked only after a coin flip, so a pine forest gives its
					// level and count bonus half the time.
					if ((func_145831_w().field_73012_v.nextInt(2) == 0) && (MMM.isTargetBiome(this.field_145851_c,
						this.field_145849_e, func_145831_w(), BiomeHelp.BiomePineForests))) {
						level++;
						foodCount++;
					}
					if (MMM.hasItemStack(new ItemStack(CuisineCore.ItemToolFlintAndSteelGold), this)) {
						level++;
					}
					if (level < 1) {
						level = 1;
					}
					if (this.isBad) {
						level = 1;
					}
					nbt.func_74768_a("foodLV", level);
					if (this.itemStack[0] != null) {
						NBTTagCompound tagbowl = new NBTTagCompound();
						this.itemStack[0].func_77955_b(tagbowl);
						nbt.func_74782_a("tagbowl", tagbowl);
					}
					nbt.func_74768_a("foodCount", foodCount);
					nbt.func_74778_a("cook_player", TT.getText("tile.ManaPot.name"));
					// nextInt(4)+2 picks one of slots 2-5 at random. Its stack is stored as
					// food_name_tag, and the outer check guarantees it is not null.
					int idfood = this.field_145850_b.field_73012_v.nextInt(4) + 2;
					ItemStack foodname = this.itemStack[idfood];
					NBTTagCompound food_name_tag = new NBTTagCompound();
					foodname.func_77955_b(food_name_tag);
					nbt.func_74782_a("food_name_tag", food_name_tag);

					// Attaches the built tag to the result stack.
					food.func_77982_d(nbt);

					TT.playEjectSound(this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e);

					// Spawned at the block centre, offset 0.5 on each axis.
					this.field_145850_b.func_72838_d(new EntityItem(this.field_145850_b, this.field_145851_c + 0.5D,
						this.field_145848_d + 0.5D, this.field_145849_e + 0.5D, food));
					if (this.cookCount < 20)
						this.cookCount += 1;
				}
			} else {
				// Failure path: level 1, one dish, no seasoning and zero statistics. The passed
				// food is replaced by ItemCuisines damage 0.
				NBTTagCompound nbt = new NBTTagCompound();
				nbt.func_74768_a("foodLV", 1);
				nbt.func_74768_a("foodCount", 1);
				nbt.func_74768_a("FoodTaste", -1);
				nbt.func_74768_a("listAllfishraw", 0);
				nbt.func_74768_a("listAllmeatraw", 0);
				nbt.func_74768_a("listAllegg", 0);
				nbt.func_74768_a("listAllfruit", 0);
				nbt.func_74768_a("listAllgrain", 0);
				nbt.func_74768_a("listAllveggie", 0);
				nbt.func_74768_a("listAllmushroom", 0);
				nbt.func_74768_a("listAllmilk", 0);
				if (this.itemStack[0] != null) {
					NBTTagCompound tagbowl = new NBTTagCompound();
					this.itemStack[0].func_77955_b(tagbowl);
					nbt.func_74782_a("tagbowl", tagbowl);
				}

				food = new ItemStack(ItemCraft10.ItemCuisines, 1, 0);
				food.func_77982_d(nbt);

				TT.playEjectSound(this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e);

				this.field_145850_b.func_72838_d(new EntityItem(this.field_145850_b, this.field_145851_c + 0.5D,
					this.field_145848_d + 0.5D, this.field_145849_e + 0.5D, food));
			}

			// Put the ingredients' container items (e.g. bowls) into the storage slots, or drop them
			for (int slot = 2; slot < 7; slot++)
				if (this.itemStack[slot] != null) {
					// Container items are looked up for slots 2 through 6.
					ItemStack container = this.itemStack[slot].func_77973_b().getContainerItem(this.itemStack[slot]);
					if (container != null) {
						boolean stored = false;
						// The first empty slot takes the copy at once, even if a mergeable stack
						// sits further on. A merge happens only if the combined size stays within
						// the max stack size.
						for (int i = 7; i < this.itemStack.length; i++) {
							if (this.itemStack[i] == null) {
								stored = true;
								this.itemStack[i] = container.func_77946_l();
								break;
							}if (MMM.isItemStackEqualNoNBT(this.itemStack[i], container)
								&& (this.itemStack[i].field_77994_a + container.field_77994_a <= this.itemStack[i].func_77976_d())) {
								stored = true;
								this.itemStack[i].field_77994_a += container.field_77994_a;
								break;
							}

						}

						// When no slot from 7 onward is free or mergeable, the container copy is
						// dropped at the block centre.
						if (!stored)
							MMM.spawnItemInWorld(
								this.field_145850_b,
								container.func_77946_l(),
								this.field_145851_c + 0.5F,
								this.field_145848_d + 0.5F,
								this.field_145849_e + 0.5F);
					}
				}
			// Each occupied slot 0-5, including the bowl and the seasoning, is passed to
			// MMM.removeTileEntityItem.
			for (int slot = 0; slot < 6; slot++) {
				if (this.itemStack[slot] != null) {
					MMM.removeTileEntityItem(this, slot);
				}
			}

			// Overrides the isredstone-based assignment made in the periodic method. With the flag
			// still set, the next call restarts cooking once the slots are refilled.
			this.isCook = false;
			this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		}
	}

	/**
	 * Sets isspecial, success and isBad as side effects for finishCooking. They are reset first so
	 * the previous cook's result cannot leak in.
	 */
	public ItemStack getFood() {
		try {
			this.foodStatistics = new int[8];
			this.isspecial = false;
			this.success = false;
			this.isBad = false;
			for (int slot = 2; slot < 6; slot++) {
				// Any ingredient on the fail list gives plain ItemCuisines damage 0 at once. The
				// statistics stay zero and isBad is set.
				if (isFailItem(this.itemStack[slot])) {
					this.isspecial = false;
					this.success = false;
					this.isBad = true;
					return new ItemStack(ItemCraft10.ItemCuisines, 1, 0);
				}
			}
			for (int slot = 2; slot < 6; slot++) {
				// The ore names decide the food group. An IFoodList entry replaces them with one
				// mapped name. A cut food with an items tag of the form "modid:name" uses the ore
				// names of that registered item at the cut food's damage value.
				String[] oreNames = MMM.getItemOreDictionaryName(this.itemStack[slot]);
				if (ManaMetalAPI.IFoodList.containsKey(this.itemStack[slot].func_77973_b()))
					oreNames = new String[] { ManaMetalAPI.IFoodList.get(this.itemStack[slot].func_77973_b()) };
				if ((this.itemStack[slot].func_77973_b() == CuisineCore.ItemCutFoods)
					&& (this.itemStack[slot].func_77942_o())
					&& (this.itemStack[slot].func_77978_p().func_150297_b("items", 8))) {
					String[] text = this.itemStack[slot].func_77978_p().func_74779_i("items").split(":");
					Item target = GameRegistry.findItem(text[0], text[1]);
					if (target != null) {
						oreNames = MMM.getItemOreDictionaryName(
							new ItemStack(target, 1, this.itemStack[slot].func_77960_j()));
					}
				}
				if (oreNames != null) {
					// Each matching name adds one to its group, so an item listed under two groups
					// counts in both.
					for (int k = 0; k < oreNames.length; k++) {
						String oreName = oreNames[k];
						if (oreName.equals("listAllfruit"))
							this.foodStatistics[0] += 1;
						if (oreName.equals("listAllgrain"))
							this.foodStatistics[1] += 1;
						if (oreName.equals("listAllmeatraw"))
							this.foodStatistics[2] += 1;
						if (oreName.equals("listAllveggie"))
							this.foodStatistics[3] += 1;
						if (oreName.equals("listAllegg"))
							this.foodStatistics[4] += 1;
						if (oreName.equals("listAllmushroom"))
							this.foodStatistics[5] += 1;
						if (oreName.equals("listAllfishraw"))
							this.foodStatistics[6] += 1;
						if (oreName.equals("listAllmilk")) {
							this.foodStatistics[7] += 1;
						}
					}
				}
			}
			// Copies of the four ingredients act as key foods for recipe matching.
			ItemStack[] itemKey = { this.itemStack[2].func_77946_l(), this.itemStack[3].func_77946_l(),
					this.itemStack[4].func_77946_l(), this.itemStack[5].func_77946_l() };
			// Up to 200 tries, each pairing a random recipe with a roll of 1-80. A try succeeds
			// when roll < weight and the recipe matches. With weight 41, rolls 1-40 pass, a half
			// chance; weight 1 never passes.
			for (int count = 0; count < 200; count++) {
				int roll = this.field_145850_b.field_73012_v.nextInt(80) + 1;

				PotRecipe potRecipe = (PotRecipe) MMM.getRandomItemFromList(ManaMetalAPI.PotFoodRecipe);
				if ((roll < potRecipe.weight) && (canCookedThis(this.foodStatistics, itemKey, potRecipe))) {
					this.isspecial = true;
					this.success = true;
					this.isBad = false;
					return potRecipe.output.func_77946_l();
				}

			}

			// Reached only when all 200 tries fail. nextInt(100) > 50 means 51-99, a 49-in-100
			// chance.
			if (this.field_145850_b.field_73012_v.nextInt(100) > 50) {
				int count = 0;
				for (int slot = 2; slot < 6; slot++) {
					if ((this.itemStack[slot] != null) && (((this.itemStack[slot].func_77973_b() instanceof ItemFood))
						|| ((this.itemStack[slot].func_77973_b() instanceof IFood))))
						count++;
				}
				// With all four ingredients being ItemFood or IFood, the result is damage 22 or
				// 23. success and isBad are both true, so finishCooking takes the success path
				// with level forced to 1.
				if (count == 4) {
					this.success = true;
					this.isBad = true;
					return new ItemStack(ItemCraft10.ItemCuisines, 1, 22 +
						this.field_145850_b.field_73012_v.nextInt(2));
				}

			}

			// success stays false here, so finishCooking takes the failure branch.
			this.isBad = true;
			return new ItemStack(ItemCraft10.ItemCuisines, 1, 0);
		} catch (Exception e) {
			// Any exception is printed and falls through to the same plain damage-0 result.
			e.printStackTrace();
		}
		this.isBad = true;
		return new ItemStack(ItemCraft10.ItemCuisines, 1, 0);
	}

	@Override
	public Packet func_145844_m()
	{
		// The packet carries the full saved state written by func_145841_b.
		NBTTagCompound nbttagcompound = new NBTTagCompound();
		func_145841_b(nbttagcompound);
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 0,
				nbttagcompound);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
	{
		super.onDataPacket(net, packet);

		NBTTagCompound tag = packet.func_148857_g();

		// Reads the packet's tag back through func_145839_a, so the receiver mirrors slots, energy
		// and cook state.
		func_145839_a(tag);
	}

	private boolean canCookedThis(int[] foodData, ItemStack[] keyFood, PotRecipe potRecipe)
	{
		// Four cases by which of keyFood and recipe are null. The group counts must always pass
		// isBaseCook. keyFood is matched against the ingredient copies, and recipe is matched
		// against the whole inventory through MMM.hasItemStack.
		if ((potRecipe.keyFood == null) && (potRecipe.recipe == null))
			return potRecipe.isBaseCook(foodData);
		if ((potRecipe.keyFood != null) && (potRecipe.recipe == null))
			return (potRecipe.isBaseCook(foodData)) && (potRecipe.hasKeyFood(keyFood));
		if (potRecipe.keyFood == null) {
			return (potRecipe.isBaseCook(foodData)) && (MMM.hasItemStack(potRecipe.recipe, this));
		}
		return (potRecipe.isBaseCook(foodData)) && (potRecipe.hasKeyFood(keyFood)) && (MMM.hasItemStack(potRecipe.recipe, this));
	}

	public boolean isFailItem(ItemStack item)
	{
		// Only the Item is compared, so any damage value of a listed item fails. A null stack is
		// never a fail item.
		if (item != null)
			for (int i = 0; i < ManaMetalAPI.PotFoodRecipeFail.size(); i++) {
				if (item.func_77973_b() == ManaMetalAPI.PotFoodRecipeFail.get(i)) {
					return true;
				}
			}
		return false;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		this.magic.readFromNBT(nbt);
		this.isCook = NBTHelp.getBooleanSafe("isCook", nbt, false);
		this.isredstone = NBTHelp.getBooleanSafe("isredstone", nbt, false);
		this.cookTime = NBTHelp.getIntSafe("cookTime", nbt, 0);
		this.cookCount = NBTHelp.getIntSafe("cookCount", nbt, 0);
		NBTTagList nbttaglist = nbt.func_150295_c("Items", 10);
		// The array is rebuilt at 25 slots, so slots missing from the list become null. Slot bytes
		// outside 0-24 are ignored.
		this.itemStack = new ItemStack[func_70302_i_()];
		for (int i = 0; i < nbttaglist.func_74745_c(); i++) {
			NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
			byte slotByte = nbttagcompound1.func_74771_c("Slot");
			if ((slotByte >= 0) && (slotByte < this.itemStack.length))
				this.itemStack[slotByte] = ItemStack.func_77949_a(nbttagcompound1);
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		this.magic.writeToNBT(nbt);
		nbt.func_74757_a("isCook", this.isCook);
		nbt.func_74757_a("isredstone", this.isredstone);
		nbt.func_74768_a("cookTime", this.cookTime);
		nbt.func_74768_a("cookCount", this.cookCount);
		NBTTagList nbttaglist = new NBTTagList();
		// Only non-null slots are written, each tagged with its index as a byte.
		for (int i = 0; i < this.itemStack.length; i++) {
			if (this.itemStack[i] != null) {
				NBTTagCompound nbttagcompound1 = new NBTTagCompound();
				nbttagcompound1.func_74774_a("Slot", (byte) i);
				this.itemStack[i].func_77955_b(nbttagcompound1);
				nbttaglist.func_74742_a(nbttagcompound1);
			}
		}
		nbt.func_74782_a("Items", nbttaglist);
	}

	@Override
	public int[] func_94128_d(int side)
	{
		// Every side exposes slots 0-5 only, so storage slots 7 onward cannot be reached through
		// sides.
		return new int[] { 0, 1, 2, 3, 4, 5 };
	}

	@Override
	public boolean func_102007_a(int slot, ItemStack itemStack, int face)
	{
		// Same rules as func_94041_b: bowl in 0, seasoning in 1 and food in 2-5.
		if (itemStack != null) {
			switch (slot) {
			case 0:
				return ContainerMagicPot.isBowl(itemStack);
			case 1:
				return itemStack.func_77973_b() == CuisineCore.FoodTastes;
			case 2:
			case 3:
			case 4:
			case 5:
				return TT.isFood(itemStack);
			}
		}
		return false;
	}

	@Override
	public boolean func_102008_b(int slot, ItemStack itemStack, int face)
	{
		// Returns false for every slot, so nothing is extracted through sides.
		return false;
	}

	@Override
	public int func_70302_i_()
	{
		return 25;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return this.itemStack[slot];
	}

	@Override
	public ItemStack func_70298_a(int id, int data)
	{
		if (this.itemStack[id] != null) {
			ItemStack itemstack;
			// If the request covers the whole stack, the stack itself is handed over and the slot
			// emptied. Otherwise the requested count is split off.
			if (this.itemStack[id].field_77994_a <= data) {
				itemstack = this.itemStack[id];
				this.itemStack[id] = null;
			} else {
				itemstack = this.itemStack[id].func_77979_a(data);
				if (this.itemStack[id].field_77994_a == 0) {
					this.itemStack[id] = null;
				}
			}
			return itemstack;
		}
		return null;
	}

	@Override
	public ItemStack func_70304_b(int slot)
	{
		return null;
	}

	@Override
	public void func_70299_a(int slot, ItemStack item)
	{
		this.itemStack[slot] = item;
	}

	@Override
	public String func_145825_b()
	{
		return TileEntityManaPot.class.getSimpleName();
	}

	@Override
	public boolean func_145818_k_()
	{
		return true;
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		// True only while this object is still the tile entity at its position and the player's
		// func_70092_e value is at most 64.0.
		return (this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) ==
			this) && (
			player.func_70092_e(this.field_145851_c, this.field_145848_d, this.field_145849_e) <= 64.0D);
	}

	@Override
	public void func_70295_k_()
	{
	}

	@Override
	public void func_70305_f()
	{
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack itemStack)
	{
		if (itemStack != null) {
			switch (slot) {
			case 0:
				return ContainerMagicPot.isBowl(itemStack);
			case 1:
				return itemStack.func_77973_b() == CuisineCore.FoodTastes;
			case 2:
			case 3:
			case 4:
			case 5:
				return TT.isFood(itemStack);
			}
		}
		return false;
	}

	@Override
	public boolean needEnergy()
	{
		// True while stored energy is below the 200 capacity.
		return this.magic.getEnergy() < getMaxEnergy();
	}

	@Override
	public void onImportEnergy()
	{
	}

	public void addEnergy(MagicEnergy magicEnergy)
	{
	}

	public int getMaxEnergy() {
		return 200;
	}

	@Override
	public MagicEnergy getEnergy() {
		return this.magic;
	}

	public boolean canImport() {
		return true;
	}

}
