/*
 * Creates the mod's items in the constructor, chaining two setter calls onto each, one with a
 * "trivialthoughts:" string and one with the mod's creative tab. It then registers each item with
 * GameRegistry and stores it in a public static field that other classes read. The rainbow steel
 * potato also gets a HotPot effect rolled by getMagicItemType and a fixed FoodCollectionCore
 * effect. Once the fields are set, addDungeonItem adds seven of them to
 * ManaMetalAPI.ItemCanUseDungeon. The nested dreamcheese item, used on the server, sets the
 * player's mana-mod stats in the MMM entity NBT root to their maximums and plays a heal sound.
 */
package dordetro.trivialthoughts.item;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.food_collection.FoodCollectionCore;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.magic.magicItem.MagicItemType;
import project.studio.manametalmod.produce.cuisine.HotPot;

import dordetro.trivialthoughts.TT;
import dordetro.trivialthoughts.TrivialThoughts;
import dordetro.trivialthoughts.creativetab.CreativeTabsLoader;
import dordetro.trivialthoughts.item.Food.Cuisine;
import dordetro.trivialthoughts.item.Food.JumpJumpWolf;
import dordetro.trivialthoughts.item.Food.RainbowSteelPotato;
import dordetro.trivialthoughts.item.opTool.DungeonBuildingTool;
import dordetro.trivialthoughts.item.opTool.ItemOPTool;
import dordetro.trivialthoughts.item.secondary.ItemAncientPotion;
import dordetro.trivialthoughts.item.secondary.ItemBigSword;
import dordetro.trivialthoughts.item.secondary.ItemHarp;
import dordetro.trivialthoughts.item.secondary.ItemHeavyCrossbow;
import dordetro.trivialthoughts.item.secondary.ItemHorn;

/**
 * Holds no instance state; constructing it matters only for what it does to the static fields and
 * the registries.
 */
public class ItemLoader {

