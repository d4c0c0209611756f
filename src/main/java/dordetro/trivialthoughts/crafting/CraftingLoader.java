/*
 * Registers the mod's crafting content when constructed. The constructor runs registerRecipe, then
 * registerSmelting and registerFuel, which are both empty. registerRecipe adds shaped and
 * shapeless ore-dictionary recipes through Craft, adds dungeon archeology rewards, and constructs
 * helper recipe classes, with several entries gated by flags in ttConfig.powerups. The public
 * static helpers build HotWaterBag stacks whose NBT holds a float "hot" and a boolean "haswater",
 * and register the recipes that make and heat them.
 */
package dordetro.trivialthoughts.crafting;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.Lapuda.LapudaCore;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.core.Craft;
import project.studio.manametalmod.earlystrength.EarlystrengthCore;
import project.studio.manametalmod.ender.EnderCore;
import project.studio.manametalmod.epicore.EpicOreCore;
import project.studio.manametalmod.feeddragon.FeedDragonCore;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft3;
import project.studio.manametalmod.produce.ProduceCore;
import project.studio.manametalmod.produce.casting.CastingCore;
import project.studio.manametalmod.produce.farming.FarmCore;
import project.studio.manametalmod.produce.textile.TextileCore;
import project.studio.manametalmod.world.nether.NetherCore;

import dordetro.trivialthoughts.block.BlockLoader;
import dordetro.trivialthoughts.item.ItemLoader;
import dordetro.trivialthoughts.ttConfig;

public class CraftingLoader {

    /**
     * The recipe additions are static and run on every construction, so a second CraftingLoader
     * would register everything again.
     */
    public CraftingLoader() {
        registerRecipe();

        registerSmelting();

        registerFuel();
    }


