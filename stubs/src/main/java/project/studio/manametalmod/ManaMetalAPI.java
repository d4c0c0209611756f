// Stand-in for the host mod's ManaMetalAPI (not rebuilt): the host's shared lists and maps that add-ons fill, as real collections.
package project.studio.manametalmod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import project.studio.manametalmod.battle.BattleType;
import project.studio.manametalmod.core.Icommodity;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.produce.cuisine.PotRecipe;
import project.studio.manametalmod.produce.fishing.FishPrey;

/**
 * addArcheologyAwards creates a dungeon type's list on first use, then appends one Icommodity of
 * item and price per call, so adding the same item twice keeps both entries.
 */
public class ManaMetalAPI {
	public static final Map<InstanceDungeonType, List<Icommodity>> ArcheologyAwards = new HashMap<InstanceDungeonType, List<Icommodity>>();
	public static final List<ItemStack> ArcheologyAwardsCommon = new ArrayList<ItemStack>();
	public static final List<FishPrey> FishingList = new ArrayList<FishPrey>();
	public static final List<Item> FoodRootBlackList = new ArrayList<Item>();
	public static final Map<Item, Item> FoodRootItemList = new HashMap<Item, Item>();
	public static final Map<Item, String> IFoodList = new HashMap<Item, String>();
	public static final Map<Item, BattleType> ItemAttackBalance = new HashMap<Item, BattleType>();
	public static final List<Item> ItemCanUseDungeon = new ArrayList<Item>();
	public static final Map<Item, Integer> ItemDamageBlackList = new HashMap<Item, Integer>();
	public static final Map<Item, Integer> ItemFatigueBadList = new HashMap<Item, Integer>();
	public static final Map<Item, Integer> ItemMoistureList = new HashMap<Item, Integer>();
	public static final List<PotRecipe> PotFoodRecipe = new ArrayList<PotRecipe>();
	public static final List<Item> PotFoodRecipeFail = new ArrayList<Item>();
	public static final Set<Block> TileEntityBOX = new HashSet<Block>();
	public static final List<Item> backpackAntiCheatingList = new ArrayList<Item>();

	public static void addArcheologyAwards(InstanceDungeonType type, ItemStack item, int price) {
		List<Icommodity> list = ArcheologyAwards.get(type);
		if (list == null) ArcheologyAwards.put(type, list = new ArrayList<Icommodity>());
		list.add(new Icommodity(item, price));
	}
}