	/**
	 * The static fields below stay null until this constructor runs, so code that reads them must
	 * run afterwards.
	 */
	public ItemLoader(FMLPreInitializationEvent event) {
		cheesedragonegg = new cheesedragonegg().func_111206_d("trivialthoughts:cheese_dragon_egg")
				.func_77637_a(CreativeTabsLoader.tabTrivialThoughts);
		GameRegistry.registerItem(cheesedragonegg, "golden_egg");
		cheeseBook = new CheeseBook().func_111206_d("trivialthoughts:cheese_book")
				.func_77637_a(CreativeTabsLoader.tabTrivialThoughts);
		GameRegistry.registerItem(cheeseBook, "cheese_book");
		portabledirtplatform = new PortableDirtPlatform().func_111206_d("trivialthoughts:portable_dirt_platform")
				.func_77637_a(CreativeTabsLoader.tabTrivialThoughts);
		GameRegistry.registerItem(portabledirtplatform, "portable_dirt_platform");
		manawrench = new ManaWrench().func_111206_d("trivialthoughts:mana_wrench")
				.func_77637_a(CreativeTabsLoader.tabTrivialThoughts);
		GameRegistry.registerItem(manawrench, "mana_wrench");

		rainbowsteelpotato = new RainbowSteelPotato().func_111206_d("trivialthoughts:rainbow_steel_potato")
				.func_77637_a(CreativeTabsLoader.tabTrivialThoughts);
		GameRegistry.registerItem(rainbowsteelpotato, "rainbow_steel_potato");

		// The roll happens once per construction, so the potato's HotPot effect type and strength
		// are whatever this single draw from TrivialThoughts.ran gives for that run.
		Object[] effect = getMagicItemType();
		// effect[1] is an Integer or a Double depending on the branch. Going through toString lets
		// Float.parseFloat accept both, e.g. 3 becomes 3.0F and 0.025 becomes 0.025F.
		HotPot.addItemEffect(rainbowsteelpotato, (MagicItemType) effect[0], Float.parseFloat(effect[1].toString()));

		// Unlike the HotPot effect, this FoodCollectionCore effect takes constant arguments:
		// MagicItemType.avoid, 3.0F and the short 3.
		FoodCollectionCore.addItemEffect(rainbowsteelpotato, MagicItemType.avoid, 3.0F, (short) 3);

		jumpjumpwolf = new JumpJumpWolf().func_111206_d("trivialthoughts:jumpjumpwolf")
				.func_77637_a(CreativeTabsLoader.tabTrivialThoughts);
		GameRegistry.registerItem(jumpjumpwolf, "jumpjumpwolf");

		FastFoodBag = new FastFoodBag().func_111206_d("trivialthoughts:FastFoodBag")
				.func_77637_a(CreativeTabsLoader.tabTrivialThoughts);
		GameRegistry.registerItem(FastFoodBag, "FastFoodBag");

		IceFastFoodBag = new IceFastFoodBag().func_111206_d("trivialthoughts:IceFastFoodBag")
				.func_77637_a(CreativeTabsLoader.tabTrivialThoughts);
		GameRegistry.registerItem(IceFastFoodBag, "IceFastFoodBag");

		PlushDordeTro = new PlushDordeTro().func_111206_d("trivialthoughts:PlushDordeTro")
				.func_77637_a(CreativeTabsLoader.tabTrivialThoughts);
		GameRegistry.registerItem(PlushDordeTro, "PlushDordeTro");

		ItemHeavyCrossbow = new ItemHeavyCrossbow().func_111206_d("trivialthoughts:ItemHeavyCrossbow")
				.func_77637_a(CreativeTabsLoader.tabTrivialThoughts);
		GameRegistry.registerItem(ItemHeavyCrossbow, "ItemHeavyCrossbow");

		ItemAncientPotion = new ItemAncientPotion().func_111206_d("trivialthoughts:ItemAncientPotion")
				.func_77637_a(CreativeTabsLoader.tabTrivialThoughts);
		GameRegistry.registerItem(ItemAncientPotion, "ItemAncientPotion");
		// Of the items built here, only the ancient potion is added to
		// ManaMetalAPI.backpackAntiCheatingList.
		ManaMetalAPI.backpackAntiCheatingList.add(ItemAncientPotion);

		ItemBigSword = new ItemBigSword(null).func_111206_d("trivialthoughts:ItemBigSword")
				.func_77637_a(CreativeTabsLoader.tabTrivialThoughts);
		GameRegistry.registerItem(ItemBigSword, "ItemBigSword");

		ItemHarp = new ItemHarp("ItemHarp", 90, 4.0F).func_111206_d("trivialthoughts:ItemHarp")
				.func_77637_a(CreativeTabsLoader.tabTrivialThoughts);
		GameRegistry.registerItem(ItemHarp, "ItemHarp");

		ItemHorn = new ItemHorn("ItemHorn", 600, 300).func_111206_d("trivialthoughts:ItemHorn")
				.func_77637_a(CreativeTabsLoader.tabTrivialThoughts);
		GameRegistry.registerItem(ItemHorn, "ItemHorn");

		HotWaterBag = new HotWaterBag().func_111206_d("trivialthoughts:HotWaterBag")
				.func_77637_a(CreativeTabsLoader.tabTrivialThoughts);
		GameRegistry.registerItem(HotWaterBag, "HotWaterBag");

		// The nested dreamcheese class declares no constructor, so this chain also passes
		// "DreamCheese" to func_77655_b, the call KeyChains makes in its own constructor.
		DreamCheese = new dreamcheese().func_111206_d("trivialthoughts:DreamCheese")
				.func_77637_a(CreativeTabsLoader.tabTrivialThoughts).func_77655_b("DreamCheese");
		GameRegistry.registerItem(DreamCheese, "DreamCheese");

		Cuisine = new Cuisine().func_111206_d("trivialthoughts:Cuisine")
				.func_77637_a(CreativeTabsLoader.tabTrivialThoughts);
		GameRegistry.registerItem(Cuisine, "Cuisine");

		InjectionHPwater = new InjectionHPwater().func_111206_d("trivialthoughts:InjectionHPwater")
				.func_77637_a(CreativeTabsLoader.tabTrivialThoughts);
		GameRegistry.registerItem(InjectionHPwater, "InjectionHPwater");

		trtItemCore = new trtItemCore("trtItemCore").func_111206_d("trivialthoughts:trtItemCore")
				.func_77637_a(CreativeTabsLoader.tabTrivialThoughts);
		GameRegistry.registerItem(trtItemCore, "trtItemCore");

		ItemOPTool = new ItemOPTool().func_111206_d("trivialthoughts:ItemOPTool")
				.func_77637_a(CreativeTabsLoader.tabTrivialThoughts);
		GameRegistry.registerItem(ItemOPTool, "ItemOPTool");

		DungeonBuildingTool = new DungeonBuildingTool().func_111206_d("trivialthoughts:ItemOPTool")
				.func_77637_a(CreativeTabsLoader.tabTrivialThoughts);
		GameRegistry.registerItem(DungeonBuildingTool, "DungeonBuildingTool");

		KeyChains = new KeyChains().func_111206_d("trivialthoughts:KeyChains")
				.func_77637_a(CreativeTabsLoader.tabTrivialThoughts);
		GameRegistry.registerItem(KeyChains, "KeyChains");

		// Must stay after every assignment above, because addDungeonItem reads the static fields;
		// run earlier, it would pass null to ManaMetalAPI.ItemCanUseDungeon.add.
		addDungeonItem();
	}