    private static void registerRecipe() {


        // Each pattern row is three characters read against the key pairs that follow it; a String
        // value such as "ingotGold" matches any ore-dictionary entry of that name.
        Craft.addShapedOreRecipe(new ItemStack(BlockLoader.metalEnergyStorageTanks),
                "OWO", "QAQ", "OOO", 'O', "ingotGold", 'W', Items.field_151156_bN, 'Q', "blockGlass", 'A', ManaMetalMod.BLOCKManaCraftingTable);

        // Two-row pattern: Testok metadata 0 and 2 on the top row with metadata 3 under the first
        // give HeroSoures metadata 5.
        Craft.addShapedOreRecipe(new ItemStack(InstanceDungeonCore.ItemHeroSoures, 1, 5), "AB ", "C  ", 'A', new ItemStack(InstanceDungeonCore.ItemHeroTestok, 1, 0), 'B', new ItemStack(InstanceDungeonCore.ItemHeroTestok, 1, 2), 'C', new ItemStack(InstanceDungeonCore.ItemHeroTestok, 1, 3));

        Craft.addShapelessOreRecipe(new ItemStack(ItemLoader.portabledirtplatform),
                ManaMetalMod.dustMana, new ItemStack(ItemCraft10.blockCompressionL1, 1, 3), ManaMetalMod.dustMana, Items.field_151121_aF, Items.field_151121_aF, Items.field_151121_aF);

        Craft.addShapedOreRecipe(new ItemStack(BlockLoader.waterpump),
                "OWO", "WXW", "OWO", 'O', "ingotSilver", 'W', Items.field_151133_ar, 'X', Blocks.field_150367_z);

        Craft.addShapedOreRecipe(new ItemStack(ItemLoader.manawrench),
                " WO", "OWW", "WO ", 'W', "ingotIron", 'O', ManaMetalMod.dustMana);


        Craft.addShapedOreRecipe(new ItemStack(BlockLoader.mpconverter),
                "OWO", "QAQ", "QQQ", 'O', ManaMetalMod.DemonBlood, 'W', ItemCraft10.DarkScrap, 'Q',
                "ingotSilver", 'A', ManaMetalMod.BLOCKManaEnergyGenerator1);


        // The pattern "O  ", "O  " is a vertical pair of magicStone2 that yields two magicStone3.
        Craft.addShapedOreRecipe(new ItemStack(ItemCraft10.magicStone3, 2), "O  ", "O  ", 'O', ItemCraft10.magicStone2);
        Craft.addShapedOreRecipe(new ItemStack(ItemLoader.rainbowsteelpotato),
                "OOO", "OAO", "OOO", 'O', ItemCraft10.RainbowSteel.nugget, 'A', Items.field_151174_bG);

        // One BLOCKMetalChest in the grid yields nine minimetalcabinet blocks.
        Craft.addShapelessOreRecipe(new ItemStack(BlockLoader.minimetalcabinet, 9), ManaMetalMod.BLOCKMetalChest);

        Craft.addShapelessOreRecipe(new ItemStack(ItemLoader.jumpjumpwolf),
                Items.field_151121_aF, Items.field_151121_aF, Items.field_151102_aT, "foodStrawberry");

        Craft.addShapedOreRecipe(new ItemStack(ItemLoader.FastFoodBag),
                " W ", "W W", " W ", 'W', "ingotStainlessSteel");

        Craft.addShapedOreRecipe(new ItemStack(ItemLoader.IceFastFoodBag),
                " W ", "W W", " W ", 'W', "ingotBiliha");

        // The plush item's metadata 0, 1 and 2 come from ItemAuthorDrops metadata 50, 44 and 49;
        // metadata 3 comes from Eggbreak.
        Craft.addShapelessOreRecipe(new ItemStack(ItemLoader.PlushDordeTro),
                new ItemStack(ItemCraft10.ItemAuthorDrops, 1, 50));

        Craft.addShapelessOreRecipe(new ItemStack(ItemLoader.PlushDordeTro, 1, 1),
                new ItemStack(ItemCraft10.ItemAuthorDrops, 1, 44));

        Craft.addShapelessOreRecipe(new ItemStack(ItemLoader.PlushDordeTro, 1, 2),
                new ItemStack(ItemCraft10.ItemAuthorDrops, 1, 49));

        Craft.addShapelessOreRecipe(new ItemStack(ItemLoader.PlushDordeTro, 1, 3),
                new ItemStack(FeedDragonCore.Eggbreak));

        // powerups indices 5 to 8, 10 and 11 each gate one trtItemCore recipe, for metadata 0 to
        // 3, 5 and 6. Index 9 instead gates metadata 4 as a dungeon reward, and indices 0 to 4
        // gate the weapon recipes further down.
        if (ttConfig.powerups[5])
            Craft.addShapedOreRecipe(new ItemStack(ItemLoader.trtItemCore, 1, 0),
                    "OOO", "OAO", "OOO", 'O', ManaMetalMod.Neutron, 'A', ManaMetalMod.ingotBedrock);

        if (ttConfig.powerups[6])
            Craft.addShapedOreRecipe(new ItemStack(ItemLoader.trtItemCore, 1, 1),
                    "OOO", "OAO", "OOO", 'O', FarmCore.SilverBambooSeed[1], 'A', FarmCore.ItemFoodSugarmelon);

        if (ttConfig.powerups[7])
            Craft.addShapedOreRecipe(new ItemStack(ItemLoader.trtItemCore, 1, 2),
                    "OOO", "OAO", "OOO", 'O', new ItemStack(Items.field_151115_aP, 1, 3), 'A', new ItemStack(ProduceCore.ItemMedical, 1, 22));

        if (ttConfig.powerups[8])
            Craft.addShapedOreRecipe(new ItemStack(ItemLoader.trtItemCore, 1, 3),
                    "OOO", "OAO", "OOO", 'O', EnderCore.ItemChorus, 'A', new ItemStack(ProduceCore.ItemMedical, 1, 18));

        if (ttConfig.powerups[9]) {
            // trtItemCore metadata 4 has no crafting recipe here; it is added to the archeology
            // rewards of four dungeon types, each with the same last argument of 1.
            ManaMetalAPI.addArcheologyAwards(InstanceDungeonType.FireDungeon, new ItemStack(ItemLoader.trtItemCore, 1, 4), 1);
            ManaMetalAPI.addArcheologyAwards(InstanceDungeonType.WaterDungeon, new ItemStack(ItemLoader.trtItemCore, 1, 4), 1);
            ManaMetalAPI.addArcheologyAwards(InstanceDungeonType.GrassDungeon, new ItemStack(ItemLoader.trtItemCore, 1, 4), 1);
            ManaMetalAPI.addArcheologyAwards(InstanceDungeonType.IceDungeon, new ItemStack(ItemLoader.trtItemCore, 1, 4), 1);
        }

        if (ttConfig.powerups[10])
            Craft.addShapedOreRecipe(new ItemStack(ItemLoader.trtItemCore, 1, 5),
                    "QWQ", "WOW", "QWQ", 'Q', ItemCraft10.LifeStone, 'W', new ItemStack(ProduceCore.ItemHerbsS, 1, 9), 'O', Items.field_151156_bN);

        if (ttConfig.powerups[11])
            Craft.addShapedOreRecipe(new ItemStack(ItemLoader.trtItemCore, 1, 6),
                    "QWQ", "WWW", "QWQ", 'Q', new ItemStack(TextileCore.ItemTextiles, 1, 12), 'W', new ItemStack(TextileCore.ItemTextiles, 1, 1));

        // Indices 0 to 4 share one pattern and the same Lapuda ingredients; only the centre A, a
        // NetherCore AT_ item, decides which of the five items is made.
        if (ttConfig.powerups[0])
            Craft.addShapedOreRecipe(new ItemStack(ItemLoader.ItemHeavyCrossbow),
                    "OWO", "QAQ", "QQQ", 'O', LapudaCore.ItemLapudaDust, 'W', LapudaCore.ItemTimeBossdrop, 'Q', LapudaCore.ingotSkyPower, 'A', NetherCore.AT_Crossbow);

        if (ttConfig.powerups[1])
            Craft.addShapedOreRecipe(new ItemStack(ItemLoader.ItemAncientPotion),
                    "OWO", "QAQ", "QQQ", 'O', LapudaCore.ItemLapudaDust, 'W', LapudaCore.ItemTimeBossdrop, 'Q', LapudaCore.ingotSkyPower, 'A', NetherCore.AT_Potion);

        if (ttConfig.powerups[2])
            Craft.addShapedOreRecipe(new ItemStack(ItemLoader.ItemBigSword),
                    "OWO", "QAQ", "QQQ", 'O', LapudaCore.ItemLapudaDust, 'W', LapudaCore.ItemTimeBossdrop, 'Q', LapudaCore.ingotSkyPower, 'A', NetherCore.AT_Sword);

        if (ttConfig.powerups[3])
            Craft.addShapedOreRecipe(new ItemStack(ItemLoader.ItemHarp),
                    "OWO", "QAQ", "QQQ", 'O', LapudaCore.ItemLapudaDust, 'W', LapudaCore.ItemTimeBossdrop, 'Q', LapudaCore.ingotSkyPower, 'A', NetherCore.AT_Harp);

        if (ttConfig.powerups[4])
            Craft.addShapedOreRecipe(new ItemStack(ItemLoader.ItemHorn),
                    "OWO", "QAQ", "QQQ", 'O', LapudaCore.ItemLapudaDust, 'W', LapudaCore.ItemTimeBossdrop, 'Q', LapudaCore.ingotSkyPower, 'A', NetherCore.AT_Horn);

        Craft.addShapedOreRecipe(new ItemStack(BlockLoader.ManaPot),
                "OOO", "QAQ", "QQQ", 'O', "plankWood", 'Q', ManaMetalMod.ingotManaS, 'A', ManaMetalMod.ManaSGear);

        Craft.addShapedOreRecipe(new ItemStack(ItemLoader.KeyChains),
                " Q ", "Q Q", " Q ", 'Q', ManaMetalMod.ingotBrass);


        // Both objects are constructed and dropped at once, so whatever they register happens
        // inside their constructors.
        new SecondaryCraft();
        new HotWaterBag();


        // This shapeless entry always yields metadata 0. CraftInjectionHPwater, constructed next,
        // adds a second recipe for the same inputs that carries the HPwater's metadata over.
        Craft.addShapelessOreRecipe(new ItemStack(ItemLoader.InjectionHPwater),
                ItemCraft3.ItemNewHPwaterE, "stickIron");

        new CraftInjectionHPwater();
        new OPTool();

        // ItemLoader.manawrench sits at the middle-left of the pattern, so this recipe uses the
        // wrench registered earlier in this method as an ingredient.
        Craft.addShapedOreRecipe(new ItemStack(BlockLoader.WeaponModificationStation),
                "XXX", "ORZ", "QAQ",
                'X', new ItemStack(EpicOreCore.BlockCopperWell3, 1, 0),
                'O', ItemLoader.manawrench, 'R', CastingCore.BlockCastingOthers7,
                'Z', CastingCore.ItemCastingHamm, 'Q', "blockGold", 'A', "plankWood");
    }

