/*
 * Drives the mod through FML's lifecycle. preInit widens Potion's static ID table to 256 slots and
 * then hands off to the sided proxy. init may register Waila callbacks before it delegates.
 * postInit delegates first, then copies registry names from ttConfig into ManaMetalAPI lists and
 * maps and adds one pot recipe. Server start registers five commands. The handlers need ttConfig
 * filled before init reads its flags, and they need the item registry complete by postInit, when
 * the name lookups run.
 */
package dordetro.trivialthoughts;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLInterModComms;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameData;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.produce.cuisine.PotRecipe;

import dordetro.trivialthoughts.command.BuildMultiBlock;
import dordetro.trivialthoughts.command.EntityClean;
import dordetro.trivialthoughts.command.EntityTest;
import dordetro.trivialthoughts.command.EntityTestToPlayer;
import dordetro.trivialthoughts.command.give;
import dordetro.trivialthoughts.crafting.CraftingLoader;
import dordetro.trivialthoughts.item.ItemLoader;

/**
 * FML loads this mod only when manametalmod 8.0.0 or later is present, and it loads this mod after
 * that one.
 */
@Mod(modid = TrivialThoughts.MODID, name = TrivialThoughts.NAME, version = "1.7.10-1.2.0" , 
acceptedMinecraftVersions = "[1.7.10]", dependencies = "required-after:manametalmod@[8.0.0,)")

public class TrivialThoughts {
    public static final String NAME = "TrivialThoughts";
    public static final String MODID = "trivialthoughts";
    public static final String VERSION = "1.7.10-1.1.5";

    public static Random ran = new Random();
	public static Logger logger = LogManager.getLogger("TRT");
	public static final Logger LOGGER = LogManager.getLogger("TRTINFO:");
    /**
     * A single channel keyed by MODID, created once when the class is initialised.
     */
    public static final SimpleNetworkWrapper network = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
    
    @Mod.Instance(MODID)
    public static TrivialThoughts instance;