	/**
	 * Adds seven items to ManaMetalAPI.ItemCanUseDungeon: the plush, both fast food bags, the hot
	 * water bag, dream cheese, the HP injection and the key chains.
	 */
	static void addDungeonItem() {
		ManaMetalAPI.ItemCanUseDungeon.add(ItemLoader.PlushDordeTro);
		ManaMetalAPI.ItemCanUseDungeon.add(ItemLoader.FastFoodBag);
		ManaMetalAPI.ItemCanUseDungeon.add(ItemLoader.IceFastFoodBag);
		ManaMetalAPI.ItemCanUseDungeon.add(ItemLoader.HotWaterBag);
		ManaMetalAPI.ItemCanUseDungeon.add(ItemLoader.DreamCheese);
		ManaMetalAPI.ItemCanUseDungeon.add(ItemLoader.InjectionHPwater);
		ManaMetalAPI.ItemCanUseDungeon.add(ItemLoader.KeyChains);
	}

	/**
	 * Public static handles to the registered items; each is null until the ItemLoader constructor
	 * assigns it.
	 */
	public static Item cheesedragonegg;
	public static Item cheeseBook;
	public static Item portabledirtplatform;
	public static Item manawrench;
	public static Item jumpjumpwolf;

	public static Item FastFoodBag;
	public static Item IceFastFoodBag;
	public static Item PlushDordeTro;
	public static Item ItemHeavyCrossbow;
	public static Item ItemAncientPotion;
	public static Item ItemBigSword;
	public static Item ItemHarp;
	public static Item ItemHorn;
	public static Item HotWaterBag;
	public static Item DreamCheese;
	public static Item Cuisine;
	public static Item InjectionHPwater;
	public static Item trtItemCore;
	public static Item ItemOPTool;
	public static Item DungeonBuildingTool;
	public static Item KeyChains;

	public static Item rainbowsteelpotato;

