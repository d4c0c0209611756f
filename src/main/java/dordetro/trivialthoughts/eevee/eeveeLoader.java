/*
 * Handles Forge and FML events on both sides to change gameplay. On the server side (where
 * field_72995_K is false) it merges new XP orbs, refuses joins in crowded areas, and turns clicks
 * on signs, fire pots, hot pots, statues, injection altars and archeology blocks into custom
 * actions. It also seats entities using saddles and Bench entities, changes loot and potion
 * outcomes, and routes hurt events to AttackPlayer and PlayerAttack. Client-only handlers rewrite
 * tooltips, swap in replacement GUIs, react to keys and send KeyAnger, OpenCraftGUI and
 * SynchronousRainbowsteelPotato packets through TrivialThoughts.network. The one mutable instance
 * field, saddleCD, is shared by playerInteract and livingattackevent so that a single reading of
 * world 0's func_72820_D() allows at most one saddle seating.
 */
package dordetro.trivialthoughts.eevee;

import com.google.common.collect.Sets;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.relauncher.ReflectionHelper;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSign;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntitySnowman;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFlintAndSteel;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemSaddle;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerPickupXpEvent;
import net.minecraftforge.event.entity.player.PlayerUseItemEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.event.world.BlockEvent;

import org.lwjgl.input.Keyboard;

import project.studio.manametalmod.ClientProxy;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.api.IPotion;
import project.studio.manametalmod.archeology.BlockArcheology;
import project.studio.manametalmod.archeology.GuiArcheology;
import project.studio.manametalmod.archeology.IArcheologyTool;
import project.studio.manametalmod.archeology.IArcheologyType;
import project.studio.manametalmod.archeology.TileEntityArcheology;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.blocks.BlockTileEntityCrystalZ;
import project.studio.manametalmod.chess.ChessCore;
import project.studio.manametalmod.client.GuiItemTable;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.BlockFluidMana;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.FluidType;
import project.studio.manametalmod.core.Icommodity;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.PickItem;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.core.TargetHelp;
import project.studio.manametalmod.damagesystem.DamageType;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.epicore.EpicOreCore;
import project.studio.manametalmod.favorites.FavoritesCore;
import project.studio.manametalmod.feeddragon.EntityDragonEgg;
import project.studio.manametalmod.feeddragon.FeedDragonCore;
import project.studio.manametalmod.feeddragon.MobDragonElements;
import project.studio.manametalmod.instance_dungeon.BlockDungeonstatues;
import project.studio.manametalmod.instance_dungeon.BlockTileEntityMetalDungeonChest;
import project.studio.manametalmod.instance_dungeon.GuiGameUnlock;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.instance_dungeon.ItemDungeonDedicated;
import project.studio.manametalmod.instance_dungeon.ItemUnlock;
import project.studio.manametalmod.instance_dungeon.TileEntityDungeonChest;
import project.studio.manametalmod.inventory.ContainerManaSteelF;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft3;
import project.studio.manametalmod.items.ItemToolDaggerBase;
import project.studio.manametalmod.items.armor.ArmorFXCore;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.magic.magicItem.IMagicEffect;
import project.studio.manametalmod.magic.magicItem.MagicItemType;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.produce.Produce;
import project.studio.manametalmod.produce.ProduceCore;
import project.studio.manametalmod.produce.beekeeping.BeeAttributes;
import project.studio.manametalmod.produce.beekeeping.BeeEffect;
import project.studio.manametalmod.produce.beekeeping.BeekeepingCore;
import project.studio.manametalmod.produce.beekeeping.ItemBeeQueen;
import project.studio.manametalmod.produce.beekeeping.ItemGlassBottleM3;
import project.studio.manametalmod.produce.brewing.BrewingEffects;
import project.studio.manametalmod.produce.brewing.ItemHerbs;
import project.studio.manametalmod.produce.brewing.ManaPotionType;
import project.studio.manametalmod.produce.cuisine.BlockTileEntityHotPot;
import project.studio.manametalmod.produce.cuisine.HotPot;
import project.studio.manametalmod.produce.cuisine.TileEntityHotPot;
import project.studio.manametalmod.produce.farming.FarmCore;
import project.studio.manametalmod.produce.farming.ItemMushroom2;
import project.studio.manametalmod.produce.gemcraft.GuiMagicjadeUpdate;
import project.studio.manametalmod.produce.gemcraft.TileEntityGemMagicJade;
import project.studio.manametalmod.survivalfactor.BlockTileEntityFirePot;
import project.studio.manametalmod.survivalfactor.SurvivalFactorCore;
import project.studio.manametalmod.survivalfactor.TileEntityFirePot;
import project.studio.manametalmod.tileentity.TileEntityCrystalPillars;
import project.studio.manametalmod.tileentity.TileEntityManaMetalInjection;
import project.studio.manametalmod.watergame.WaterGameCore;
import project.studio.manametalmod.world.WorldGarden;
import project.studio.manametalmod.world.thuliumempire.ItemHerbsAncientEmpire;
import project.studio.manametalmod.world.thuliumempire.ThuliumEmpireCore;

import dordetro.trivialthoughts.DamageTypeLoader;
import dordetro.trivialthoughts.GUI.IGUIR.IGUIArcheology;
import dordetro.trivialthoughts.GUI.IGUIR.IGUIMagicjadeUpdate;
import dordetro.trivialthoughts.GUI.IGUIR.IGuiGameUnlock;
import dordetro.trivialthoughts.GUI.IGUIR.IGuiItemTable;
import dordetro.trivialthoughts.GUI.container.ISlot;
import dordetro.trivialthoughts.GUI.container.KeyChains;
import dordetro.trivialthoughts.TT;
import dordetro.trivialthoughts.TrivialThoughts;
import dordetro.trivialthoughts.block.BlockLoader;
import dordetro.trivialthoughts.entity.Bench;
import dordetro.trivialthoughts.entity.CheeseDragon;
import dordetro.trivialthoughts.item.ItemLoader;
import dordetro.trivialthoughts.item.secondary.ItemAncientPotion;
import dordetro.trivialthoughts.key.KeyLoader;
import dordetro.trivialthoughts.network.KeyAnger;
import dordetro.trivialthoughts.network.OpenCraftGUI;
import dordetro.trivialthoughts.network.SynchronousRainbowsteelPotato;
import dordetro.trivialthoughts.potion.PotionLoader;
import dordetro.trivialthoughts.ttConfig;

import tw.pearki.mcmod.muya.event.EntityLivingPotionEvent;

public class eeveeLoader {
	/**
	 * Registers on both buses. Forge events such as EntityJoinWorldEvent arrive on
	 * MinecraftForge.EVENT_BUS. The cpw gameevent events (PlayerEvent, InputEvent) arrive only on
	 * the FML bus, so without the second call loggedServer, playerChangedDim and onKeyInput would
	 * never fire.
	 */
	public eeveeLoader() {
		MinecraftForge.EVENT_BUS.register(this);
		FMLCommonHandler.instance().bus().register(this);
	}

	@SubscribeEvent
	public void EntityJoin(EntityJoinWorldEvent event) {
		// Nothing happens unless field_72995_K is false, so the merge and cap rules below are
		// applied on one side only, and the other side is left to follow whatever that side
		// decides.
		if (!event.world.field_72995_K) {
			if (event.entity instanceof EntityPlayer) {// 跳过玩家
				return;
			}

			// A new XP orb looks within ttConfig.entityspawnrange of itself for another orb. The
			// first one found absorbs its field_70530_e value, and the join is cancelled. For
			// example, a 7 orb arriving beside a 3 orb leaves one orb holding 10. An orb that
			// finds no partner falls through to the general crowd check below like any other
			// entity.
			if (event.entity instanceof EntityXPOrb) {
				List<Entity> list = MMM.findEntity(event.entity.field_70170_p, event.entity.field_70165_t,
						event.entity.field_70163_u, event.entity.field_70161_v, ttConfig.entityspawnrange);
				for (Entity entityxp : list) {
					// The identity test keeps the new orb from merging into itself if findEntity
					// already lists it, which would cancel the orb and lose its value.
					if (entityxp instanceof EntityXPOrb && entityxp != event.entity) {
						((EntityXPOrb) entityxp).field_70530_e += ((EntityXPOrb) event.entity).field_70530_e;
						event.entity.func_70106_y();
						event.setCanceled(true);
						return;
					}
				}
			}

			// Any non-player entity, including an unmerged orb, is refused once findEntity returns
			// at least ttConfig.entityspawnnumber entities within the range. The clean-spawn text,
			// naming the entity by func_70005_c_, is sent to the area within twice that range. The
			// event is cancelled as well as the entity being marked, so the join does not go
			// ahead.
			if (MMM.findEntity(event.entity.field_70170_p, event.entity.field_70165_t, event.entity.field_70163_u,
					event.entity.field_70161_v, ttConfig.entityspawnrange).size() >= ttConfig.entityspawnnumber) {
				MMM.addMessageWorldDistance(event.entity.field_70170_p, event.entity.field_70165_t,
						event.entity.field_70163_u, event.entity.field_70161_v, ttConfig.entityspawnrange * 2,
						TT.getText("clean-spawn"), new Object[] { event.entity.func_70005_c_() });
				event.entity.func_70106_y();
				event.setCanceled(true);
			}
		}
	}

	@SubscribeEvent
	public void finish(PlayerUseItemEvent.Finish event) {
		if (event.item != null) {
			// Finishing the SurvivalFactorCore water bottle whose func_77960_j is 5 only matters
			// when M3Config.UseDamageSystem is on. It clears the Cold damage type from the
			// player's career record and adds 50 to the mana record's fatigue.
			if (M3Config.UseDamageSystem && event.item.func_77973_b() == SurvivalFactorCore.waterBottle
					&& event.item.func_77960_j() == 5) {
				MMM.getEntityNBT(event.entityPlayer).carrer.removeDamageType(DamageType.Cold);
				MMM.getEntityNBT(event.entityPlayer).mana.addFatigue(50);// 疲劳
			}
			// Every food item goes to TT.banEat with the player once use finishes. The
			// trtFoodLevel and trtSaturationLevel keys were written by start() when the same use
			// began.
			if (event.item.func_77973_b() instanceof ItemFood) {
				TT.banEat(event.item, event.entityPlayer);
			}
		}
	}