    private static void registerSmelting() {

    }

    private static void registerFuel() {

    }

    /**
     * A water-filled cold bag (haswater true, hot 0) plus one Items.field_151065_br gives the
     * heated bag with hot 50.
     */
    public static void addHotWaterBag() {

        Craft.addShapelessOreRecipe(getHotWaterBag(true),
                getHotWaterBag(false), Items.field_151065_br);

        // The empty bag's tag has hot 0 and haswater false, so it differs from
        // getHotWaterBag(false) only in haswater.
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74776_a("hot", 0F);
        nbt.func_74757_a("haswater", false);
        ItemStack emptyBag = new ItemStack(ItemLoader.HotWaterBag);
        emptyBag.func_77982_d(nbt);

        // Each recipe gets its own copy of emptyBag, so the two recipes never share one output stack.
        Craft.addShapelessOreRecipe(emptyBag.func_77946_l(),
                Items.field_151116_aA, EarlystrengthCore.GrassHayString);

        Craft.addShapelessOreRecipe(emptyBag.func_77946_l(),
                Items.field_151116_aA, Items.field_151007_F);
    }

    /**
     * Both branches set haswater to true and differ only in "hot": getHotWaterBag(true) stores 50F
     * and getHotWaterBag(false) stores 0F.
     */
    public static ItemStack getHotWaterBag(boolean hot) {
        // A new stack and a new tag are built on every call, so a caller can change the returned
        // stack without touching other recipes.
        ItemStack itemStack = new ItemStack(ItemLoader.HotWaterBag);

        if (hot) {
            NBTTagCompound nbt = new NBTTagCompound();
            nbt.func_74757_a("haswater", true);
            nbt.func_74776_a("hot", 50F);
            itemStack.func_77982_d(nbt);
        } else {
            NBTTagCompound nbt = new NBTTagCompound();
            nbt.func_74757_a("haswater", true);
            nbt.func_74776_a("hot", 0F);
            itemStack.func_77982_d(nbt);
        }

        return itemStack;
    }


}