	/**
	 * Picks one of nine cases with equal chance and returns {MagicItemType, strength}. nextInt(9)
	 * yields 0 to 8 and every value has a case, so both slots are always filled. Integer strengths
	 * are boxed as Integer, fractional ones as Double, which is why the caller parses effect[1]
	 * through toString. For example, a roll of 5 followed by nextFloat() = 0.5 gives 0.01 + 0.5 *
	 * 0.04 = 0.03.
	 */
	public static Object[] getMagicItemType() {
		Object[] effect = new Object[2];
		switch (TrivialThoughts.ran.nextInt(9)) {
		case 0:
			// The case numbers are not the type IDs: cases 0 to 8 map to IDs 0, 1, 3, 4, 6, 12,
			// 14, 21 and 47.
			effect[0] = MagicItemType.getTypeFromID(0);
			// nextInt(4) gives 0 to 3, so this strength is 1 to 4; cases 1, 2 and 7 use the same
			// range.
			effect[1] = 1 + TrivialThoughts.ran.nextInt(4);
			break;
		case 1:
			effect[0] = MagicItemType.getTypeFromID(1);
			effect[1] = 1 + TrivialThoughts.ran.nextInt(4);
			break;
		case 2:
			effect[0] = MagicItemType.getTypeFromID(3);
			effect[1] = 1 + TrivialThoughts.ran.nextInt(4);
			break;
		case 3:
			effect[0] = MagicItemType.getTypeFromID(4);
			// nextInt(8) gives 0 to 7, so this strength is 2 to 9.
			effect[1] = 2 + TrivialThoughts.ran.nextInt(8);
			break;
		case 4:
			effect[0] = MagicItemType.getTypeFromID(6);
			// nextInt(21) gives 0 to 20, so this strength is 20 to 40.
			effect[1] = 20 + TrivialThoughts.ran.nextInt(21);
			break;
		case 5:
			effect[0] = MagicItemType.getTypeFromID(12);
			// nextFloat is in [0, 1), so this Double lies in [0.01, 0.05); case 6 uses the same
			// range.
			effect[1] = 0.01D + TrivialThoughts.ran.nextFloat() * 0.04D;
			break;
		case 6:
			effect[0] = MagicItemType.getTypeFromID(14);
			effect[1] = 0.01D + TrivialThoughts.ran.nextFloat() * 0.04D;
			break;
		case 7:
			effect[0] = MagicItemType.getTypeFromID(21);
			effect[1] = 1 + TrivialThoughts.ran.nextInt(4);
			break;
		case 8:
			effect[0] = MagicItemType.getTypeFromID(47);
			// Half the scale of cases 5 and 6: the value lies in [0.005, 0.01), e.g. nextFloat() =
			// 0.2 gives 0.005 + 0.001 = 0.006.
			effect[1] = 0.005D + TrivialThoughts.ran.nextFloat() * 0.005D;
			break;
		}
		return effect;
	}

	/** 梦幻奶酪 */
	static class dreamcheese extends Item {

		/**
		 * All effects run only when world.field_72995_K is false; on the other side the same stack
		 * comes back untouched. The stack is changed in place and returned, so no new ItemStack is
		 * made.
		 */
		@Override
		public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
			if (!world.field_72995_K) {
				// The count is left alone when the player's field_71075_bZ.field_75098_d flag is
				// set.
				if (!player.field_71075_bZ.field_75098_d) {
					--itemStack.field_77994_a;
				}
				// Each setter below is given the matching maximum read from root.mana, so the
				// stats end full whatever their earlier values.
				ManaMetalModRoot root = MMM.getEntityNBT(player);
				player.func_70691_i(player.func_110138_aP());
				player.func_71024_bL().func_75122_a(20, 1.0F);
				root.mana.setPower(root.mana.getMagicMax());
				root.mana.setWater(root.mana.getWaterMax());
				// Temperature is the exception: it is set to the constant 36.0F rather than to a
				// maximum.
				root.mana.setTemperature(36.0F);
				root.mana.setFatigue(root.mana.getFatigueMax());
				// This stat is added to by its maximum rather than set to it.
				root.mana.addHealthyGreenHeart(root.mana.getHealthyGreenHeartMax());
				MMM.spawnRuneFX(player, ManaElements.Light, 100, 1.0F, true);

				// Sent through MMM.playSoundFromServer at the player's Pos, since this block runs
				// only on the server side.
				MMM.playSoundFromServer(world, MMM.getMODID() + ":heal", new Pos(player), 1.0D, 1.0D, 5D);
			}

			return itemStack;
		}

		/**
		 * Tooltip lines come from TT.getText with the keys dreamcheese1 and dreamcheese2, in that
		 * order.
		 */
		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced) {
			list.add(TT.getText("dreamcheese1"));
			list.add(TT.getText("dreamcheese2"));
		}
	}

}
