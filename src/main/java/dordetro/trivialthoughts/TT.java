/*
 * Static helpers used across the mod: translation lookups, food checks and restoring food stats,
 * world scans for water and for an injection altar, visual and sound effects, a reach-limited view
 * ray, the side effects that follow a melee hit, inventory insertion, and reading and writing
 * weapon level and skill data under an "NWModificationStation" NBT compound. The class keeps no
 * per-call state beyond two static tables, and its random effects draw from TrivialThoughts.ran.
 * The LV and Skills getters and setters share the same sub-compound, and getWeaponuplv and
 * getWeaponMaterial split levels into matching bands for 0 to 14. testInjectionBlock and
 * getInjectionitem both match against ManaMetalInjectionData recipes, where index 8 holds the
 * centre item and 0 to 7 the surrounding items.
 */
package dordetro.trivialthoughts;

import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.minecraft.block.material.Material;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityMultiPart;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.boss.EntityDragonPart;
import net.minecraft.entity.item.EntityFireworkRocket;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.stats.AchievementList;
import net.minecraft.stats.StatList;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.StatCollector;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import project.studio.manametalmod.Lapuda.LapudaCore;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.atlantis.AtlantisCore;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.event.EventFx;
import project.studio.manametalmod.fashion.FashionCore;
import project.studio.manametalmod.instance_dungeon.ItemFoodGoldenPineapple;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft3;
import project.studio.manametalmod.items.ItemToolDaggerBase;
import project.studio.manametalmod.items.ItemToolHammer;
import project.studio.manametalmod.items.ItemToolKatana;
import project.studio.manametalmod.items.ItemToolSwordBase;
import project.studio.manametalmod.items.craftingRecipes.ManaMetalInjectionData;
import project.studio.manametalmod.produce.cuisine.CuisineCore;
import project.studio.manametalmod.produce.fishing.ItemFoodFishs;
import project.studio.manametalmod.survivalfactor.SurvivalFactorCore;
import project.studio.manametalmod.tileentity.TileEntityCrystalPillars;
import project.studio.manametalmod.tileentity.TileEntityManaMetalInjection;
import project.studio.manametalmod.world.thuliumempire.ThuliumEmpireCore;

import dordetro.trivialthoughts.item.ItemLoader;
import dordetro.trivialthoughts.item.secondary.ISWeaponIII;
import dordetro.trivialthoughts.network.ShamBoooon;

public class TT {
	/**
	 * Three FashionCore items, gathered once when the class loads.
	 */
	public static Set<Item> SPECIALFOOD = Sets.newHashSet(FashionCore.ItemForeverIces, FashionCore.ItemMysteriousClocks,
			FashionCore.ItemMysteriousIcecreams);
	/**
	 * Ore dictionary names that make isFood accept a stack whose item is not an ItemFood. Matching
	 * is exact and case sensitive.
	 */
	public static String[] food = { "listAllfruit", "listAllgrain", "listAllmeatraw", "listAllveggie", "listAllegg",
			"listAllmushroom", "listAllfishraw", "listAllmilk" };

	public static String getText(String str) {
		return StatCollector.func_74838_a(str);
	}

	public static String getTexts(String str, Object... args) {
		return StatCollector.func_74837_a(str, args);
	}

	/**
	 * Returns slot 36 of the item array kept in the player's mod entity data, which may be null.
	 * banEat reads it three times, so each read must see the same stack.
	 */
	public static ItemStack getCore(EntityPlayer player) {
		return MMM.getEntityNBT(player).item.items[36];
	}

	/**
	 * Acts only when the core in slot 36 is ItemLoader.trtItemCore with metadata 1. It then resets
	 * foodLevel and foodSaturationLevel to values stored earlier in the player's entity data under
	 * trtFoodLevel and trtSaturationLevel. Each value is reset only if the eaten food has a
	 * positive heal amount or saturation modifier and the stored key exists. The item must be an
	 * ItemFood, or the casts below throw.
	 */
	public static void banEat(ItemStack itemStack, EntityPlayer player) {
		if (getCore(player) != null) {
			if (getCore(player).func_77973_b() == ItemLoader.trtItemCore && getCore(player).func_77960_j() == 1) {
				NBTTagCompound nbt = player.getEntityData();
				NBTTagCompound playernbt = new NBTTagCompound();
				// The player is written to a fresh compound, the two food keys are overwritten,
				// and the compound is read back into the player. Every other key goes back
				// unchanged.
				player.func_70014_b(playernbt);
				if (((ItemFood) itemStack.func_77973_b()).func_150905_g(itemStack) > 0
						&& nbt.func_74764_b("trtFoodLevel")) {
					playernbt.func_74768_a("foodLevel", nbt.func_74762_e("trtFoodLevel"));
				}
				if (((ItemFood) itemStack.func_77973_b()).func_150906_h(itemStack) > 0F
						&& nbt.func_74764_b("trtSaturationLevel")) {
					playernbt.func_74776_a("foodSaturationLevel", nbt.func_74760_g("trtSaturationLevel"));
				}
				player.func_70037_a(playernbt);
			}
		}
	}