	@SubscribeEvent
	public void start(PlayerUseItemEvent.Start event) {
		if (event.item == null) {
			return;
		}
		if (event.item.func_77973_b() instanceof ItemFood) {
			// Records the food level and saturation into the player's getEntityData compound at
			// the moment any food starts being used. Each new start overwrites the previous
			// values, and no other method here reads them.
			NBTTagCompound nbt = event.entityPlayer.getEntityData();
			nbt.func_74768_a("trtFoodLevel", event.entityPlayer.func_71024_bL().func_75116_a());
			nbt.func_74776_a("trtSaturationLevel", event.entityPlayer.func_71024_bL().func_75115_e());
		}
	}

	@SubscribeEvent
	public void playerRightSquare(PlayerInteractEvent event) {
		// The server half handles right clicks on blocks, left clicks on blocks and right clicks
		// in air in separate branches. The else branch at the bottom handles the same event
		// elsewhere, but only for right clicks with a held item.
		if (!event.world.field_72995_K) {
			if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
				Block blockdata = event.world.func_147439_a(event.x, event.y, event.z);
				// With ttConfig.signaction on and an empty hand, a sign passes the click on
				// through func_149727_a to the neighbour chosen by its func_72805_g value: 2 uses
				// z+1, 3 uses z-1, 4 uses x+1 and 5 uses x-1. The hit point given is the centre of
				// that neighbour's face toward the sign; for example, value 2 passes 0.5, 0.5,
				// 0.0. Any other value does nothing.
				if (ttConfig.signaction && blockdata instanceof BlockSign
						&& event.entityPlayer.field_71071_by.func_70448_g() == null) {
					switch (event.world.func_72805_g(event.x, event.y, event.z)) {
					case 2: {
						event.world.func_147439_a(event.x, event.y, event.z + 1)
								.func_149727_a(event.world, event.x, event.y, event.z + 1, event.entityPlayer,
										event.face, 0.5F, 0.5F, 0.0F);
						break;
					}
					case 3: {
						event.world.func_147439_a(event.x, event.y, event.z - 1)
								.func_149727_a(event.world, event.x, event.y, event.z - 1, event.entityPlayer,
										event.face, 0.5F, 0.5F, 1.0F);
						break;
					}
					case 4: {
						event.world.func_147439_a(event.x + 1, event.y, event.z)
								.func_149727_a(event.world, event.x + 1, event.y, event.z, event.entityPlayer,
										event.face, 0.0F, 0.5F, 0.5F);
						break;
					}
					case 5: {
						event.world.func_147439_a(event.x - 1, event.y, event.z)
								.func_149727_a(event.world, event.x - 1, event.y, event.z, event.entityPlayer,
										event.face, 1.0F, 0.5F, 0.5F);
						break;
					}
					default:
						break;
					}
				} else if (blockdata instanceof BlockTileEntityFirePot) {// 生烤肉
					// Instant cooking works only if TT.getCookedMeat maps the held stack to a
					// result. If it does not, the method returns at once, so none of the held-item
					// handling further down runs for this click on a fire pot.
					ItemStack itemStack = event.entityPlayer.field_71071_by.func_70448_g();
					if (itemStack != null) {
						ItemStack cooked = TT.getCookedMeat(itemStack);
						if (cooked == null) {
							return;
						}
						TileEntityFirePot firepot = (TileEntityFirePot) event.world.func_147438_o(event.x, event.y,
								event.z);
						// firetime is read from a new compound that func_145841_b fills from the
						// pot. A missing key or a firetime of 0 or less leaves the held stack
						// untouched. Otherwise one cooked stack spawns at the pot and one is taken
						// from field_77994_a.
						NBTTagCompound nbt = new NBTTagCompound();
						firepot.func_145841_b(nbt);
						if (nbt.func_74764_b("firetime")) {
							int fireTime = nbt.func_74762_e("firetime");
							if (fireTime > 0) {
								/** 生成物品 */
								MMM.spawnItemInWorld(event.world, cooked, event.x, event.y, event.z);
								itemStack.field_77994_a--;
							}
						}
					}
				} else if (blockdata instanceof BlockTileEntityHotPot) {
					// The flint and steel starts the hot pot only at stage 1 when canCook() holds.
					// The same type and value pair is applied here and sent to every player, so the
					// clients' rainbowsteelpotato effect matches the server's.
					TileEntityHotPot tile = (TileEntityHotPot) event.world.func_147438_o(event.x, event.y, event.z);
					if (event.entityPlayer.field_71071_by.func_70448_g() != null
							&& event.entityPlayer.field_71071_by.func_70448_g().func_77973_b() instanceof ItemFlintAndSteel
							&& tile.stage == 1 && tile.canCook()) {
						// obj[0] is cast to MagicItemType and obj[1] is parsed from its string
						// form, so ItemLoader.getMagicItemType must return at least two elements
						// in that order. The same two values are used for the local HotPot call
						// and the packet.
						Object[] obj = ItemLoader.getMagicItemType();
						HotPot.addItemEffect(ItemLoader.rainbowsteelpotato, (MagicItemType) obj[0],
								Float.parseFloat(obj[1].toString()));
						TrivialThoughts.network.sendToAll(
								new SynchronousRainbowsteelPotato(((MagicItemType) obj[0]).getID(),
										Float.parseFloat(obj[1].toString())));
					}
				} else if (blockdata instanceof BlockDungeonstatues
						&& event.world.func_72805_g(event.x, event.y, event.z) == 2) {
					// A statue whose func_72805_g value is 2 moves every IFriendly entity and
					// every player within 16 blocks to a fixed offset of +35, +9, +65 from itself.
					// For example, a statue at 100, 64, 200 sends them to 135, 73, 265. Other
					// living entities in range stay where they are.
					Pos pos = new Pos(event.x + 35, event.y + 9, event.z + 65);
					List<EntityLivingBase> list = MMM.findEntityLivingBase(event.world, event.x, event.y, event.z, 16);
					for (EntityLivingBase entity : list) {
						if (entity instanceof IFriendly || entity instanceof EntityPlayer) {
							MMM.teleport(entity, pos);
						}
					}
				}

				// This held-item section runs after the block branches above for any clicked
				// block. A click on a sign or statue can also trigger it. The only exception is
				// the early return in the fire pot branch.
				if (event.entityPlayer.field_71071_by.func_70448_g() != null) {
					ItemStack itemStack = event.entityPlayer.field_71071_by.func_70448_g();
					// The fluid comes from TargetHelp's target block, not from the clicked
					// coordinates. Heal fluid gives ItemNewHPwaterE and Magic fluid gives
					// ItemNewManaWaterE, each with the bottle's func_77960_j value. The result
					// spawns at the player's position and one bottle is taken. Any other FluidType
					// does nothing.
					if (itemStack.func_77973_b() instanceof ItemGlassBottleM3) {
						Block block;
						if ((block = TargetHelp.getTargetBlock(event.entityPlayer, event.world).block) instanceof BlockFluidMana) {
							BlockFluidMana fluid = (BlockFluidMana) block;
							int metadata = event.entityPlayer.field_71071_by.func_70448_g().func_77960_j();
							if (fluid.Type == FluidType.Heal) {
								ItemStack itemhp = new ItemStack(ItemCraft3.ItemNewHPwaterE, 1, metadata);
								MMM.spawnItemInWorld(event.world, itemhp, event.entityPlayer.field_70165_t,
										event.entityPlayer.field_70163_u, event.entityPlayer.field_70161_v);
								event.entityPlayer.field_71071_by.func_70448_g().field_77994_a--;
							} else if (fluid.Type == FluidType.Magic) {
								ItemStack itemmp = new ItemStack(ItemCraft3.ItemNewManaWaterE, 1, metadata);
								MMM.spawnItemInWorld(event.world, itemmp, event.entityPlayer.field_70165_t,
										event.entityPlayer.field_70163_u, event.entityPlayer.field_70161_v);
								event.entityPlayer.field_71071_by.func_70448_g().field_77994_a--;
							}
						}
					} else if (itemStack.func_77973_b() instanceof ItemSaddle) {
						// Sneaking clears whatever is held in the player's field_70153_n if it is
						// a player, an EntityDragonEgg or a MobDragonElements, by calling
						// func_70078_a(null) on it. If not, and saddles are enabled outside the
						// instance dungeon dimension and away from the mana teleport and crystal
						// blocks, a Bench built with true is spawned at the clicked block. The
						// player is put on it through func_70078_a, and the click is cancelled.
						if (event.entityPlayer.func_70093_af() && (event.entityPlayer.field_70153_n instanceof EntityPlayer
								|| event.entityPlayer.field_70153_n instanceof EntityDragonEgg
								|| event.entityPlayer.field_70153_n instanceof MobDragonElements)) {
							event.entityPlayer.field_70153_n.func_70078_a(null);
						} else if (ttConfig.saddle
								&& event.world.field_73011_w.field_76574_g != M3Config.WorldInstanceDungeonID
								&& blockdata != ManaMetalMod.BLOCKManaTeleport
								&& blockdata instanceof BlockTileEntityCrystalZ == false) {
							Bench bench = new Bench(event.world, new Pos(event.x, event.y, event.z), true);
							event.world.func_72838_d(bench);
							event.entityPlayer.func_70078_a(bench);
							event.setCanceled(true);
						}
					} else if (blockdata == WorldGarden.blockGardenDirt
							&& itemStack.func_77973_b() == FeedDragonCore.Eggbreak) {// 蛋壳
						// One egg shell is used, and garden dirt becomes blockGardenGrass or
						// blockGardenGrassFlower with even odds from nextInt(2). The client branch
						// at the bottom calls TT.usedye for the same pair of block and item.
						itemStack.field_77994_a--;
						if (TrivialThoughts.ran.nextInt(2) == 0) {
							event.world.func_147449_b(event.x, event.y, event.z, WorldGarden.blockGardenGrass);
						} else {
							event.world.func_147449_b(event.x, event.y, event.z, WorldGarden.blockGardenGrassFlower);
						}
					} else if (itemStack.func_77973_b() == ChessCore.itemchessstick
							&& (blockdata == WaterGameCore.L || blockdata == WaterGameCore.T
									|| blockdata == WaterGameCore.I || blockdata == WaterGameCore.tunnelL
									|| blockdata == WaterGameCore.tunnelT || blockdata == WaterGameCore.tunnelI)) {
						// Each click adds one to the pipe's func_72805_g value and keeps only the
						// low two bits, cycling 0, 1, 2, 3 and back to 0. For example, 3 becomes 4
						// & 3 = 0. Any higher bits that were set are dropped on the first click.
						int i = event.world.func_72805_g(event.x, event.y, event.z);
						i++;
						event.world.func_72921_c(event.x, event.y, event.z, i & 3, 2);
					} else if (blockdata == ManaMetalMod.BLOCKManaMetalInjection
							&& itemStack.func_77973_b() == ManaMetalMod.EManaWand && !((TileEntityManaMetalInjection) event.world
									.func_147438_o(event.x, event.y, event.z)).canStart
							&& TT.testInjectionBlock(event.world, event.x, event.y, event.z) == 2) {
						// TT.getInjectionitem must supply at least nine stacks. Indexes 0 to 7
						// pair with the pillar offsets below and index 8 belongs to the centre
						// tile. A null result stops the whole swap before anything is taken from
						// the player.
						ItemStack[] stacks = TT.getInjectionitem(event.entityPlayer);
						if (stacks != null) {
							// Each entry is a dx, dz pair at the altar's own y. The four diagonals
							// sit at one block out and the four axis points at three blocks out. A
							// position without a TileEntityCrystalPillars is skipped, and its
							// wanted stack is ignored.
							int[][] blocks = new int[][] { new int[] { 1, 1 }, new int[] { 1, -1 },
									new int[] { -1, 1 }, new int[] { -1, -1 }, new int[] { 3, 0 }, new int[] { -3, 0 },
									new int[] { 0, 3 }, new int[] { 0, -3 } };

							for (int i = 0; i < blocks.length; i++) {
								TileEntity tile = event.world.func_147438_o(event.x + blocks[i][0], event.y,
										event.z + blocks[i][1]);
								if (tile instanceof TileEntityCrystalPillars) {// 玩家实现快速替换水晶柱上的矿石
									// The pillar's current item goes back to the player as a copy
									// before the slot is cleared. This happens even if the
									// inventory holds nothing matching, so an unmatched pillar
									// ends up empty.
									if (((TileEntityCrystalPillars) tile).items[0] != null) {// 取下
										MMM.spawnItemToPlayer(((TileEntityCrystalPillars) tile).items[0].func_77946_l(),
												event.entityPlayer);
										((TileEntityCrystalPillars) tile).items[0] = null;
									}
									// The first inventory slot matching stacks[i], ignoring NBT,
									// gives exactly one item. A copy set to count 1 goes on the
									// pillar, the slot loses one, and a slot left at 0 or less is
									// set to null. The break stops after one item per pillar.
									for (int backpack = 0; backpack < event.entityPlayer.field_71071_by
											.func_70302_i_(); backpack++) {
										if (event.entityPlayer.field_71071_by.func_70301_a(backpack) != null
												&& MMM.isItemStackEqualNoNBT(
														event.entityPlayer.field_71071_by.func_70301_a(backpack),
														stacks[i])) {
											((TileEntityCrystalPillars) tile).items[0] = event.entityPlayer.field_71071_by
													.func_70301_a(backpack).func_77946_l();
											((TileEntityCrystalPillars) tile).items[0].field_77994_a = 1;
											event.entityPlayer.field_71071_by.func_70301_a(backpack).field_77994_a--;
											if (event.entityPlayer.field_71071_by.func_70301_a(backpack) != null
													&& event.entityPlayer.field_71071_by.func_70301_a(backpack).field_77994_a <= 0) {
												event.entityPlayer.field_71071_by.func_70299_a(backpack, null);
											}
											break;
										}
									}
								}
							}

							// The centre tile gets the same take-back-then-place swap using
							// stacks[8]. Only this swap calls func_75142_b on field_71069_bz
							// afterwards.
							TileEntityManaMetalInjection tile = (TileEntityManaMetalInjection) event.world
									.func_147438_o(event.x, event.y, event.z);
							if (tile.items[0] != null) {// 取下
								MMM.spawnItemToPlayer(tile.items[0].func_77946_l(), event.entityPlayer);
								tile.items[0] = null;
							}
							for (int backpack = 0; backpack < event.entityPlayer.field_71071_by
									.func_70302_i_(); backpack++) {
								if (event.entityPlayer.field_71071_by.func_70301_a(backpack) != null
										&& MMM.isItemStackEqualNoNBT(
												event.entityPlayer.field_71071_by.func_70301_a(backpack), stacks[8])) {
									tile.items[0] = event.entityPlayer.field_71071_by.func_70301_a(backpack).func_77946_l();
									tile.items[0].field_77994_a = 1;
									event.entityPlayer.field_71071_by.func_70301_a(backpack).field_77994_a--;
									if (event.entityPlayer.field_71071_by.func_70301_a(backpack) != null
											&& event.entityPlayer.field_71071_by.func_70301_a(backpack).field_77994_a <= 0) {
										event.entityPlayer.field_71071_by.func_70299_a(backpack, null);
									}
									event.entityPlayer.field_71069_bz.func_75142_b();
									break;
								}
							}
						}
					}
				}
			} else if (event.action == PlayerInteractEvent.Action.LEFT_CLICK_BLOCK) {
				Block blockdata = event.world.func_147439_a(event.x, event.y, event.z);
				ItemStack itemStack = event.entityPlayer.field_71071_by.func_70448_g();
				// Instant digging needs a pickaxe-type IArcheologyTool in hand, a TT.getCore
				// result of trtItemCore with func_77960_j 4, a tile that is not already digging,
				// and field_70122_E false on the player. A failed check leaves the normal left
				// click alone.
				if (blockdata instanceof BlockArcheology) {
					ItemStack itemarcheologyTool = event.entityPlayer.field_71071_by.func_70448_g();
					if (itemarcheologyTool != null && itemarcheologyTool.func_77973_b() instanceof IArcheologyTool
							&& ((IArcheologyTool) itemarcheologyTool.func_77973_b())
									.getType(itemarcheologyTool) == IArcheologyType.pickaxe) {
						ItemStack core = TT.getCore(event.entityPlayer);
						if (core != null && core.func_77973_b() == ItemLoader.trtItemCore
								&& core.func_77960_j() == 4) {
							TileEntityArcheology tile = (TileEntityArcheology) event.world.func_147438_o(event.x,
									event.y, event.z);
							if (!tile.digging && !event.entityPlayer.field_70122_E) {// 掉落
								IArcheologyTool tool = (IArcheologyTool) itemarcheologyTool.func_77973_b();
								// The tool is damaged first. Once getToolDamage exceeds
								// maxToolUse, it is passed to func_70669_a and removed with
								// MMM.destroyCurrentEquippedItem. The block is then broken with
								// false as the last argument before any loot is rolled.
								tool.damageToolItem(itemarcheologyTool);
								if (tool.getToolDamage(itemarcheologyTool) > tool.maxToolUse(itemarcheologyTool)) {
									event.entityPlayer.func_70669_a(itemarcheologyTool);
									MMM.destroyCurrentEquippedItem(event.entityPlayer);
								}
								MMM.breakBlock(event.world, event.x, event.y, event.z, false);
								// Fifteen rolls follow. An advanced tile pays a roll 8 times in
								// 10, a plain tile with nextBoolean, 1 in 2. A paying roll gives a
								// copy of a random ArcheologyAwardsCommon stack 16 times in 100
								// and otherwise draws from tile.DungeonType's list. An advanced
								// dig therefore expects 15 × 0.8 × 0.16 = 1.92 common drops, a
								// plain one 15 × 0.5 × 0.16 = 1.2.
								if (tile.advanced) {
									for (int i = 0; i < 15; i++) {
										if (TrivialThoughts.ran.nextInt(10) < 8) {
											if (TrivialThoughts.ran.nextInt(100) < 16) {
												event.world.func_72838_d(
														new EntityItem(event.world, event.entityPlayer.field_70165_t,
																event.entityPlayer.field_70163_u, event.entityPlayer.field_70161_v,
																((ItemStack) MMM.getRandomItemFromList(
																		ManaMetalAPI.ArcheologyAwardsCommon)).func_77946_l()));
											} else {
												if (ManaMetalAPI.ArcheologyAwards.containsKey(tile.DungeonType)) {
													List<Icommodity> list = ManaMetalAPI.ArcheologyAwards
															.get(tile.DungeonType);
													if (list != null) {
														// Up to 999 draws are made. An entry is accepted
														// with chance getPrice() in 100, but never when its
														// item is trtItemCore. The first accepted entry
														// drops a copy at the player and ends the loop. A
														// list whose prices are all 0 gives nothing after
														// 999 tries.
														for (int s = 0; s < 999; s++) {
															Icommodity icom = (Icommodity) MMM
																	.getRandomItemFromList(list);
															if (TrivialThoughts.ran.nextInt(100) < icom.getPrice()
																	&& icom.getItem()
																			.func_77973_b() != ItemLoader.trtItemCore) {
																event.world.func_72838_d(
																		new EntityItem(event.world,
																				event.entityPlayer.field_70165_t,
																				event.entityPlayer.field_70163_u,
																				event.entityPlayer.field_70161_v,
																				icom.getItem().func_77946_l()));
																break;
															}
														}
													}
												}
											}
										}
									}
								} else {
									for (int i = 0; i < 15; i++) {
										if (TrivialThoughts.ran.nextBoolean()) {
											if (TrivialThoughts.ran.nextInt(100) < 16) {
												event.world.func_72838_d(
														new EntityItem(event.world, event.entityPlayer.field_70165_t,
																event.entityPlayer.field_70163_u, event.entityPlayer.field_70161_v,
																((ItemStack) MMM.getRandomItemFromList(
																		ManaMetalAPI.ArcheologyAwardsCommon)).func_77946_l()));
											} else {
												if (ManaMetalAPI.ArcheologyAwards.containsKey(tile.DungeonType)) {
													List<Icommodity> list = ManaMetalAPI.ArcheologyAwards
															.get(tile.DungeonType);
													if (list != null) {
														// Same bounded draw as the advanced branch, with the
														// same price test and trtItemCore exclusion.
														for (int s = 0; s < 999; s++) {
															Icommodity icom = (Icommodity) MMM
																	.getRandomItemFromList(list);
															if (TrivialThoughts.ran.nextInt(100) < icom.getPrice()
																	&& icom.getItem()
																			.func_77973_b() != ItemLoader.trtItemCore) {
																event.world.func_72838_d(
																		new EntityItem(event.world,
																				event.entityPlayer.field_70165_t,
																				event.entityPlayer.field_70163_u,
																				event.entityPlayer.field_70161_v,
																				icom.getItem().func_77946_l()));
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
						}
					}
				}

				// This left-click bench is built with false rather than the right-click true. It
				// also refuses players under potionPlayerDef and does not check for
				// BlockTileEntityCrystalZ. It runs whether or not the archeology branch above did
				// anything.
				if (itemStack != null && ttConfig.saddle && itemStack.func_77973_b() instanceof ItemSaddle
						&& event.world.field_73011_w.field_76574_g != M3Config.WorldInstanceDungeonID
						&& blockdata != ManaMetalMod.BLOCKManaTeleport
						&& !PotionEffectM3.isPotion(event.entityPlayer, PotionM3.potionPlayerDef)) {
					Bench bench = new Bench(event.world, new Pos(event.x, event.y, event.z), false);
					event.world.func_72838_d(bench);
					event.entityPlayer.func_70078_a(bench);
					event.setCanceled(true);
				}
			} else if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR) {
				ItemStack itemStack = event.entityPlayer.field_71071_by.func_70448_g();
				if (itemStack != null) {
					// Sneak-using a base scrap moves its remaining points into
					// carrer.holyRelicsPoint without passing M3Config.MaxGuaranteedLootPointBase.
					// If all of them fit, one scrap is taken and send2 syncs the record. A scrap
					// without the remaining key does nothing.
					if (event.entityPlayer.func_70093_af()
							&& itemStack.func_77973_b() == ItemCraft10.ItemHolyRelicsScrapBase) {
						if (itemStack.func_77942_o()) {
							NBTTagCompound nbt = itemStack.func_77978_p();
							if (nbt.func_74764_b("remaining")) {
								int count = nbt.func_74762_e("remaining");
								ManaMetalModRoot root = MMM.getEntityNBT(event.entityPlayer);
								if (root.carrer.holyRelicsPoint + count <= M3Config.MaxGuaranteedLootPointBase) {
									itemStack.field_77994_a--;
									root.carrer.holyRelicsPoint += count;
									root.carrer.send2();
									event.entityPlayer.field_70170_p.func_72956_a(event.entityPlayer, "random.eat",
											0.5F, TrivialThoughts.ran.nextFloat() * 0.1F + 0.9F);
									MMM.addMessage(event.entityPlayer,
											TT.getTexts("addholyRelicsPoint", String.valueOf(count)));
								} else {
									// With a partial fit only the missing points are added and the
									// scrap keeps the rest. For example, with a cap of 100, 90
									// points held and remaining 20, the player reaches 100, is
									// told 10, and the scrap stays with remaining 10 instead of
									// being used up. At the cap already, only holymax is shown.
									if (root.carrer.holyRelicsPoint < M3Config.MaxGuaranteedLootPointBase) {
										MMM.addMessage(event.entityPlayer, TT.getTexts("addholyRelicsPoint",
												String.valueOf(M3Config.MaxGuaranteedLootPointBase
														- root.carrer.holyRelicsPoint)));
										// remaining is rewritten before holyRelicsPoint is raised
										// to the cap because the subtraction needs the old point
										// value. Swapping the two steps would compute count - 0
										// and leave remaining unchanged.
										nbt.func_74768_a("remaining",
												count - (M3Config.MaxGuaranteedLootPointBase - root.carrer.holyRelicsPoint));
										root.carrer.holyRelicsPoint = M3Config.MaxGuaranteedLootPointBase;
										root.carrer.send2();
										event.entityPlayer.field_70170_p.func_72956_a(event.entityPlayer, "random.eat",
												0.5F, TrivialThoughts.ran.nextFloat() * 0.1F + 0.9F);
									} else {
										MMM.addMessage(event.entityPlayer, TT.getText("holymax"));
									}
								}
							}
						}
					} else if (event.entityPlayer.func_70093_af()
							&& itemStack.func_77973_b() == ItemCraft10.ItemHolyRelicsScrapLegend) {
						// Same flow as the base scrap, applied to holyRelicsLegendPoint and
						// MaxGuaranteedLootPointLegend, including rewriting remaining before the
						// point value changes.
						if (itemStack.func_77942_o()) {
							NBTTagCompound nbt = itemStack.func_77978_p();
							if (nbt.func_74764_b("remaining")) {
								int count = nbt.func_74762_e("remaining");
								ManaMetalModRoot root = MMM.getEntityNBT(event.entityPlayer);
								if (root.carrer.holyRelicsLegendPoint + count <= M3Config.MaxGuaranteedLootPointLegend) {
									itemStack.field_77994_a--;
									root.carrer.holyRelicsLegendPoint += count;
									root.carrer.send2();
									event.entityPlayer.field_70170_p.func_72956_a(event.entityPlayer, "random.eat",
											0.5F, TrivialThoughts.ran.nextFloat() * 0.1F + 0.9F);
									MMM.addMessage(event.entityPlayer,
											TT.getTexts("addholyRelicsLegendPoint", String.valueOf(count)));
								} else {
									if (root.carrer.holyRelicsLegendPoint < M3Config.MaxGuaranteedLootPointLegend) {
										MMM.addMessage(event.entityPlayer,
												TT.getTexts("addholyRelicsLegendPoint",
														String.valueOf(M3Config.MaxGuaranteedLootPointLegend
																- root.carrer.holyRelicsLegendPoint)));
										nbt.func_74768_a("remaining",
												count - (M3Config.MaxGuaranteedLootPointLegend
														- root.carrer.holyRelicsLegendPoint));
										root.carrer.holyRelicsLegendPoint = M3Config.MaxGuaranteedLootPointLegend;
										root.carrer.send2();
										event.entityPlayer.field_70170_p.func_72956_a(event.entityPlayer, "random.eat",
												0.5F, TrivialThoughts.ran.nextFloat() * 0.1F + 0.9F);
									} else {
										MMM.addMessage(event.entityPlayer, TT.getText("holymax"));
									}
								}
							}
						}
					} else if (itemStack.func_77973_b() == ItemCraft10.ItemBookUpdate7s) {
						// 书本计算升级点;
						ManaMetalModRoot root = MMM.getEntityNBT(event.entityPlayer);
						if (root != null) {
							// At level 130 or above, isTransfer3 is set. Spell points are then
							// rebuilt from scratch as level - 1 + 3 minus the sum of every entry
							// in spellLV_1, spellLV_2 and spellLV_3. For example, level 50 with 20
							// levels spent gives 50 - 1 - 20 + 3 = 32. The book's field_77994_a is
							// not changed.
							if (root.carrer.getLv() >= 130 && !root.carrer.isTransfer3()) {
								root.carrer.isTransfer3 = true;
							}
							int count = 0;
							for (int i : root.carrer.spellLV_1) {
								count += i;
							}
							for (int i : root.carrer.spellLV_2) {
								count += i;
							}
							for (int i : root.carrer.spellLV_3) {
								count += i;
							}
							root.carrer.spellPoint = root.carrer.getLv() - 1 - count + 3;
						}
					}
				}
			}
		} else {
			// The player's world flag is checked again here, and only right clicks with a non-null
			// held item reach any of the client actions below.
			if (event.entityPlayer.field_70170_p.field_72995_K
					&& (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR
							|| event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK)
					&& event.entityPlayer.field_71071_by.func_70448_g() != null) {
				ItemStack itemStack = event.entityPlayer.field_71071_by.func_70448_g();
				Block blockdata = event.world.func_147439_a(event.x, event.y, event.z);
				// Sneaking with the animal book cancels the event in both cases. On a block it
				// stops there, so only a click in air lists the book. ListAnimals must be a list
				// (type 9) read as strings (type 8).
				if (itemStack.func_77973_b() == FeedDragonCore.MagicItemAnimalBooks && event.entityPlayer.func_70093_af()) {
					if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
						event.setCanceled(true);
						return;
					}
					event.setCanceled(true);
					if (itemStack.func_77942_o()) {
						NBTTagCompound tag = itemStack.func_77978_p();
						if (tag.func_150297_b("ListAnimals", 9)) {
							NBTTagList list = tag.func_150295_c("ListAnimals", 8);
							if (list.func_74745_c() > 0) {
								// Every registered name in EntityList.field_75625_b is
								// instantiated in the player's world, and its class simple name is
								// compared with each book entry. A match marks that entry in shown
								// and adds the entity's func_70005_c_ name. Entries that nothing
								// matched are appended afterwards as stored, so unknown names
								// still appear.
								boolean[] shown = new boolean[list.func_74745_c()];
								StringBuilder text = new StringBuilder();
								Set<?> set = EntityList.field_75625_b.keySet();
								for (Object o : set) {
									String str = (String) o;
									Entity entity = EntityList.func_75620_a(str, event.entityPlayer.field_70170_p);
									if (entity != null) {
										String enstr = EntityList
												.func_75620_a(str, event.entityPlayer.field_70170_p).getClass()
												.getSimpleName();

										for (int s = 0; s < list.func_74745_c(); s++) {
											if (enstr.equals(list.func_150307_f(s))) {
												shown[s] = true;
												text.append(entity.func_70005_c_());
												text.append(" , ");
												break;
											}
										}
									}
								}
								for (int i = 0; i < shown.length; i++) {
									if (shown[i] == false) {
										text.append(list.func_150307_f(i));
										text.append(" , ");
									}
								}
								MMM.addMessage(event.entityPlayer, "MagicItemAnimalBook.4", text.toString());
							} else {
								MMM.addMessage(event.entityPlayer, "MMM.info.isnoanimal");
							}
						}
					} else {
						// A book with no tag at all gets the isnoanimal message, while a tag
						// lacking a ListAnimals list gets no message.
						MMM.addMessage(event.entityPlayer, "MMM.info.isnoanimal");
					}
				} else if (itemStack.func_77973_b() == Item.func_150898_a(Blocks.field_150462_ai)
						&& (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL))) {
					// Holding Ctrl with the item of Blocks.field_150462_ai cancels the click
					// either way. Only the click in air sends OpenCraftGUI, carrying the event's
					// x, y and z, to the server.
					if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
						event.setCanceled(true);
						return;
					}
					event.setCanceled(true);
					TrivialThoughts.network.sendToServer(new OpenCraftGUI(event.x, event.y, event.z));
				} else if (blockdata == WorldGarden.blockGardenDirt && itemStack.func_77973_b() == FeedDragonCore.Eggbreak) {// 蛋壳
					// Client half of the egg shell action. The server branch above changes the
					// block and takes the shell.
					TT.usedye(event.x, event.y, event.z, event.world);
				}
			}
		}

	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void playerRightSquareClient(PlayerInteractEvent event) {
		// A locked metal dungeon chest, clicked with an ItemUnlocks by a player whose core is
		// trtItemCore with func_77960_j 4, opens IGuiGameUnlock directly. guiOpenEvent cancels the
		// stock GuiGameUnlock under the same core test, so this is the screen those players see. A
		// null unlock effect opens nothing.
		if (event.world.field_72995_K) {
			ItemStack itemStack = event.entityPlayer.field_71071_by.func_70448_g();
			Block blockdata = event.world.func_147439_a(event.x, event.y, event.z);
			if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK && itemStack != null
					&& itemStack.func_77973_b() == InstanceDungeonCore.ItemUnlocks
					&& blockdata instanceof BlockTileEntityMetalDungeonChest
					&& ((TileEntityDungeonChest) event.entityPlayer.field_70170_p.func_147438_o(event.x, event.y, event.z)).lock
					&& TT.getCore(event.entityPlayer) != null
					&& TT.getCore(event.entityPlayer).func_77973_b() == ItemLoader.trtItemCore
					&& TT.getCore(event.entityPlayer).func_77960_j() == 4) {
				ItemUnlock unlock = (ItemUnlock) itemStack.func_77973_b();
				ItemUnlock.ItemUnlockEffect unlockEffect = unlock.getEffect(itemStack);
				BlockTileEntityMetalDungeonChest chest = (BlockTileEntityMetalDungeonChest) blockdata;
				if (unlockEffect != null) {
					// The unlock's values are subtracted from the chest's and then raised to a
					// floor of 100 for difficulty and 5 for time. For example, chest difficulty
					// 180 with unlock 100 gives 100, and chest time 20 with unlock 8 gives 12.
					int difficulty = chest.difficulty - unlockEffect.difficulty;
					int time = chest.needTime - unlockEffect.time;
					if (difficulty < 100)
						difficulty = 100;
					if (time < 5)
						time = 5;
					Minecraft.func_71410_x().func_147108_a(new IGuiGameUnlock(difficulty, time, unlockEffect.risk, event.x,
							event.y, event.z, true, -1, itemStack.func_77960_j()));
				}
			}
		}
	}

	/**
	 * LOW priority places this handler after listeners at NORMAL or higher. The herb branch below
	 * rewrites an existing line, so it only works on a line already present in toolTip when this
	 * runs.
	 */
	@SubscribeEvent(priority = EventPriority.LOW)
	@SideOnly(Side.CLIENT)
	public void ItemToolTip(ItemTooltipEvent event) {
		if (event.itemStack != null) {
			if (event.itemStack.func_77973_b() == ChessCore.itemchessstick) {
				event.toolTip.add(TT.getText("ItemToolTip1"));
			} else if (event.itemStack.func_77973_b() == Item.func_150898_a(BlockLoader.metalEnergyStorageTanks)) {
				event.toolTip.add(TT.getText("ItemToolTip2"));
				// energyStock is read as a long and appended to ItemToolTip3. A stack without the
				// key shows only ItemToolTip2.
				if (event.itemStack.func_77942_o() && event.itemStack.func_77978_p().func_74764_b("energyStock"))
					event.toolTip.add(
							TT.getText("ItemToolTip3") + event.itemStack.func_77978_p().func_74763_f("energyStock"));
			} else if (event.itemStack.func_77973_b() == BeekeepingCore.beelarva
					&& MMM.getEntityNBT(event.entityPlayer).produce.getLV(Produce.Beekeeping) >= 10) {
				// Larva details need Beekeeping level 10 or more. The header looks up Bee_ plus
				// the stack's func_77960_j, so value 3 reads Bee_3. The attribute lines come from
				// ItemBeeQueen.getBeeAttributes, and attack, efficiency and mutation get a % sign.
				event.toolTip.add(TT.getText("trtcolor.yellow") + TT.getText("Bee_" + event.itemStack.func_77960_j())
						+ TT.getText("ItemToolTipbeelarva"));
				if (event.itemStack.func_77942_o()) {
					NBTTagCompound tag = event.itemStack.func_77978_p();
					int maxLife = ItemBeeQueen.getBeeAttributes(BeeAttributes.health, event.itemStack);
					event.toolTip.add(EnumChatFormatting.WHITE + MMM.getTranslateText("BeeAttributes.health")
							+ maxLife);
					event.toolTip.add(EnumChatFormatting.WHITE + MMM.getTranslateText("BeeAttributes.attack")
							+ ItemBeeQueen.getBeeAttributes(BeeAttributes.attack, event.itemStack) + "%");
					event.toolTip.add(EnumChatFormatting.WHITE
							+ MMM.getTranslateText("BeeAttributes.resistance")
							+ ItemBeeQueen.getBeeAttributes(BeeAttributes.resistance, event.itemStack));
					event.toolTip.add(EnumChatFormatting.WHITE
							+ MMM.getTranslateText("BeeAttributes.efficiency")
							+ ItemBeeQueen.getBeeAttributes(BeeAttributes.efficiency, event.itemStack) + "%");
					event.toolTip.add(EnumChatFormatting.WHITE + MMM.getTranslateText("BeeAttributes.produce")
							+ ItemBeeQueen.getBeeAttributes(BeeAttributes.produce, event.itemStack));
					event.toolTip.add(EnumChatFormatting.WHITE
							+ MMM.getTranslateText("BeeAttributes.mutation")
							+ ItemBeeQueen.getBeeAttributes(BeeAttributes.mutation, event.itemStack) + "%");
					event.toolTip.add(EnumChatFormatting.WHITE
							+ MMM.getTranslateText("BeeAttributes.pollination")
							+ ItemBeeQueen.getBeeAttributes(BeeAttributes.pollination, event.itemStack));
					// BeeEffect holds indexes into BeeEffect.values(), and each one must be within
					// the enum's range. A missing array yields the empty default and adds no
					// lines.
					int[] array = NBTHelp.getIntArraySafe("BeeEffect", tag, new int[0]);
					for (int s = 0; s < array.length; s++) {
						event.toolTip.add(EnumChatFormatting.YELLOW
								+ MMM.getTranslateText("BeeEffect." + BeeEffect.values()[array[s]]));
					}
				}
			} else if (event.itemStack.func_77973_b() == Item.func_150898_a(BlockLoader.ManaPot)) {
				event.toolTip.add(TT.getText("ManaPotTXT"));
				event.toolTip.add(TT.getText("ManaPotTXT1"));
			} else if (event.itemStack.func_77973_b() == Item.func_150898_a(BlockLoader.BlockGemCraft)) {
				event.toolTip.add(TT.getText("BlockGemCraft4"));
			} else if (event.itemStack.func_77973_b() == Item
					.func_150898_a(ArmorFXCore.BlockTileEntityArmorstrengthens)) {
				switch (event.itemStack.func_77960_j()) {
				case 0: {
					event.toolTip.add(TT.getText("Armorstrengthens1"));
					event.toolTip.add(TT.getText("Armorstrengthens2"));
					break;
				}
				case 1:
				case 2: {
					event.toolTip.add(TT.getText("Armorstrengthens1"));
					event.toolTip.add(TT.getText("Armorstrengthens6"));
					break;
				}
				case 3:
				case 4: {
					event.toolTip.add(TT.getText("Armorstrengthens3"));
					event.toolTip.add(TT.getText("Armorstrengthens4"));
					event.toolTip.add(TT.getText("Armorstrengthens5"));
					break;
				}
				default:
					break;
				}
			} else if (event.itemStack.func_77973_b() == Item.func_150898_a(FavoritesCore.FavoritesBlock)) {
				ManaMetalModRoot root = MMM.getEntityNBT(event.entityPlayer);
				if (root != null) {
					// Favoritesdata is indexed by the stack's func_77960_j, and the value found is
					// appended to the Favoritesdata key. The value must therefore be within that
					// array's length.
					event.toolTip.add(
							TT.getText("Favoritesdata" + root.money.Favoritesdata[event.itemStack.func_77960_j()]));
				}
			} else if (event.itemStack.func_77973_b() == ItemCraft10.ItemHolyRelicsScrapBase
					|| event.itemStack.func_77973_b() == ItemCraft10.ItemHolyRelicsScrapLegend) {// 取点数显示
				event.toolTip.add(TT.getText("addholyRelics"));
				event.toolTip.add(TT.getText("addholyRelics1"));
			} else if (event.itemStack.func_77973_b() == EpicOreCore.ItemTemperatureStones) {
				EntityPlayer player = event.entityPlayer;
				// temperature0 shows func_150564_a for the player's coordinates cast to int.
				// temperature1 shows the mana record's EnvironmentalVariables divided by 4F, so 30
				// shows 7.5.
				event.toolTip.add(TT.getText("temperature0")
						+ player.field_70170_p.func_72807_a((int) player.field_70165_t, (int) player.field_70161_v)
								.func_150564_a((int) player.field_70165_t, (int) player.field_70163_u,
										(int) player.field_70161_v));
				event.toolTip.add(TT.getText("temperature1")
						+ MMM.getEntityNBT(player).mana.EnvironmentalVariables() / 4F);
			} else if (event.itemStack.func_77973_b() == Item.func_150898_a(BlockLoader.WeaponModificationStation)) {
				event.toolTip.add(TT.getText("weaponlock3"));
			} else if ((event.itemStack.func_77973_b() == ProduceCore.ItemHerbsS
					|| event.itemStack.func_77973_b() == FarmCore.ItemItemMushroom2
					|| event.itemStack.func_77973_b() == ThuliumEmpireCore.ItemHerbsAncientEmpires)
					&& MMM.getEntityNBT(event.entityPlayer).produce.getLV(Produce.Brewing) >= 10) {
				// Herb effects need Brewing level 10 or more, and getEffects is called on
				// whichever of the three item classes matched. When effects exist, every line
				// equal to the item.ItemHerbs.effect.sx text is replaced with brewingeffects
				// followed by the effect names. RandomS maps to 5, TimeUP to 1, TimeDown to 2,
				// LVUP to 3 and LVDown to 4.
				BrewingEffects[] buffs = new BrewingEffects[0];
				if (event.itemStack.func_77973_b() == ProduceCore.ItemHerbsS)
					buffs = ((ItemHerbs) event.itemStack.func_77973_b()).getEffects(event.itemStack);
				else if (event.itemStack.func_77973_b() == FarmCore.ItemItemMushroom2)
					buffs = ((ItemMushroom2) event.itemStack.func_77973_b()).getEffects(event.itemStack);
				else if (event.itemStack.func_77973_b() == ThuliumEmpireCore.ItemHerbsAncientEmpires)
					buffs = ((ItemHerbsAncientEmpire) event.itemStack.func_77973_b()).getEffects(event.itemStack);
				if (buffs.length != 0) {
					for (int i = 0; i < event.toolTip.size(); i++) {
						String s = TT.getText("item.ItemHerbs.effect.sx");
						if (event.toolTip.get(i).equals(s)) {
							StringBuilder buffstr = new StringBuilder(TT.getText("brewingeffects"));
							// needComma stays false until the first recognised effect. An effect
							// value with no case neither prints nor leaves a stray comma, and
							// TimeUP then LVDown yields brewingeffects1,brewingeffects4.
							boolean needComma = false;
							for (BrewingEffects buff : buffs) {
								switch (buff) {
								case RandomS: {
									if (needComma)
										buffstr.append(",");
									buffstr.append(TT.getText("brewingeffects5"));
									needComma = true;
									break;
								}
								case TimeUP: {
									if (needComma)
										buffstr.append(",");
									buffstr.append(TT.getText("brewingeffects1"));
									needComma = true;
									break;
								}
								case LVUP: {
									if (needComma)
										buffstr.append(",");
									buffstr.append(TT.getText("brewingeffects3"));
									needComma = true;
									break;
								}
								case TimeDown: {
									if (needComma)
										buffstr.append(",");
									buffstr.append(TT.getText("brewingeffects2"));
									needComma = true;
									break;
								}
								case LVDown: {
									if (needComma)
										buffstr.append(",");
									buffstr.append(TT.getText("brewingeffects4"));
									needComma = true;
									break;
								}
								default:
									break;
								}
							}
							event.toolTip.set(i, buffstr.toString());
						}
					}
				}
			} else if (event.itemStack.func_77973_b() == ProduceCore.ItemAdvancedPotionE
					&& MMM.getEntityNBT(event.entityPlayer).produce.getLV(Produce.Brewing) >= 10
					// 高级药水显示多重随机效果
					&& event.itemStack.func_77942_o()
					&& event.itemStack.func_77978_p().func_74764_b("PotionEffects")) {
				// One line is added. Each RandomS entry in Effects draws a fresh random
				// BrewingEffects on every tooltip build, and a non-negative getEffectID selects
				// that PotionM3 name. The level at the same index and EffectTime / 20 followed by
				// :00 are appended, so 1200 shows (60:00). Later RandomS entries overwrite earlier
				// ones, and the line stays NULL if none qualify.
				NBTTagCompound nbt = event.itemStack.func_77978_p().func_74775_l("PotionEffects");

				if (nbt.func_74764_b("Effects")) {
					String str = "NULL";
					NBTTagList bufflist = (NBTTagList) nbt.func_74781_a("Effects");
					for (int i = 0; i < bufflist.func_74745_c(); i++) {
						if (bufflist.func_150307_f(i).equals("RandomS")) {
							BrewingEffects rand = BrewingEffects.values()[TrivialThoughts.ran
									.nextInt(BrewingEffects.values().length)];
							if (rand.getEffectID() > -1) {
								str = TT.getText("potion.mana." + PotionM3.values()[rand.getEffectID()].toString());

								int[] levels = nbt.func_74759_k("EffectLVs");
								if (i < levels.length) {
									str += " Lv:" + levels[i] + " (" + nbt.func_74762_e("EffectTime") / 20 + ":00)";
								}

							}
						}
					}
					event.toolTip.add(str);
				}

			}

			// This check is separate from the item branches above. Any stack TT.isMeleeWeapon
			// accepts gets the yellow line while ttConfig.ContinuousAttacks is on.
			if (ttConfig.ContinuousAttacks && TT.isMeleeWeapon(event.itemStack)) {
				event.toolTip.add(EnumChatFormatting.YELLOW
						+ MMM.getTranslateText("MeleeWeaponContinuousAttacks"));
			}
		}
	}

	/**
	 * Holds the world 0 func_72820_D value at the last saddle seating. playerInteract and
	 * livingattackevent both skip while the current reading still equals it, so at most one
	 * seating happens per distinct reading. It starts at 0.
	 */
	long saddleCD = 0;

	@SubscribeEvent
	public void playerInteract(EntityInteractEvent event) {
		// Server-side only, and only for a non-null target.
		if (!event.entityPlayer.field_70170_p.field_72995_K && event.target != null) {
			ItemStack itemStack = event.entityPlayer.field_71071_by.func_70448_g();
			// 肩上坐人
			if (event.target instanceof EntityPlayer) {
				// The target player is seated on the clicker through func_70078_a on the target.
				// This needs saddles enabled, world 0 loaded, a reading different from saddleCD,
				// an empty field_70153_n on the clicker, and the target's field_70154_o not
				// already the clicker.
				if (itemStack != null && itemStack.func_77973_b() instanceof ItemSaddle && ttConfig.saddle
						&& DimensionManager.getWorld(0) != null
						&& DimensionManager.getWorld(0).func_72820_D() != saddleCD
						&& event.entityPlayer.field_70153_n == null && event.target.field_70154_o != event.entityPlayer) {
					// Walks up the clicker's field_70154_o chain. If the target is anywhere on it,
					// seating it on the clicker would form a cycle, so the method returns. The
					// walk gives up after 100 links, so a looping chain cannot keep the server
					// here.
					Entity mount = event.entityPlayer.field_70154_o;
					int i = 0;
					for (; mount != null; mount = mount.field_70154_o) {
						if (mount == event.target) {
							return;
						}
						if (++i > 100) {
							return;
						}
					}
					event.target.func_70078_a(event.entityPlayer);
					saddleCD = DimensionManager.getWorld(0).func_72820_D();
				}
			} else {
				if (itemStack != null) {
					// An EntityDragonEgg, or a MobDragonElements for which func_70631_g_ holds and
					// func_70902_q is the clicker, is seated on the clicker if the clicker's
					// field_70153_n is empty. Neither ttConfig.saddle nor saddleCD is checked on
					// this path.
					if (itemStack.func_77973_b() instanceof ItemSaddle
							&& (event.target instanceof EntityDragonEgg
									|| (event.target instanceof MobDragonElements
											&& ((MobDragonElements) event.target).func_70631_g_()
											&& ((MobDragonElements) event.target).func_70902_q() != null
											&& ((MobDragonElements) event.target)
													.func_70902_q() == event.entityPlayer))) {
						// 输送龙蛋
						if (event.entityPlayer.field_70153_n == null) {
							event.target.func_70078_a(event.entityPlayer);
						}
					} else if (itemStack.func_77973_b() == FeedDragonCore.ItemAnimalTalisman
							&& event.target instanceof EntitySnowman) {
						// Toggles the snowman's private field through ReflectionHelper, which
						// tries the names invulnerable and field_83001_bt in order. A failure is
						// only printed. The sound plays and the talisman is removed even when the
						// toggle failed.
						try {
							if (event.target.func_85032_ar()) {
								ReflectionHelper.setPrivateValue(Entity.class, event.target, false,
										new String[] { "invulnerable", "field_83001_bt" });
							} else {
								ReflectionHelper.setPrivateValue(Entity.class, event.target, true,
										new String[] { "invulnerable", "field_83001_bt" });
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						MMM.playSoundFromServer(event.target.field_70170_p, MMM.getMODID() + ":bow2",
								new Pos(event.target), 1.0D, 1.0D, 4.0D);
						MMM.removePlayerCurrentItem(event.entityPlayer);
					}
				}
			}
		}
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void guiOpenEvent(GuiOpenEvent event) {
		// Players whose core is trtItemCore with func_77960_j 4 never see the stock GuiGameUnlock,
		// because they get IGuiGameUnlock from playerRightSquareClient. The replacements below
		// depend only on their config flags and the GUI class, and each tests a different class.
		if (event.gui instanceof GuiGameUnlock && TT.getCore(Minecraft.func_71410_x().field_71439_g) != null
				&& TT.getCore(Minecraft.func_71410_x().field_71439_g).func_77973_b() == ItemLoader.trtItemCore
				&& TT.getCore(Minecraft.func_71410_x().field_71439_g).func_77960_j() == 4) {
			event.setCanceled(true);
		}
		if (ttConfig.magicjadeupgui && event.gui instanceof GuiMagicjadeUpdate) {
			Minecraft mc = Minecraft.func_71410_x();
			// The magic jade tile is taken from the original GUI's field_147002_h cast to
			// ContainerManaSteelF. The new screen is built from the player's inventory and that
			// tile.
			TileEntityGemMagicJade te = ((ContainerManaSteelF) ((GuiMagicjadeUpdate) event.gui).field_147002_h).te;
			event.gui = new IGUIMagicjadeUpdate(mc.field_71439_g.field_71071_by, te);
		} else if (ttConfig.Archeologygui && event.gui instanceof GuiArcheology) {
			Minecraft mc = Minecraft.func_71410_x();
			// The archeology tile is found by a ray trace from the player, not taken from the
			// original GUI. If the hit is not a TileEntityArcheology, the original GUI is kept.
			MovingObjectPosition mov = TT.getMovingObjectPositionFromPlayer(mc.field_71441_e, mc.field_71439_g, true);
			if (mc.field_71441_e.func_147438_o(mov.field_72311_b, mov.field_72312_c, mov.field_72309_d) instanceof TileEntityArcheology) {
				event.gui = new IGUIArcheology(mc.field_71439_g.field_71071_by, (TileEntityArcheology) mc.field_71441_e
						.func_147438_o(mov.field_72311_b, mov.field_72312_c, mov.field_72309_d));
			}
		} else if (ttConfig.Tablegui && event.gui instanceof GuiItemTable) {
			// The item table replacement reuses the original GUI's container, so server-side slot
			// state carries over.
			event.gui = new IGuiItemTable(((GuiItemTable) event.gui).field_147002_h);
		}
	}

	@SubscribeEvent
	public void breakBlock(BlockEvent.BreakEvent event) {
		// On the server and for real players only, holding an ItemToolDaggerBase whose
		// func_77960_j is above 0 cancels every block break, whatever the block.
		if (!event.world.field_72995_K
				&& event.getPlayer() instanceof FakePlayer == false) {
			ItemStack itemStack = event.getPlayer().field_71071_by.func_70448_g();
			if (itemStack != null && itemStack.func_77973_b() instanceof ItemToolDaggerBase
					&& itemStack.func_77960_j() > 0) {
				event.setCanceled(true);
			}
		}
	}

	@SubscribeEvent
	public void playerSleep(PlayerWakeUpEvent event) {
		if (!event.entityPlayer.field_70170_p.field_72995_K) {
			// Only a wake-up with wakeImmediatly false, updateWorld false and setSpawn true is
			// counted. Any other combination of these flags leaves every dragon's dream value as
			// it was.
			if (event.wakeImmediatly == false && event.updateWorld == false && event.setSpawn) {
				List<Entity> list = MMM.findEntity(event.entityPlayer.field_70170_p, event.entityPlayer.field_70165_t,
						event.entityPlayer.field_70163_u, event.entityPlayer.field_70161_v, 4.0D);
				for (Entity entity : list) {
					if (entity instanceof CheeseDragon) {
						CheeseDragon cheeseDragon = (CheeseDragon) entity;
						// Each owned CheeseDragon within 4 blocks gains one dream. At 50 its
						// counter resets and one DreamCheese drops, and the next dragon follows.
						if (cheeseDragon.func_70902_q() != null && cheeseDragon.func_70902_q() == event.entityPlayer) {
							cheeseDragon.dream++;
							if (cheeseDragon.dream >= 50) {
								cheeseDragon.dream = 0;
								MMM.spawnItemInWorld(event.entityPlayer.field_70170_p, ItemLoader.DreamCheese,
										event.entityPlayer.field_70165_t, event.entityPlayer.field_70163_u,
										event.entityPlayer.field_70161_v);
							}
						}
					}
				}
			}
		}
	}

	@SubscribeEvent
	public void loggedServer(PlayerEvent.PlayerLoggedInEvent event) {
		// Sends the current rainbowsteelpotato effect only to the player who just logged in.
		// Players already online received it from the hot pot branch's sendToAll when it changed.
		// If HotPot holds no effect yet, nothing is sent.
		IMagicEffect ieffect = HotPot.getItemEffect(ItemLoader.rainbowsteelpotato);
		if (ieffect != null) TrivialThoughts.network.sendTo(
				new SynchronousRainbowsteelPotato(ieffect.getType().getID(), ieffect.getValue()),
				(EntityPlayerMP) event.player);
	}

	@SubscribeEvent
	public void heal(LivingHealEvent event) {
		// A player whose core is trtItemCore with func_77960_j 3 has each heal cancelled one time
		// in ten, from nextInt(10) == 0.
		if (event.entityLiving instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.entityLiving;
			if (TT.getCore(player) != null && TT.getCore(player).func_77973_b() == ItemLoader.trtItemCore
					&& TT.getCore(player).func_77960_j() == 3) {
				if (TrivialThoughts.ran.nextInt(10) == 0)
					event.setCanceled(true);
			}
		}
	}

	@SubscribeEvent
	public void livingattackevent(LivingAttackEvent event) {
		// The attacker is checked first. A real player attacking on the server takes the saddle
		// path, and the dodge below runs only when the attacker is not such a player, so a player
		// hit by another player never rolls it.
		Entity entity = event.source.func_76346_g();
		if (entity instanceof EntityPlayer && !(entity instanceof FakePlayer) && !entity.field_70170_p.field_72995_K) {
			EntityPlayer player = (EntityPlayer) entity;
			// Hitting another player with a saddle seats the attacker on the victim through
			// player.func_70078_a, the reverse direction of the right-click version. saddleCD is
			// updated and the hit is cancelled, so no damage is dealt.
			if (ttConfig.saddle && event.entityLiving instanceof EntityPlayer
					&& player.field_71071_by.func_70448_g() != null
					&& player.field_71071_by.func_70448_g().func_77973_b() instanceof ItemSaddle
					&& event.entityLiving.field_70153_n == null && DimensionManager.getWorld(0) != null
					&& DimensionManager.getWorld(0).func_72820_D() != saddleCD) {
				// Walks up the victim's field_70154_o chain and gives up if the attacker is on it,
				// or after 100 links, so seating never creates a cycle.
				Entity mount = event.entityLiving.field_70154_o;
				int i = 0;
				for (; mount != null; mount = mount.field_70154_o) {
					if (mount == player) {
						return;
					}
					if (++i > 100) {
						return;
					}
				}
				player.func_70078_a(event.entityLiving);
				saddleCD = DimensionManager.getWorld(0).func_72820_D();
				event.setCanceled(true);
			}
		} else if (event.entityLiving instanceof EntityPlayer && !event.entityLiving.field_70170_p.field_72995_K) {
			EntityPlayer player = (EntityPlayer) event.entityLiving;
			if (TT.getCore(player) != null && TT.getCore(player).func_77973_b() == ItemLoader.trtItemCore
					&& event.source != AttackType.HighlyToxic && TT.getCore(player).func_77960_j() == 3) {
				// The one-in-five dodge is possible only while field_70172_ad is at most half of
				// field_70771_an. With field_70771_an at 20, field_70172_ad must be 10 or lower. A
				// dodge sets field_70172_ad to 20 and cancels the hit. HighlyToxic sources are
				// never dodged.
				if (player.field_70172_ad <= player.field_70771_an / 2.0F && TrivialThoughts.ran.nextInt(5) == 0) {
					player.field_70172_ad = 20;
					event.setCanceled(true);
				}
			}
		}
	}

	@SubscribeEvent
	public void potionEvent(EntityLivingPotionEvent event) {
		// 15: 失明
		if (event.effect != null && event.entityLiving instanceof EntityPlayer
				&& !(event.entityLiving instanceof FakePlayer) && event.effect.func_76456_a() == 15) {
			// Every ItemAncientPotion stack with dragonBreathType 10 and a positive
			// dragonBreathCount adds one to cache on the shared item object and plays the Water
			// element sound, and the effect is cancelled. Several matching stacks each add to
			// cache and each play the sound. dragonBreathCount is not lowered here.
			EntityPlayer player = (EntityPlayer) event.entityLiving;
			if (player.field_71071_by.func_146028_b(ItemLoader.ItemAncientPotion)) {
				for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
					ItemStack itemStack = player.field_71071_by.func_70301_a(i);
					if (itemStack != null && itemStack.func_77973_b() == ItemLoader.ItemAncientPotion
							&& itemStack.func_77942_o()) {
						NBTTagCompound nbt = itemStack.func_77978_p();
						if (nbt.func_74764_b("dragonBreathType") && nbt.func_74762_e("dragonBreathType") == 10
								&& nbt.func_74762_e("dragonBreathCount") > 0) {
							((ItemAncientPotion) itemStack.func_77973_b()).cache++;
							event.entityLiving.field_70170_p.func_72956_a(player,
									ManaElements.getElementsSounds(ManaElements.Water), 1.0F,
									event.entityLiving.field_70170_p.field_73012_v.nextFloat() * 0.2F + 1.0F);
							event.setCanceled(true);
						}
					}
				}
			}
		}
	}

	/**
	 * Damage type names that bypass AttackPlayer and PlayerAttack in attackEvent. The set holds
	 * field_76373_n strings, so any source whose name equals one of them matches, not only these
	 * exact objects.
	 */
	public static Set<String> DAMAGE_SETS = Sets.newHashSet(
			new String[] { AttackType.Kill.field_76373_n, AttackType.SameLife.field_76373_n,
					AttackType.ChaosDamage.field_76373_n, AttackType.HighlyToxic.field_76373_n,
					AttackType.AbsoluteDamage.field_76373_n, DamageTypeLoader.addDamage.field_76373_n });

	@SubscribeEvent
	public void attackEvent(LivingHurtEvent event) {// 攻击处理
		if (DAMAGE_SETS.contains(event.source.field_76373_n)) {
			// HighlyToxic, matched here by identity rather than by name, is cut to 5% while the
			// mountain effect is active. For example, 40 becomes 2.
			if (event.source == AttackType.HighlyToxic) {
				PotionEffect mountain = event.entityLiving.func_70660_b(PotionLoader.mountain);

				if (mountain != null) {
					event.ammount *= 0.05D;
				}
			}
			return;
		}
		// A real player being hurt goes to AttackPlayer first. Damage dealt by a real player then
		// goes to PlayerAttack, so both run, in that order, when a player hurts a player.
		if (event.entityLiving instanceof EntityPlayer && !(event.entityLiving instanceof FakePlayer)) {
			AttackPlayer.attackEventToPlayer(event);// 攻击事件:玩家被攻击;
		}
		if (event.source.func_76346_g() != null && event.source.func_76346_g() instanceof EntityPlayer
				&& !(event.source.func_76346_g() instanceof FakePlayer)) {
			if (event.entityLiving != null)
				PlayerAttack.attackEventByPlayer(event);// 攻击事件：玩家攻击;
		}
	}

	@SubscribeEvent
	public void playerChangedDim(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (!event.player.field_70170_p.field_72995_K && event.player instanceof FakePlayer == false) {
			EntityPlayer player = event.player;
			// Leaving the instance dungeon dimension removes every ItemDungeonDedicated key stored
			// in a KeyChains' Items list. It also calls addMaxDragonBreath with -1 once per
			// ItemAncientPotion stack. Other dimension changes do nothing.
			if (event.fromDim == M3Config.WorldInstanceDungeonID) {
				for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
					ItemStack itemStack = player.field_71071_by.func_70301_a(i);
					if (itemStack != null) {
						// 离开副本时移除锁链中的副本专用钥匙
						if (itemStack.func_77973_b() == ItemLoader.KeyChains && itemStack.func_77942_o()) {
							NBTTagList nbtlist = itemStack.func_77978_p().func_150295_c("Items", 10);
							for (int j = 0; j < nbtlist.func_74745_c(); j++) {
								NBTTagCompound nbtkey = nbtlist.func_150305_b(j);
								ItemStack key = ItemStack.func_77949_a(nbtkey);
								if (key != null && key.func_77973_b() instanceof ItemDungeonDedicated) {
									// Removing entry j shifts later entries down by one, so j--
									// makes the loop look at the same index again. Without it, a
									// key directly after a removed key would be skipped.
									nbtlist.func_74744_a(j);
									j--;
									MMM.addMessage(player,
											TT.getTexts("keyDungeonDedicated", itemStack.func_82833_r(),
													key.func_82833_r()));
								}
							}
						} else if (itemStack.func_77973_b() == ItemLoader.ItemAncientPotion) {
							ItemAncientPotion.addMaxDragonBreath(itemStack, -1);
						}
					}
				}
			}
		}
	}

	@SubscribeEvent
	public void pickitems(EntityItemPickupEvent event) {
		if (!event.entityPlayer.field_70170_p.field_72995_K) {
			if (event.entityPlayer instanceof FakePlayer || event.item == null
					|| event.item.func_92059_d() == null) {
				return;
			}

			EntityPlayer player = event.entityPlayer;

			// Only stacks that ISlot.iskey accepts are routed into key chains. Every other pickup
			// continues untouched.
			if (ISlot.iskey(event.item.func_92059_d())) {// 钥匙拾取靠近背包的锁链

				for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
					ItemStack itemStack = player.field_71071_by.func_70301_a(i);
					// Each KeyChains in the inventory is tried in slot order. If the player holds
					// a KeyChains while field_71070_bA is a KeyChains container, the key goes into
					// that open container through addItem. Otherwise it goes into the chain stack
					// through PickItem.tryPickItem with 45. A partial fit continues to the next
					// chain with the reduced ground stack.
					if (itemStack != null && itemStack.func_77973_b() == ItemLoader.KeyChains) {
						// 打开锁链
						if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == ItemLoader.KeyChains
								&& event.entityPlayer.field_71070_bA instanceof KeyChains) {
							KeyChains cmb = (KeyChains) event.entityPlayer.field_71070_bA;
							int remaining_item = cmb.addItem(event.item.func_92059_d().func_77946_l());
							// addItem returns what did not fit. At 0 or less the ground stack is
							// emptied and the pickup cancelled with a pop sound. A partial fit
							// reports only the difference: 16 keys with 4 left over reports 12 and
							// leaves 4 on the ground entity.
							if (remaining_item <= 0) {
								MMM.addMessage(player,
										TT.getTexts("KeyChainsPickup", itemStack.func_82833_r(),
												event.item.func_92059_d().field_77994_a,
												event.item.func_92059_d().func_82833_r()));
								event.item.func_92059_d().field_77994_a = 0;
								event.item.func_70106_y();
								event.setCanceled(true);
								player.field_70170_p.func_72956_a(player, "random.pop",
										0.2F,
										((player.field_70170_p.field_73012_v.nextFloat() - player.field_70170_p.field_73012_v.nextFloat())
												* 0.7F + 1.0F) * 2.0F);
								return;
							} else {
								if ((event.item.func_92059_d().field_77994_a - remaining_item) > 0) {
									MMM.addMessage(player, TT.getTexts("KeyChainsPickup",
											itemStack.func_82833_r(),
											event.item.func_92059_d().field_77994_a - remaining_item,
											event.item.func_92059_d().func_82833_r()));
								}
								event.item.func_92059_d().field_77994_a = remaining_item;
							}
						} else {
							// hasPick means the whole stack was absorbed, and the ground entity is
							// emptied and cancelled as above.
							PickItem pick = PickItem.tryPickItem(itemStack, event.item.func_92059_d(), 45);
							if (pick.hasPick) {
								MMM.addMessage(player,
										TT.getTexts("KeyChainsPickup", itemStack.func_82833_r(),
												event.item.func_92059_d().field_77994_a,
												event.item.func_92059_d().func_82833_r()));
								event.item.func_92059_d().field_77994_a = 0;
								event.item.func_70106_y();
								event.setCanceled(true);
								player.field_70170_p.func_72956_a(player, "random.pop",
										0.2F,
										((player.field_70170_p.field_73012_v.nextFloat() - player.field_70170_p.field_73012_v.nextFloat())
												* 0.7F + 1.0F) * 2.0F);
								return;
							} else if (pick.remaining_count > 0) {
								// remaining_count is used as the number that went in. It is
								// reported and subtracted from the ground stack, the opposite of
								// addItem's return value above.
								MMM.addMessage(player, TT.getTexts("KeyChainsPickup",
										itemStack.func_82833_r(), pick.remaining_count,
										event.item.func_92059_d().func_82833_r()));
								ItemStack item = event.item.func_92059_d();
								item.field_77994_a -= pick.remaining_count;
							}
						}
					}
				}
			}

		}
	}

	@SubscribeEvent
	public void playerEatXPOrb(PlayerPickupXpEvent event) {
		// On top of the normal pickup, each orb adds func_71050_bK() × orb value × 0.01, truncated
		// to int. A product of 150 and an orb of 10 adds 15, while any product below 100 adds 0.
		if (ttConfig.XPOrbIntensifier) {
			if (!event.entityPlayer.field_70170_p.field_72995_K)
				event.entityPlayer.func_71023_q((int) (event.entityPlayer.func_71050_bK() * event.orb.field_70530_e * 0.01F));
		}

	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		// The anger key is read before the career test. A press by a Swordsman sends KeyAnger(0)
		// and plays AngerDriven at the player, and the three key checks in this handler are
		// independent of each other.
		if (KeyLoader.anger.func_151468_f()
				&& CareerCore.getPlayerCarrer(
						Minecraft.func_71410_x().field_71439_g) == CareerCore.Swordsman) {
			TrivialThoughts.network.sendToServer(new KeyAnger(0));
			MMM.playSoundFromServer(player.field_70170_p, MMM.getMODID() + ":AngerDriven",
					Minecraft.func_71410_x().field_71439_g, 1.0D, 1.0D, 5D);
		}
		// 治愈药水速喝
		if (ClientProxy.keyHPwater.func_151470_d()
				&& dordetro.trivialthoughts.ClientProxy.quickDrinkCooldown == 0) {
			// notHealth stays true when the first IPotion found is another type, or when the
			// inventory holds no IPotion at all.
			boolean notHealth = true;
			// 只检查背包中第一瓶药水
			for (int s = 0; s < player.field_71071_by.func_70302_i_(); s++) {
				ItemStack item = player.field_71071_by.func_70301_a(s);
				if (item != null && item.func_77973_b() instanceof IPotion) {
					IPotion potion = (IPotion) item.func_77973_b();
					if (potion.getType(item.func_77960_j()) == ManaPotionType.Health) {
						notHealth = false;
					}
					break;
				}
			}
			// If the first potion is Health and healthDrinkWindow has run out, only healthDrinkWindow
			// is set to 7. Every other case sends the quick-drink request.
			if (!notHealth && dordetro.trivialthoughts.ClientProxy.healthDrinkWindow <= 0) {
				dordetro.trivialthoughts.ClientProxy.healthDrinkWindow = 7;
			} else {
				// Sending KeyAnger(2) sets quickDrinkCooldown to 100, and it must be 0 again
				// before this key is handled once more. This handler never lowers
				// quickDrinkCooldown or healthDrinkWindow itself.
				TrivialThoughts.network.sendToServer(new KeyAnger(2));
				dordetro.trivialthoughts.ClientProxy.quickDrinkCooldown = 100;
			}
		}

		// Space under potionThunder with an ItemAncientPotion in the inventory spends a charge
		// from every stack with dragonBreathType 18 and a positive dragonBreathCount, and swaps
		// potionThunder for potionBadSword. The sent flag keeps KeyAnger(1) to one packet per key
		// event, even though each matching stack still pays a charge.
		if (Keyboard.isKeyDown(Keyboard.KEY_SPACE)
				&& PotionEffectM3.isPotion(player, PotionM3.potionThunder)
				&& player.field_71071_by.func_146028_b(ItemLoader.ItemAncientPotion)) {
			boolean sent = false;
			for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
				ItemStack itemStack = player.field_71071_by.func_70301_a(i);
				if (itemStack != null && itemStack.func_77973_b() == ItemLoader.ItemAncientPotion
						&& itemStack.func_77942_o()) {
					NBTTagCompound nbt = itemStack.func_77978_p();
					if (nbt.func_74764_b("dragonBreathType") && nbt.func_74762_e("dragonBreathType") == 18
							&& nbt.func_74762_e("dragonBreathCount") > 0) {
						// These tag and potion changes are made on the client's copies. The only
						// message sent to the server from this block is KeyAnger(1).
						nbt.func_74768_a("dragonBreathCount", nbt.func_74762_e("dragonBreathCount") - 1);
						PotionEffectM3.removePotion(player, PotionM3.potionThunder);
						PotionEffectM3.addPotion(player, PotionM3.potionBadSword, 0, 0);
						if (!sent) {
							TrivialThoughts.network.sendToServer(new KeyAnger(1));
							sent = true;
						}
					}
				}
			}
		}
	}
}