    /**
     * FML injects ClientProxy on the client and CommonProxy on a dedicated server, and every
     * lifecycle handler below forwards to this field.
     */
    @SidedProxy(clientSide="dordetro.trivialthoughts.ClientProxy", 
                       serverSide="dordetro.trivialthoughts.CommonProxy")
    public static CommonProxy proxy;
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Runs before proxy.preInit, so any potion registered during that call can use an ID up to
        // 255, such as ttConfig's BUFFID defaults of 118 to 127.
        expandPotionArray();
        proxy.preInit(event);
    }
    
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
    	// Reads ttConfig.waila, so the config must already be loaded by the end of preInit; each
    	// message names a static method for Waila to call.
    	if(ttConfig.waila){
    		FMLInterModComms.sendMessage("Waila", "register", "dordetro.trivialthoughts.implementation.Waila.callbackRegister");
        	FMLInterModComms.sendMessage("Waila", "register", "dordetro.trivialthoughts.implementation.WailaEntity.registerAddon");
    	}
        proxy.init(event);
    }
    
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);
        // Each pass runs only when its list has content; FoodRootList needs at least two entries
        // because it is read as key/value pairs.
        if(ttConfig.addDungeonItemForConfig.length!=0)addDungeonItemForConfig();
        if(ttConfig.FoodRootBlackListForConfig.length!=0)addFoodRootBlackList();
        if(ttConfig.FoodRootList.length>1)addFoodRootList();
        //add PotRecipe
        ManaMetalAPI.PotFoodRecipe.add(new PotRecipe(new ItemStack(ItemLoader.Cuisine, 1),new int[]{0, 0, 0, 0, 0, 0, 0, 0},100,new Object[]{new ItemStack(Items.field_151078_bh)}));
        ManaMetalAPI.PotFoodRecipeFail.remove(Items.field_151078_bh);
    	CraftingLoader.addHotWaterBag();
    }

    /**
     * Registers fresh command instances every time a server starts, including each start of the
     * integrated server in single player.
     */
    @Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event){
    	//register command
    	event.registerServerCommand(new EntityTest());
    	event.registerServerCommand(new EntityClean());
    	event.registerServerCommand(new EntityTestToPlayer());
    	event.registerServerCommand(new BuildMultiBlock());
    	event.registerServerCommand(new give());
	}
    
    @SuppressWarnings("rawtypes")
	private static void expandPotionArray() {
        // Scans every declared field of Potion and acts on the static table when it matches either
        // of its two names.
        Field[] declaredFields = Potion.class.getDeclaredFields();
        for (Field f : declaredFields) {
            f.setAccessible(true);
            try {
                if (f.getName().equals("potionTypes") || f.getName().equals("field_76425_a")) {
                    Field modfield = Field.class.getDeclaredField("modifiers");
                    modfield.setAccessible(true);
                    // Clearing FINAL in the Field's own modifiers lets f.set replace the static
                    // final array.
                    modfield.setInt(f, f.getModifiers() & ~Modifier.FINAL);

                    Potion[] potions = (Potion[])f.get(null);
                    // Existing entries are copied to the same indices, so potions already
                    // registered keep their IDs; an array longer than 256 makes arraycopy throw,
                    // which is logged and leaves the field as it was.
                    Potion[] newPotions = new Potion[256];
                    System.arraycopy(potions, 0, newPotions, 0, potions.length);
                    f.set(null, newPotions);
                }
            } catch (Exception e) {
            	// Failures are logged per field and the loop carries on to the remaining fields.
            	logger.error("It something went wrong that it cannot to expand the Potion Array to 256.");
            }
        }
    }
    
    static void addDungeonItemForConfig(){
    	for(String s:ttConfig.addDungeonItemForConfig){
    		// A name is added as an item only when the block registry resolves it to a block whose
    		// unlocalized name is tile.air; a name that resolves to a real block is logged and
    		// skipped.
    		Block block=(Block) GameData.getBlockRegistry().func_82594_a(s);
    		if (!block.func_149739_a().equals("tile.air")) {
    			LOGGER.info("Do not add "+ block.func_149739_a() +"blocks to the whitelist for item usage");
            } else {
    		// Names not found in the item registry give null and are skipped without a log line.
    		Item item = (Item) GameData.getItemRegistry().func_82594_a(s);
    		if(item !=null){
    			ManaMetalAPI.ItemCanUseDungeon.add(item);
    			LOGGER.info("add Dungeon Can Use Item:"+ s);
    			}
    		}
    	}
    }
    
    static void addFoodRootBlackList(){
    	for(String s : ttConfig.FoodRootBlackListForConfig){
    		// Unknown names are skipped here too, so a typo in the config leaves no trace in the
    		// log.
    		Item item = (Item) GameData.getItemRegistry().func_82594_a(s);
    		if(item !=null){
    			ManaMetalAPI.FoodRootBlackList.add(item);
    			LOGGER.info("add FoodRootBlackList:"+ s);
    			}
    		}
    	}
	
    
    static void addFoodRootList(){
    	// entries come in key/value pairs; a trailing unpaired entry is ignored
    	for(int i =0;i+1<ttConfig.FoodRootList.length;i+=2){
    		// Example: for entries a, b, c, the loop maps a to b at i = 0, then stops because 3 is
    		// not below 3; a pair is dropped whole if either of its names is unknown.
    		Item key = (Item) GameData.getItemRegistry().func_82594_a(ttConfig.FoodRootList[i]);
    		Item value = (Item) GameData.getItemRegistry().func_82594_a(ttConfig.FoodRootList[i+1]);
    		if(key !=null && value !=null){
    			ManaMetalAPI.FoodRootItemList.put(key, value);
    			LOGGER.info("add FoodRootList,key:" + ttConfig.FoodRootList[i]+". value:"+ttConfig.FoodRootList[i+1]);
    			}
    		}
    	}
    
}