	/**
	 * Scans a box 9 wide, 2 high and 9 deep around the point: x and z from -4 to +4, and only y
	 * and y+1, for 162 blocks. It returns at the first block whose material is water. Blocks below
	 * y are never checked.
	 */
	public static boolean hasWater(World world, int x, int y, int z) {
		for (int dx = x - 4; dx <= x + 4; dx++) {
			for (int dy = y; dy <= y + 1; dy++) {
				for (int dz = z - 4; dz <= z + 4; dz++) {
					if (world.func_147439_a(dx, dy, dz).func_149688_o() == Material.field_151586_h) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public static void Message(EntityPlayer player, String text) {
		// The text is sent as a translation key with no arguments, so the receiving client
		// resolves it.
		player.func_146105_b(new ChatComponentTranslation(text, new Object[0]));
	}

	/**
	 * A null stack gives false. An ItemFood passes without an ore lookup. Any other item passes
	 * only if one of its ore dictionary names equals an entry of food, and a null name array gives
	 * false.
	 */
	public static boolean isFood(ItemStack itemStack) {
		if (itemStack != null) {
			if (itemStack.func_77973_b() instanceof ItemFood)
				return true;
			else {
				String[] orename = MMM.getItemOreDictionaryName(itemStack);
				if (orename != null) {
					for (int s = 0; s < orename.length; s++) {
						for (int z = 0; z < food.length; z++) {
							if (orename[s].equals(food[z]))
								return true;
						}
					}
				}
				return false;
			}
		} else
			return false;
	}

	/**
	 * itemStack must not be null. Only ItemFood passes, except golden pineapples and fish
	 * items whose name from Item.field_150901_e contains "Life".
	 */
	public static boolean canPut(ItemStack itemStack) {
		Item item = itemStack.func_77973_b();
		boolean flag = item instanceof ItemFood;
		if (flag) {
			// The two exclusions are checked separately, and either one clears the flag. Non-food
			// items never reach them.
			if (item instanceof ItemFoodGoldenPineapple) {
				flag = false;
			}
			if (item instanceof ItemFoodFishs
					&& Item.field_150901_e.func_148750_c(item).contains("Life")) {
				flag = false;
			}
		}
		return flag;
	}

	public static void playEjectSound(World worldObj, int x, int y, int z) {
		// Volume is 0.6 and range is 5. Pitch is 0.95 plus up to 0.1 at random, so it lies in
		// [0.95, 1.05).
		MMM.playSoundFromServer(worldObj, "trivialthoughts:eject", x, y, z, 0.6, TrivialThoughts.ran.nextFloat() * 0.1
				+ 0.95, 5d);
	}

	/**
	 * Maps a raw item to a new cooked stack of one. CuisineCore.itemmeats keeps its metadata, so
	 * each meat variant maps to the same-numbered cooked variant. The last case yields
	 * SurvivalFactorCore.waterBottle with metadata 5. Any other item returns null, so callers must
	 * check the result.
	 */
	public static ItemStack getCookedMeat(ItemStack itemStack) {
		Item item = itemStack.func_77973_b();
		ItemStack cooked = null;
		if (item == CuisineCore.itemmeats) {
			cooked = new ItemStack(CuisineCore.itemmeats_cook, 1, itemStack.func_77960_j());
		} else if (item == ItemCraft10.raw_meat) {
			cooked = new ItemStack(ItemCraft10.cook_meat);
		} else if (item == Items.field_151147_al) {
			cooked = new ItemStack(Items.field_151157_am);
		} else if (item == Items.field_151082_bd) {
			cooked = new ItemStack(Items.field_151083_be);
		} else if (item == Items.field_151076_bf) {
			cooked = new ItemStack(Items.field_151077_bg);
		} else if (item == Items.field_151068_bn) {
			cooked = new ItemStack(SurvivalFactorCore.waterBottle, 1, 5);
		}
		return cooked;
	}

	/**
	 * Spawns 16 particles at random points inside the block cell at x, y, z, each with a Gaussian
	 * velocity of spread 0.02 per axis.
	 */
	public static void usedye(int x, int y, int z, World world) {
		for (int l = 0; l < 16; l++) {
			double motionX = TrivialThoughts.ran.nextGaussian() * 0.02D;
			double motionY = TrivialThoughts.ran.nextGaussian() * 0.02D;
			double motionZ = TrivialThoughts.ran.nextGaussian() * 0.02D;
			world.func_72869_a("happyVillager",
					(x + TrivialThoughts.ran.nextFloat()), y + TrivialThoughts.ran.nextFloat(),
					(z + TrivialThoughts.ran.nextFloat()), motionX, motionY, motionZ);
		}
	}

	/**
	 * Builds a rocket stack with Flight 0 and a single Type 0 explosion with a trail, then spawns
	 * it as an entity at the given point.
	 */
	public static void firefireworks(double x, double y, double z, World world) {
		ItemStack item = new ItemStack(Items.field_151152_bP);
		NBTTagCompound tag = new NBTTagCompound();
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74774_a("Flight", (byte) 0);
		NBTTagList list = new NBTTagList();
		NBTTagCompound data = new NBTTagCompound();
		data.func_74774_a("Trail", (byte) 1);
		data.func_74774_a("Type", (byte) 0);
		// One to four colours. Each is nextInt(16777215), so the bound 0xFFFFFF itself is never
		// drawn.
		int[] colors = new int[TrivialThoughts.ran.nextInt(4) + 1];
		for (int i = 0; i < colors.length; i++) {
			colors[i] = TrivialThoughts.ran.nextInt(16777215);
		}
		data.func_74783_a("Colors", colors);
		list.func_74742_a(data);
		nbt.func_74782_a("Explosions", list);
		tag.func_74782_a("Fireworks", nbt);
		item.func_77982_d(tag);
		EntityFireworkRocket entityfireworkrocket = new EntityFireworkRocket(world, x, y, z, item);
		world.func_72838_d(entityfireworkrocket);
	}

	/**
	 * Straight-line distance between the two positions. For example, entities at (0, 0, 0) and (3,
	 * 4, 0) give 5.
	 */
	public static double getEntityDistance(Entity entity, Entity living) {
		return Math.abs(Math.sqrt(Math.pow(entity.field_70165_t - living.field_70165_t, 2)
				+ Math.pow(entity.field_70163_u - living.field_70163_u, 2)
				+ Math.pow(entity.field_70161_v - living.field_70161_v, 2)));
	}

	/**
	 * Casts a ray from the player's eye along its view for the reach distance. partialTicks is 1, so
	 * the interpolation yields the current rotation and position.
	 */
	public static MovingObjectPosition getMovingObjectPositionFromPlayer(World world, EntityPlayer player,
			boolean liquids) {
		float partialTicks = 1.0F;
		float pitch = player.field_70127_C + (player.field_70125_A - player.field_70127_C)
				* partialTicks;
		float yaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B)
				* partialTicks;
		double x = player.field_70169_q
				+ (player.field_70165_t - player.field_70169_q) * partialTicks;
		// On the client the eye height minus the default eye height is added. On the server the
		// full eye height is added.
		double y = player.field_70167_r + (player.field_70163_u - player.field_70167_r)
				* partialTicks
				+ (world.field_72995_K ? player.func_70047_e() - player.getDefaultEyeHeight()
						: player.func_70047_e());
		double z = player.field_70166_s
				+ (player.field_70161_v - player.field_70166_s) * partialTicks;
		Vec3 from = Vec3.func_72443_a(x, y, z);
		// 0.017453292 converts degrees to radians. Subtracting pi turns yaw so that yaw 0 looks
		// along +z: cosYaw is -1, sinYaw is 0 and cosPitch is -1, so lookX is 0 and lookZ is 1.
		// Pitch 90 makes sinPitch -1, so the ray points straight down.
		float cosYaw = MathHelper.func_76134_b(-yaw * 0.017453292F - (float) Math.PI);
		float sinYaw = MathHelper.func_76126_a(-yaw * 0.017453292F - (float) Math.PI);
		float cosPitch = -MathHelper.func_76134_b(-pitch * 0.017453292F);
		float sinPitch = MathHelper.func_76126_a(-pitch * 0.017453292F);
		float lookX = sinYaw * cosPitch;
		float lookZ = cosYaw * cosPitch;
		// Reach defaults to 5. A server player uses its interaction manager's block reach distance
		// instead.
		double reach = 5D;
		if (player instanceof EntityPlayerMP) {
			reach = ((EntityPlayerMP) player).field_71134_c.getBlockReachDistance();
		}
		Vec3 to = from.func_72441_c(lookX * reach, sinPitch * reach, lookZ * reach);
		// liquids and its negation are passed as the two flags.
		return world.func_147447_a(from, to, liquids, !liquids, false);
	}

	/**
	 * Plays an explosion sound at volume 4 with pitch (1 + (a - b) * 0.2) * 0.7, which lies
	 * between 0.56 and 0.84. It then sends a ShamBoooon packet carrying size to each player whose
	 * squared distance is under 4096, that is, within 64 blocks.
	 */
	public static void boooooon(World world, double x, double y, double z, int size) {
		world.func_72908_a(x, y, z, "random.explode", 4.0F, (1.0F + (world.field_73012_v.nextFloat() - world.field_73012_v
				.nextFloat()) * 0.2F) * 0.7F);
		Iterator iterator = world.field_73010_i.iterator();
		while (iterator.hasNext()) {
			// Each player in the world list is cast to EntityPlayerMP, so this expects a server
			// world.
			EntityPlayer player = (EntityPlayer) iterator.next();
			if (player.func_70092_e(x, y, z) < 4096D) {
				TrivialThoughts.network.sendTo(new ShamBoooon(x, y, z, size), (EntityPlayerMP) player);
			}
		}
	}

	/**
	 * The heal is max health times share times bloodDataMax, capped first by stored blood and then by
	 * missing health. For example, 20 max health, share 0.05 and bloodDataMax 10 give 10. With 4
	 * blood stored this becomes 4, and with only 3 health missing it becomes 3.
	 */
	public static void removeBloodHelp(EntityPlayer player, float share) {
		if (M3Config.UseBloodSystem)
			if (player != null) {
				if (EventFx.canVampire(MMM.getEntityNBT(player))) {
					ManaMetalModRoot root = MMM.getEntityNBT(player);
					float heal = player.func_110138_aP() * share * root.carrer.bloodDataMax;
					if (root.carrer.bloodData < heal) {
						heal = root.carrer.bloodData;
					}
					if (heal > player.func_110138_aP() - player.func_110143_aJ()) {
						heal = player.func_110138_aP() - player.func_110143_aJ();
					}
					if (heal > 0F) {
						// removeBlood receives heal cut down to an int, while the full float is
						// healed. A heal of 2.7 removes 2 blood and restores 2.7 health.
						root.carrer.removeBlood((int) heal);
						player.func_70691_i(heal);
					}
				}
			}
	}

	/**
	 * This method applies no damage itself. hit decides whether the post-hit effects run. When
	 * hit is false, only fire set here is removed.
	 */
	public static void attackenchantmentHelper(EntityPlayer player, Entity target, boolean hit) {
		// Runs only when the target accepts attacks and its hit check against the player returns
		// false.
		if (target.func_70075_an()) {
			if (!target.func_85031_j(player)) {
				// Base damage is the current value of the player's attack damage attribute.
				// Enchantment damage and knockback are read only for living targets.
				float damage = (float) player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
				int knockback = 0;
				float enchantmentDamage = 0.0F;
				if (target instanceof EntityLivingBase) {
					enchantmentDamage = EnchantmentHelper.func_77512_a(player, (EntityLivingBase) target);
					knockback += EnchantmentHelper.func_77507_b(player, (EntityLivingBase) target);
				}
				if (player.func_70051_ag()) {
					knockback++;
				}
				if (damage > 0.0F || enchantmentDamage > 0.0F) {
					// A critical needs a positive fall distance, the player not on the ground, not
					// on a ladder, not in water, without the Potion.field_76440_q effect, not
					// riding, and a living target.
					boolean critical = player.field_70143_R > 0.0F && !player.field_70122_E && !player.func_70617_f_()
							&& !player.func_70090_H()
							&& !player.func_70644_a(Potion.field_76440_q) && player.field_70154_o == null
							&& target instanceof EntityLivingBase;
					// The 1.5 multiplier applies before the enchantment bonus enchantmentDamage is
					// added, so 8 base damage plus 2 bonus gives 14.
					if (critical && damage > 0.0F) {
						damage *= 1.5F;
					}
					damage += enchantmentDamage;
					boolean setOnFire = false;
					int fireAspect = EnchantmentHelper.func_90036_a(player);
					// Fire for 1 is set only on a target that was not already burning. setOnFire
					// records this, so the else branch puts out only that fire.
					if (target instanceof EntityLivingBase && fireAspect > 0 && !target.func_70027_ad()) {
						setOnFire = true;
						target.func_70015_d(1);
					}

					if (hit) {
						// knockback is the enchantment knockback, plus one when func_70051_ag is true.
						// The target is pushed 0.5 per level along the player's yaw, and the
						// player's horizontal motion drops to 60%.
						if (knockback > 0) {
							target.func_70024_g(
									(-MathHelper.func_76126_a(player.field_70177_z * (float) Math.PI / 180.0F)
											* knockback * 0.5F), 0.1D,
									(MathHelper.func_76134_b(player.field_70177_z * (float) Math.PI / 180.0F)
											* knockback * 0.5F));
							player.field_70159_w *= 0.6D;
							player.field_70179_y *= 0.6D;
							player.func_70031_b(false);
						}

						if (critical) {
							player.func_71009_b(target);
						}

						if (enchantmentDamage > 0.0F) {
							player.func_71047_c(target);
						}

						// Final damage of 18 or more, including the critical and enchantment
						// bonus, grants AchievementList.field_75999_E.
						if (damage >= 18.0F) {
							player.func_71029_a(AchievementList.field_75999_E);
						}

						player.func_130011_c(target);

						if (target instanceof EntityLivingBase) {
							EnchantmentHelper.func_151384_a((EntityLivingBase) target, player);
						}
						EnchantmentHelper.func_151385_b(player, target);
						ItemStack itemstack = player.func_71045_bC();
						Object victim = target;
						// When the target is a dragon part, the held item's hit is applied to the
						// part's parent if that parent is living.
						if (target instanceof EntityDragonPart) {
							IEntityMultiPart ientitymultipart = ((EntityDragonPart) target).field_70259_a;

							if (ientitymultipart instanceof EntityLivingBase) {
								victim = ientitymultipart;
							}
						}

						if (itemstack != null && victim instanceof EntityLivingBase) {
							itemstack.func_77961_a((EntityLivingBase) victim, player);

							// If the hit used up the held stack, it is removed from the player's
							// hand.
							if (itemstack.field_77994_a <= 0) {
								player.func_71028_bD();
							}
						}

						if (target instanceof EntityLivingBase) {
							// The stat gains damage times 10, rounded, so 14 damage adds 140.
							player.func_71064_a(StatList.field_75951_w, Math.round(damage * 10.0F));

							if (fireAspect > 0) {
								// Fire lasts fireAspect times 4, so level 2 gives 8 and replaces
								// the 1 set earlier.
								target.func_70015_d(fireAspect * 4);
							}
						}

						// Each hit adds 0.3 exhaustion to the player.
						player.func_71020_j(0.3F);
					} else if (setOnFire) {
						target.func_70066_B();
					}
				}

			}
		}
	}

	/**
	 * Null gives false. Otherwise true only for the four mod tool types checked here, including
	 * their subclasses.
	 */
	public static boolean isMeleeWeapon(ItemStack itemstack) {
		if (itemstack != null) {
			Item item = itemstack.func_77973_b();
			return item instanceof ItemToolHammer || item instanceof ItemToolSwordBase
					|| item instanceof ItemToolDaggerBase || item instanceof ItemToolKatana;
		}
		return false;
	}

	/**
	 * Returns how many items could not be placed, and lowers itemStack's count as it merges. Slots
	 * are visited in order. The first empty slot takes a copy of whatever is left and ends the
	 * call, so equal stacks after that slot are never topped up. Example: 40 items, and slot 0
	 * holds an equal stack for which getSpaceStack reports 14. itemStack drops to 26 and slot 0 is
	 * set to its maximum. If slot 1 is empty it then receives 26, and the call returns 0.
	 */
	public static int insertItemStackToInventory(ItemStack itemStack, IInventory targetInventory) {
		for (int slot = 0; slot < targetInventory.func_70302_i_(); slot++) {
			ItemStack slotStack = targetInventory.func_70301_a(slot);
			if (slotStack == null) {
				targetInventory.func_70299_a(slot, itemStack.func_77946_l());
				return 0;
			} else {
				if (MMM.isItemStackEqual(itemStack, slotStack)) {
					int space = MMM.getSpaceStack(slotStack);
					if (space > 0) {
						if (space >= itemStack.field_77994_a) {
							slotStack.field_77994_a += itemStack.field_77994_a;
							return 0;
						} else {
							itemStack.field_77994_a -= space;
							slotStack.field_77994_a = slotStack.func_77976_d();
						}
					}
					// After a partial merge the count is still positive, so this returns early
					// only when the count was already zero or below.
					if (itemStack.field_77994_a <= 0)
						return 0;
				}
			}
		}
		return itemStack.field_77994_a;
	}

	/**
	 * Returns the LV integer from the NWModificationStation compound. It returns 0 for a null
	 * stack, a non-ISWeaponIII item, or a missing tag or key.
	 */
	public static int getSWeaponLV(ItemStack itemStack) {
		if (itemStack != null) {
			if (itemStack.func_77973_b() instanceof ISWeaponIII) {
				if (itemStack.func_77942_o()) {
					NBTTagCompound nbt = itemStack.func_77978_p();
					if (nbt.func_74764_b("NWModificationStation")) {
						NBTTagCompound modStation = nbt.func_74775_l("NWModificationStation");
						if (modStation.func_74764_b("LV")) {
							return modStation.func_74762_e("LV");
						}
					}
				}
			}
		}
		return 0;
	}

	/**
	 * Creates the stack tag and the NWModificationStation compound when they are missing, then
	 * writes LV. Null stacks and non-ISWeaponIII items are left untouched.
	 */
	public static void setSWeaponLV(ItemStack itemStack, int lv) {
		if (itemStack != null) {
			if (itemStack.func_77973_b() instanceof ISWeaponIII) {
				if (!itemStack.func_77942_o()) {
					itemStack.func_77982_d(new NBTTagCompound());
				}
				NBTTagCompound nbt = itemStack.func_77978_p();
				if (nbt.func_74764_b("NWModificationStation")) {
					NBTTagCompound modStation = nbt.func_74775_l("NWModificationStation");
					modStation.func_74768_a("LV", lv);
				} else {
					NBTTagCompound modStation = new NBTTagCompound();
					modStation.func_74768_a("LV", lv);
					itemStack.func_77978_p().func_74782_a("NWModificationStation", modStation);
				}
			}
		}
	}

	/**
	 * Returns the Skills array from NWModificationStation. Any missing piece gives a new array of
	 * six zeros.
	 */
	public static int[] getSWeaponSkill(ItemStack itemStack) {
		if (itemStack != null) {
			if (itemStack.func_77973_b() instanceof ISWeaponIII) {
				if (itemStack.func_77942_o()) {
					NBTTagCompound nbt = itemStack.func_77978_p();
					if (nbt.func_74764_b("NWModificationStation")) {
						NBTTagCompound modStation = nbt.func_74775_l("NWModificationStation");
						if (modStation.func_74764_b("Skills")) {
							return modStation.func_74759_k("Skills");
						}
					}
				}
			}
		}
		return new int[] { 0, 0, 0, 0, 0, 0 };
	}

	/**
	 * Same creation rules as setSWeaponLV, but it stores the Skills int array.
	 */
	public static void setSWeaponSkill(ItemStack itemStack, int[] skills) {
		if (itemStack != null) {
			if (itemStack.func_77973_b() instanceof ISWeaponIII) {
				if (!itemStack.func_77942_o()) {
					itemStack.func_77982_d(new NBTTagCompound());
				}
				NBTTagCompound nbt = itemStack.func_77978_p();
				if (nbt.func_74764_b("NWModificationStation")) {
					NBTTagCompound modStation = nbt.func_74775_l("NWModificationStation");
					modStation.func_74783_a("Skills", skills);
				} else {
					NBTTagCompound modStation = new NBTTagCompound();
					modStation.func_74783_a("Skills", skills);
					itemStack.func_77978_p().func_74782_a("NWModificationStation", modStation);
				}
			}
		}
	}

	/**
	 * Upgrade cost by level, in bands of three: 0-2, 3-5, 6-8 and 9-11, then 12-13 and 14. Any
	 * level below 0 or above 14 gives null.
	 */
	public static ItemStack getWeaponMaterial(int lv) {
		ItemStack is = null;
		switch (lv) {
		case 0:
		case 1:
		case 2:
			is = new ItemStack(ManaMetalMod.dreamCrystal, 16);
			break;
		case 3:
		case 4:
		case 5:
			is = new ItemStack(LapudaCore.ItemMirrorBossDrop, 16);
			break;
		case 6:
		case 7:
		case 8:
			is = new ItemStack(ThuliumEmpireCore.ingotHolySoul, 8);
			break;
		case 9:
		case 10:
		case 11:
			is = new ItemStack(LapudaCore.ingotBlackhole, 8);
			break;
		case 12:
		case 13:
			is = new ItemStack(AtlantisCore.LeviathanScales, 1);
			break;
		case 14:
			is = new ItemStack(AtlantisCore.CertificationBadge, 1);
			break;
		}
		return is;
	}

	/**
	 * Returns the top of the band that holds lv: 4 gives 6, 13 gives 14, and 15 or more gives 15.
	 * Negative levels fall through to 0.
	 */
	public static int getWeaponuplv(int lv) {
		int i = 0;
		switch (lv) {
		case 0:
		case 1:
		case 2:
			i = 3;
			break;
		case 3:
		case 4:
		case 5:
			i = 6;
			break;
		case 6:
		case 7:
		case 8:
			i = 9;
			break;
		case 9:
		case 10:
		case 11:
			i = 12;
			break;
		case 12:
		case 13:
			i = 14;
			break;
		case 14:
		case 15:
			i = 15;
			break;
		default:
			if (lv > 15) {
				i = 15;
			}
		}
		return i;
	}

	/**
	 * Counts the entries of the inlay_gems list inside the weapon_strengthen compound. Type 10 is
	 * the NBT compound id. It returns 0 when the stack, tag, compound or list is absent.
	 */
	public static int getInlayGemCount(ItemStack itemStack) {
		int i = 0;

		if (itemStack != null && itemStack.func_77942_o()
				&& itemStack.func_77978_p().func_150297_b("weapon_strengthen", 10)) {
			NBTTagCompound nbttagcompound = itemStack.func_77978_p().func_74775_l("weapon_strengthen");
			NBTTagList nbtlist = null;
			if (nbttagcompound.func_74764_b("inlay_gems")) {
				nbtlist = (NBTTagList) nbttagcompound.func_74781_a("inlay_gems");
			}
			if (nbtlist != null) {
				i = nbtlist.func_74745_c();
			}
		}
		return i;
	}

	/**
	 * Returns 0 when the layout is incomplete. It returns 1 when all nine items are present and
	 * match a recipe, and in that case the rune ring and corner columns are not checked. It
	 * returns 2 when the layout is complete but no recipe matched, including when some pillar is
	 * empty. The injection block sits at the centre, with crystal pillars at the four diagonals
	 * (±1, ±1) and at (±3, 0) and (0, ±3).
	 */
	public static int testInjectionBlock(World world, int x, int y, int z) {
		// Index 8 holds the centre item and 0 to 7 hold the pillar items, the same layout as a
		// recipe array.
		ItemStack[] itemblock = new ItemStack[9];
		if (world.func_147439_a(x, y, z) == ManaMetalMod.BLOCKManaMetalInjection) {
			itemblock[8] = ((TileEntityManaMetalInjection) world.func_147438_o(x, y, z)).items[0];
			// The checks stop at the first missing pillar and return 0. Each tile entity is cast
			// on the assumption that the block and tile type match.
			if (world.func_147439_a(x + 1, y, z + 1) == ManaMetalMod.BLOCKCrystalPillars) {
				itemblock[0] = ((TileEntityCrystalPillars) world.func_147438_o(x + 1, y, z + 1)).items[0];

				if (world.func_147439_a(x + 1, y, z - 1) == ManaMetalMod.BLOCKCrystalPillars) {
					itemblock[1] = ((TileEntityCrystalPillars) world.func_147438_o(x + 1, y, z - 1)).items[0];

					if (world.func_147439_a(x - 1, y, z + 1) == ManaMetalMod.BLOCKCrystalPillars) {
						itemblock[2] = ((TileEntityCrystalPillars) world.func_147438_o(x - 1, y, z + 1)).items[0];

						if (world.func_147439_a(x - 1, y, z - 1) == ManaMetalMod.BLOCKCrystalPillars) {
							itemblock[3] = ((TileEntityCrystalPillars) world.func_147438_o(x - 1, y, z - 1)).items[0];

							if (world.func_147439_a(x + 3, y, z) == ManaMetalMod.BLOCKCrystalPillars) {
								itemblock[4] = ((TileEntityCrystalPillars) world.func_147438_o(x + 3, y, z)).items[0];

								if (world.func_147439_a(x - 3, y, z) == ManaMetalMod.BLOCKCrystalPillars) {
									itemblock[5] = ((TileEntityCrystalPillars) world.func_147438_o(x - 3, y, z)).items[0];

									if (world.func_147439_a(x, y, z + 3) == ManaMetalMod.BLOCKCrystalPillars) {
										itemblock[6] = ((TileEntityCrystalPillars) world.func_147438_o(x, y, z + 3)).items[0];

										if (world.func_147439_a(x, y, z - 3) == ManaMetalMod.BLOCKCrystalPillars) {
											itemblock[7] = ((TileEntityCrystalPillars) world.func_147438_o(x, y, z - 3)).items[0];
											boolean flag = false;
											for (ItemStack itemStack : itemblock) {
												if (itemStack == null) {
													flag = true;
													break;
												}
											}
											if (!flag) {
												for (int i = 0; i < ManaMetalInjectionData.getItemCount(); i++) {
													// The recipe is cloned so that nulling its matched
													// entries leaves the stored recipe unchanged.
													ItemStack[] itemdata = MMM.cloneItemStack(ManaMetalInjectionData.getItem(i));
													if (MMM.isItemStackEqualNoNBT(itemdata[8], itemblock[8])) {
														// Each pillar item clears at most one equal recipe
														// entry, because of the break. Pillar order
														// therefore does not matter, and a repeated
														// ingredient needs as many pillars as entries.
														for (int a = 0; a < 8; a++) {
															for (int b = 0; b < 8; b++) {
																if (itemblock[a] != null && itemdata[b] != null) {
																	if (MMM.isItemStackEqualNoNBT(itemblock[a],
																			itemdata[b])) {
																		itemdata[b] = null;
																		break;
																	}
																}
															}
														}
														flag = false;
														// The recipe matches once all eight entries are
														// cleared. Since each of the eight pillars holds an
														// item, a recipe with null entries also matches, and
														// pillar items that clear nothing are ignored.
														for (int a = 0; a < 8; a++) {
															if (itemdata[a] != null) {
																flag = true;
																break;
															}
														}
														if (!flag) {
															return 1;
														}
													}
												}
											}
											// For i and j from -2 to 2, the inner 3 by 3 is
											// skipped. The 16 outer cells, where i or j is ±2,
											// must be ManaRuneE at height y. For example, (1, 1)
											// is skipped and (2, 0) is checked.
											for (int i = -2; i < 3; i++) {
												for (int j = -2; j < 3; j++) {
													if (i < 2 && i > -2 && j < 2 && j > -2) {
													} else if (!(world.func_147439_a(x + i, y, z + j) == ItemCraft3.ManaRuneE)) {
														return 0;
													}
												}
											}
											// Each corner at (±3, ±3) needs magicStone3 at y, y+1
											// and y+2.
											for (int i = 0; i < 3; i++) {
												if (!(world.func_147439_a(x + 3, y + i, z + 3) == ItemCraft10.magicStone3)) {
													return 0;
												}
												if (!(world.func_147439_a(x + 3, y + i, z - 3) == ItemCraft10.magicStone3)) {
													return 0;
												}
												if (!(world.func_147439_a(x - 3, y + i, z + 3) == ItemCraft10.magicStone3)) {
													return 0;
												}
												if (!(world.func_147439_a(x - 3, y + i, z - 3) == ItemCraft10.magicStone3)) {
													return 0;
												}
											}
											// Each of the four corners must have a ManaCrystal at
											// y+3 on top of its column.
											if (!(world.func_147439_a(x + 3, y + 3, z + 3) == ManaMetalMod.ManaCrystal)) {
												return 0;
											}
											if (!(world.func_147439_a(x + 3, y + 3, z - 3) == ManaMetalMod.ManaCrystal)) {
												return 0;
											}
											if (!(world.func_147439_a(x - 3, y + 3, z + 3) == ManaMetalMod.ManaCrystal)) {
												return 0;
											}
											if (!(world.func_147439_a(x - 3, y + 3, z - 3) == ManaMetalMod.ManaCrystal)) {
												return 0;
											}
											return 2;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}

	/**
	 * For each recipe whose centre item is in the player's inventory, it checks whether the
	 * inventory holds every listed ingredient. It returns that recipe's stored array, or null if
	 * none fits. The check repeats once for each inventory slot that holds the centre item.
	 */
	public static ItemStack[] getInjectionitem(EntityPlayer player) {
		for (int i = 0; i < ManaMetalInjectionData.getItemCount(); i++) {
			for (int j = 0; j < player.field_71071_by.func_70302_i_(); j++) {
				if (player.field_71071_by.func_70301_a(j) != null
						&& MMM.isItemStackEqualNoNBT(player.field_71071_by.func_70301_a(j),
								ManaMetalInjectionData.getItem(i)[8])) {
					ItemStack[] items = ManaMetalInjectionData.getItem(i);
					List<ItemStack> itemlist = new ArrayList<ItemStack>();
					// All nine entries, centre included, are merged into totals keyed by item and
					// damage. A recipe listing the same item and damage with counts 4 and 2 gives
					// one total of 6.
					for (int it = 0; it < 9; it++) {
						boolean flag = false;
						if (items[it] != null) {
							for (int listsize = 0; listsize < itemlist.size(); listsize++) {
								if (itemlist.get(listsize).func_77973_b() == items[it].func_77973_b()) {
									if (itemlist.get(listsize).func_77960_j() == items[it].func_77960_j()) {
										itemlist.get(listsize).field_77994_a += items[it].field_77994_a;
										flag = true;
									}
								}
							}
							if (!flag) {
								// A copy is added so that the subtractions below do not change the
								// recipe data.
								itemlist.add(items[it].func_77946_l());
							}
						}
					}
					for (ItemStack stack : itemlist) {
						// Inventory stacks with the same item and damage are subtracted from the
						// total until it reaches zero. NBT is not compared.
						for (int backpack = 0; backpack < player.field_71071_by.func_70302_i_(); backpack++) {
							if (player.field_71071_by.func_70301_a(backpack) != null
									&& (player.field_71071_by.func_70301_a(backpack).func_77973_b() == stack
											.func_77973_b())) {
								if (player.field_71071_by.func_70301_a(backpack).func_77960_j() == stack
										.func_77960_j()) {
									stack.field_77994_a -= player.field_71071_by.func_70301_a(backpack).field_77994_a;
									if (stack.field_77994_a <= 0) {
										break;
									}
								}
							}
						}
						// Stops at the first ingredient the inventory cannot cover. listflag below
						// then stays false, and the search moves on.
						if (stack.field_77994_a > 0) {
							break;
						}
					}
					boolean listflag = true;
					for (ItemStack stack : itemlist) {
						if (stack.field_77994_a > 0) {
							listflag = false;
							break;
						}
					}
					if (listflag) {
						return ManaMetalInjectionData.getItem(i);
					}
				}
			}
		}
		return null;
	}

}
