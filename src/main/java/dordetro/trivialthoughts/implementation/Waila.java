/*
 * Registers one shared provider for a set of tile-entity, block and interface classes, and builds
 * the body lines of the hover tooltip for whichever of them is being looked at. getWailaBody first
 * asks the server for a MagicjadeUpdate through a cooldown kept in ClientProxy when
 * ttConfig.WailaSynchronous is on, then walks an if/else chain on the tile's and block's types and
 * appends localized lines from TT.getText to the list it was given. The beehive branch reserves
 * two lines and overwrites them in place as its working conditions are checked. The injection
 * branch compares the client player's inventory with ManaMetalInjectionData recipes. The stack,
 * head and tail methods return null and getNBTData adds no data, so only body lines come from this
 * class.
 */
package dordetro.trivialthoughts.implementation;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaRegistrar;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import project.studio.manametalmod.Lapuda.IAetherEnergyMaker;
import project.studio.manametalmod.Lapuda.IAetherEnergyUse;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IAlcoholItem;
import project.studio.manametalmod.blocks.BlockCrystalStone;
import project.studio.manametalmod.blocks.BlockDirtBase;
import project.studio.manametalmod.blocks.BlockDirtGarden;
import project.studio.manametalmod.blocks.BlockSaltPan;
import project.studio.manametalmod.blocks.BlockTileEntityHumanReform;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.HumanReform;
import project.studio.manametalmod.dark_magic.IDarkEnergyUse;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.instance_dungeon.BlockTileEntityMetalDungeonChest;
import project.studio.manametalmod.items.craftingRecipes.ManaMetalInjectionData;
import project.studio.manametalmod.originmagic.IMysteriousEnergyMaker;
import project.studio.manametalmod.originmagic.IMysteriousEnergyUse;
import project.studio.manametalmod.produce.beekeeping.BeeAttributes;
import project.studio.manametalmod.produce.beekeeping.BeeEffect;
import project.studio.manametalmod.produce.beekeeping.BlockHoneycomb;
import project.studio.manametalmod.produce.beekeeping.ItemBeeQueen;
import project.studio.manametalmod.produce.beekeeping.TileEntityBeehive;
import project.studio.manametalmod.produce.brewing.TileEntityPotionWineBarrel;
import project.studio.manametalmod.produce.farming.BlockDirtFarm;
import project.studio.manametalmod.produce.textile.BlockSilkworm;
import project.studio.manametalmod.season.Season;
import project.studio.manametalmod.season.WorldSeason;
import project.studio.manametalmod.tileentity.TileEntityCrystalZ;
import project.studio.manametalmod.tileentity.TileEntityManaMetalInjection;
import project.studio.manametalmod.tileentity.TileEntitySpeed;
import project.studio.manametalmod.world.biome.BiomeHelp;
import project.studio.manametalmod.world.nether.NetherCore;
import project.studio.manametalmod.world.thuliumempire.DemonReform;
import project.studio.manametalmod.world.thuliumempire.ISoulEnergyUse;
import project.studio.manametalmod.world.thuliumempire.ThuliumEmpireCore;

import dordetro.trivialthoughts.ClientProxy;
import dordetro.trivialthoughts.TT;
import dordetro.trivialthoughts.TrivialThoughts;
import dordetro.trivialthoughts.network.MagicjadeUpdate;
import dordetro.trivialthoughts.tileentity.TileEntityMPConverter;
import dordetro.trivialthoughts.tileentity.TileEntityTanks;
import dordetro.trivialthoughts.tileentity.TileEntityWaterPump;
import dordetro.trivialthoughts.ttConfig;

public class Waila implements IWailaDataProvider
{
	/**
	 * A single instance serves every listed class, which works because the provider has no fields;
	 * interfaces such as IDarkEnergyUse and IAetherEnergyUse are registered next to concrete
	 * classes, so the body method has to tell them apart by instanceof.
	 */
	public static void callbackRegister(IWailaRegistrar registrar)
	{
		Waila instance = new Waila();
		registrar.registerBodyProvider(instance, TileEntityTanks.class);
		registrar.registerBodyProvider(instance, TileEntityCrystalZ.class);
		registrar.registerBodyProvider(instance, TileEntityWaterPump.class);
		registrar.registerBodyProvider(instance, TileEntityBeehive.class);
		registrar.registerBodyProvider(instance, TileEntityMPConverter.class);
		registrar.registerBodyProvider(instance, IDarkEnergyUse.class);
		registrar.registerBodyProvider(instance, BlockCrystalStone.class);
		registrar.registerBodyProvider(instance, BlockDirtFarm.class);
		registrar.registerBodyProvider(instance, BlockDirtBase.class);
		registrar.registerBodyProvider(instance, BlockSilkworm.class);
		registrar.registerBodyProvider(instance, BlockSaltPan.class);
		registrar.registerBodyProvider(instance, BlockTileEntityMetalDungeonChest.class);
		registrar.registerBodyProvider(instance, TileEntityPotionWineBarrel.class);
		registrar.registerBodyProvider(instance, IMysteriousEnergyUse.class);
		registrar.registerBodyProvider(instance, IMysteriousEnergyMaker.class);
		registrar.registerBodyProvider(instance, IAetherEnergyMaker.class);
		registrar.registerBodyProvider(instance, IAetherEnergyUse.class);
		registrar.registerBodyProvider(instance, TileEntityManaMetalInjection.class);
	}

	/**
	 * Returns null, so this provider supplies no stack of its own.
	 */
	@Override
	public ItemStack getWailaStack(IWailaDataAccessor accessor, IWailaConfigHandler config) 
	{
		return null;
	}

	/**
	 * Contributes no head lines.
	 */
	@Override
	public List<String> getWailaHead(ItemStack itemStack, List<String> tip,IWailaDataAccessor accessor, IWailaConfigHandler config) 
	{
		return null;
	}

	/**
	 * Appends to Tip and returns that same list; only the first matching branch of the chain runs.
	 * tile is null for plain blocks, which makes every instanceof test on it false, so only the
	 * block tests can match.
	 */
	@Override
	public List<String> getWailaBody(ItemStack itemStack, List<String> Tip,IWailaDataAccessor accessor, IWailaConfigHandler config) 
	{
		TileEntity tile = accessor.getTileEntity();
		Block block = accessor.getBlock();
		
		// "#.##" prints at most two fraction digits and drops trailing zeros, for example 83.333
		// becomes "83.33" and 50.0 becomes "50".
		DecimalFormat   df=new   DecimalFormat("#.##");  
		
		// The sync request runs before and apart from the branches below, for any registered tile;
		// blocks with no tile never send one.
		if(ttConfig.WailaSynchronous)
		{
			if(tile!=null)
			{
				// wailaBlockSyncCooldown is set to 10 whenever a request goes out, so a MagicjadeUpdate
				// with the tile's coordinates is sent only once wailaBlockSyncCooldown has dropped back
				// to zero or below.
				if(ClientProxy.wailaBlockSyncCooldown<=0)
				{
					ClientProxy.wailaBlockSyncCooldown=10;
					TrivialThoughts.network.sendToServer(new MagicjadeUpdate(2,tile.field_145851_c,tile.field_145848_d,tile.field_145849_e,0,0,0));
				}
			}
		}
		
		// Tile checks come first in the chain, so these branches win over the block checks that
		// follow them.
		if(tile instanceof TileEntityTanks)
		{
			Tip.add(TT.getText("waila.MetalEnergyStock") + ((TileEntityTanks)tile).energyStock);
		}else if(tile instanceof TileEntityCrystalZ)
		{
			TileEntityCrystalZ tecz =(TileEntityCrystalZ)tile;
			
			// Exactly one of the two lock lines is always shown.
			if(tecz.isLock){
				Tip.add(TT.getText("waila.Crystal.isLock"));
			}else{
				Tip.add(TT.getText("waila.Crystal.notLock"));
			}
			
			if(tecz.target != null){
				Tip.add(TT.getText("waila.Crystal.target") + tecz.target.func_77973_b().func_77653_i(tecz.target));
			}
			
			// posSource is read as three coordinates; the block that func_147439_a returns for
			// them is shown in brackets through func_149732_F after the comma-separated numbers.
			if(tecz.posSource != null){
				Tip.add(TT.getText("waila.Crystal.posSource") + tecz.posSource[0]+ ',' +tecz.posSource[1] + ',' + tecz.posSource[2] + '[' + tecz.func_145831_w().func_147439_a(tecz.posSource[0],tecz.posSource[1],tecz.posSource[2]).func_149732_F() + ']');
			}
			
			if(tecz.posTarget != null){
				Tip.add(TT.getText("waila.Crystal.posTarget") + tecz.posTarget[0]+ ',' +tecz.posTarget[1] + ',' + tecz.posTarget[2]+ '[' + tecz.func_145831_w().func_147439_a(tecz.posTarget[0],tecz.posTarget[1],tecz.posTarget[2]).func_149732_F() + ']');
			}
			
			if(tecz.temp != null){
				// The cache line gives the item text, then "*" and field_77994_a of the cached
				// stack.
				Tip.add(TT.getText("waila.Crystal.cache") + tecz.temp.func_77973_b().func_77653_i(tecz.temp) + "*" + tecz.temp.field_77994_a);
			}
			
			// Range and layer are shown even when target, both positions and the cache are null.
			Tip.add(TT.getText("waila.Crystal.range") + tecz.range);
			Tip.add(TT.getText("waila.Crystal.layer") + tecz.layer);
			
		}else if(tile instanceof TileEntityWaterPump)
		{
			TileEntityWaterPump tewp = (TileEntityWaterPump)tile;
			// workTime is divided by 20 with integer division; above 60 seconds the value is split
			// into minutes and leftover seconds. Example: workTime 2500 gives seconds 125, so
			// minute 2 and remainder 5; exactly 60 stays in the seconds-only form.
			int seconds = tewp.workTime/20;
			if(seconds>60)
			{
				int minute = seconds/60;
				Tip.add(TT.getText("waila.WaterPump") + minute + TT.getText("waila.time") + (seconds-minute*60) + TT.getText("waila.time1"));
			}else
			{
				Tip.add(TT.getText("waila.WaterPump") + seconds + TT.getText("waila.time1"));
			}

		} else if(tile instanceof TileEntityBeehive)
		{
			TileEntityBeehive teb = (TileEntityBeehive)tile;
			
			int lightValue = teb.func_145831_w().func_72957_l(teb.field_145851_c, teb.field_145848_d, teb.field_145849_e);
			
			boolean notworking = false;
			
			// Both lines start at 100% and their indices are remembered, so later checks can
			// overwrite them with Tip.set while reason lines are appended after them.
			Tip.add(TT.getText("waila.beework0") + "100%");
			Tip.add(TT.getText("waila.beework8") + "100%");
			int efficiencyLine = Tip.size()-1;
			int workLine = efficiencyLine - 1;
			
			// work starts at 100 and any blocking check sets it to 0; notworking records a block
			// so the efficiency figure is not computed.
			int work = 100;
			
			int bees = teb.beeCount();
			
			int flowers = teb.findFlowers();
			
			// Without a bee, both lines are zeroed and the branch returns before any other check.
			if(!teb.hasBee())
			{
				Tip.set(workLine, TT.getText("waila.beework0") + "0%");
				Tip.set(efficiencyLine, TT.getText("waila.beework8") + "0%");
				Tip.add(TT.getText("waila.beework3"));
				return Tip;
			}
			
			// Applies only with the season system on, in dimension 0, and when the item in
			// items[0] lacks coldresistant; winter blocks the hive, any other season adds the
			// beework10 line.
			if(M3Config.SeasonSystem && MMM.getDimensionID(teb.func_145831_w()) == 0 && !ItemBeeQueen.isEffect(BeeEffect.coldresistant, teb.items[0]))
			{
	    		if(WorldSeason.NowSeason == Season.winter)
	    		{
	    			
	    			work=0;
	    			notworking=true;
	    			Tip.set(efficiencyLine, TT.getText("waila.beework8") + "0%");
	    			Tip.add(TT.getText("waila.beework5"));
	    			
	    		}else
	    		{
	    			Tip.add(TT.getText("waila.beework10"));
	    		}
			}
			
			// dayTime is func_72820_D modulo 24000, and values strictly between 12541 and 23460
			// block the hive unless nightwalk is present. Example: 36000 gives 12000, which is
			// outside that range, so the beework12 line is added.
			if(MMM.getDimensionID(teb.func_145831_w()) == 0 && !ItemBeeQueen.isEffect(BeeEffect.nightwalk, teb.items[0]))
			{
	    		long dayTime = teb.func_145831_w().func_72820_D()%24000;
	    		if(dayTime > 12541 && dayTime < 23460)
	    		{
	    			work=0;
	    			notworking=true;
	    			Tip.set(efficiencyLine, TT.getText("waila.beework8") + "0%");
	    			Tip.add(TT.getText("waila.beework11"));
	    		}else
	    		{
	    			Tip.add(TT.getText("waila.beework12"));
	    		}
	    			
			}
			
			// Outside dimension 0 the hive is blocked unless the anotherworld effect is present;
			// each of these checks appends its own reason, so several can show at once.
			if(MMM.getDimensionID(teb.func_145831_w()) != 0 && !ItemBeeQueen.isEffect(BeeEffect.anotherworld, teb.items[0]))
			{
    			work=0;
    			notworking=true;
    			Tip.set(efficiencyLine, TT.getText("waila.beework8") + "0%");
    			Tip.add(TT.getText("waila.beework14"));
			}
			
			// lightValue, read at the hive's own position, must be at least 9.
			if(lightValue<9)
			{
				work=0;
    			notworking=true;
    			Tip.set(efficiencyLine, TT.getText("waila.beework8") + "0%");
    			Tip.add(TT.getText("waila.beework2"));
			}
			
			// Fewer than 4 flowers zeroes both lines and returns, so no efficiency, speed-block or
			// timer lines appear.
			if(flowers < 4){
				Tip.set(workLine, TT.getText("waila.beework0") + "0%");
				Tip.set(efficiencyLine, TT.getText("waila.beework8") + "0%");
				Tip.add(TT.getText("waila.beework4"));
				return Tip;
			}
	    	
	    	// Under 24 bees, a still-working hive scales work linearly; 12 bees give 12 / 0.24 =
	    	// 50, and 24 would give 100. A blocked hive keeps 0.
	    	if(bees < 24){
	    		if(work>0)
	    			work = (int)((float)bees / 0.24F);
	    		Tip.add(TT.getText("waila.beework6"));
	    	}
	    	
	    	// The flower note only adds a line and changes neither work nor the flower count.
	    	if(flowers < 24){
	    		Tip.add(TT.getText("waila.beework7"));
	    	}
	    	
	    	// Flowers and bees are counted in groups of four. Any bees at all count as at least
	    	// one group, and flower groups are capped at the bee groups. For example, 40 flowers
	    	// and 20 bees give flowers = 10, bees = 5, so flowers = 5.
	    	flowers/=4;
	    	if(bees>0)
	    	{
	    		bees/=4;
	    		if(bees<=0)bees=1;
	    	}
	    	
	    	if(bees>0)
	    	{
	    		if(flowers>bees)
	    		{
	    			flowers=bees;
	    		}
	    	}
	    	
    		if(!notworking){
    			// Flower groups give the base percentage, so flowers = 5 gives 5 / 0.06 ≈ 83.33.
    			float workefficiency = (float)flowers / 0.06F;
		    	// hiveSpeed is 0 unless the block from func_145838_q is a BlockHoneycomb. The
		    	// flower-sea biome and a mythical animal each subtract 120, and the anotherworld
		    	// and eternallife effects multiply by 1.2 and 2.0, cut to whole numbers.
		    	float hiveSpeed = 0;
		    	if(teb.func_145838_q() instanceof BlockHoneycomb)
		    	{
		    		hiveSpeed = ((BlockHoneycomb)teb.func_145838_q()).speed;
		    	}
		    	
		    	if(MMM.isTargetBiome(teb.field_145851_c, teb.field_145849_e, teb.func_145831_w(), BiomeHelp.BiomeFlowerSea)){
		    		hiveSpeed-=120.0f;
		    	}
		    	
		    	if(teb.hasMythicalAnimal()){
		    		hiveSpeed-=120.0f;
		    	}
		    	
		    	if(ItemBeeQueen.isEffect(BeeEffect.anotherworld, teb.items[0])){
		    		hiveSpeed=(int) (hiveSpeed*1.2);
		    	}
		    	
		    	if(ItemBeeQueen.isEffect(BeeEffect.eternallife, teb.items[0])){
		    		hiveSpeed=(int) (hiveSpeed*2.0);
		    	}
		    	
		    	// Adds (1 - 0.01 × efficiency) of the current speed: attribute 100 leaves it
		    	// unchanged, 50 makes 1000 into 1500, and 0 doubles it.
		    	hiveSpeed += (hiveSpeed*(1-(0.01F*ItemBeeQueen.getBeeAttributes(BeeAttributes.efficiency, teb.items[0]))));
		    	
		    	// A lower hiveSpeed raises the figure; 83.33 with hiveSpeed 1500 gives 83.33 ×
		    	// 1730 / 1500 ≈ 96.11, shown as "96.11%".
		    	workefficiency *= 1730.0f / hiveSpeed;
		    	
		    	Tip.set(efficiencyLine, TT.getText("waila.beework8") + df.format(workefficiency) + '%');
    		}

			// Looks at the tile one block below the hive; anything other than a TileEntitySpeed
			// adds the beework9 line.
			if(!(teb.func_145831_w().func_147438_o(teb.field_145851_c, teb.field_145848_d - 1, teb.field_145849_e) instanceof TileEntitySpeed))
			{
				Tip.add(TT.getText("waila.beework9"));
			}
			
			// The pollination attribute divided by 3 scales work, and the cast truncates: an
			// attribute of 3 keeps it, and 6 turns 50 into 100.
			work = (int) ( (float)work * (ItemBeeQueen.getBeeAttributes(BeeAttributes.pollination, teb.items[0])/3f) );
			
			// The work line already reads 100%, so it is rewritten only when work differs.
			if(work != 100)
			{
				Tip.set(workLine, TT.getText("waila.beework0") + work + '%');
			}
			
			// teb.time is divided by 20 and shown with an "s" suffix.
			Tip.add(TT.getText("waila.beework13") + (teb.time/20) + "s");
			
		}else if(block instanceof BlockCrystalStone)
		{
			// Both checks read the position above the block: a block other than
			// Blocks.field_150350_a or ManaCrystal gives the BlockCrystalStone1 line, otherwise
			// func_72957_l of 4 or more gives BlockCrystalStone, and below 4 nothing is added.
			MovingObjectPosition mop = accessor.getPosition();
			int lightAbove = accessor.getWorld().func_72957_l(mop.field_72311_b,mop.field_72312_c+1,mop.field_72309_d);
			Block blockAbove = accessor.getWorld().func_147439_a(mop.field_72311_b,mop.field_72312_c+1,mop.field_72309_d);
			if(blockAbove != Blocks.field_150350_a && blockAbove != ManaMetalMod.ManaCrystal)
			{
				Tip.add(TT.getText("waila.BlockCrystalStone1"));
			}else if(lightAbove>=4)
			{
				Tip.add(TT.getText("waila.BlockCrystalStone"));
			}
			
		}else if(tile instanceof TileEntityMPConverter)
		{	
			TileEntityMPConverter tempc = (TileEntityMPConverter)tile;
			// The stored energy is shown over a fixed 30000.
			Tip.add(TT.getText("waila.magic.magicenergy") + tempc.getEnergy().getEnergy() + "/30000") ;
		}
		else
		{
			// Dirt blocks are tested before the tile interfaces in this inner chain, so a dirt
			// block never reaches the energy lines.
			if(block instanceof BlockDirtFarm || block instanceof BlockDirtBase)
			{
				if(block instanceof BlockDirtGarden)
				{
					if(MMM.getDimensionID(accessor.getWorld())!=M3Config.WorldGardenID)
						Tip.add(TT.getText("waila.world"));
				}
				// NetherCore.glow_crystal skips the water check; for other dirt blocks a false
				// TT.hasWater adds the water line.
				if(block!=NetherCore.glow_crystal)
				{
					MovingObjectPosition mop = accessor.getPosition();
					if(!TT.hasWater(accessor.getWorld(), mop.field_72311_b,mop.field_72312_c,mop.field_72309_d))
					{
						Tip.add(TT.getText("waila.water"));
					}
				}

			}else
			if (tile instanceof IDarkEnergyUse) {
				
				IDarkEnergyUse darktile = (IDarkEnergyUse)tile;
				
				// Each energy line shows only when the matching import check returns true.
				if(darktile.canImport())Tip.add(TT.getText("waila.darkenergy") + darktile.getEnergy().getEnergy());
				
				if(tile instanceof ISoulEnergyUse)
				{
					ISoulEnergyUse soul = (ISoulEnergyUse)tile;
					if(soul.canImportSoul())Tip.add(TT.getText("waila.soulenergy") + soul.getSoulEnergy().getEnergy());
				}
				
				if(block instanceof BlockTileEntityHumanReform)
				{
					// The reform lists come from the looking player's data, not from the block;
					// Reforms and HumanDurability are read with the same index, as are Demon and
					// DemonDurability, and null or None slots are skipped.
					ManaMetalModRoot mmmroot = MMM.getEntityNBT(accessor.getPlayer());
					
					for(int i=0;i<mmmroot.carrer.HRM.Reforms.length;i++)
					{
						HumanReform hr = mmmroot.carrer.HRM.Reforms[i];
						if(hr!=null && hr!=HumanReform.None)
						Tip.add(TT.getText("HumanReform.name." + hr.ordinal()) + TT.getText("waila.Durability")+mmmroot.carrer.HRM.HumanDurability[i]);
					}
					
					for(int i=0;i<mmmroot.carrer.HRM.Demon.length;i++)
					{
						DemonReform dr = mmmroot.carrer.HRM.Demon[i];
						if(dr!=null && dr!=DemonReform.None)
						Tip.add(TT.getText("DemonReform.name." + dr.ordinal()) + TT.getText("waila.Durability")+mmmroot.carrer.HRM.DemonDurability[i]);
					}
				}else if(block == ThuliumEmpireCore.BlockTileEntitySacrificialCeremonys)
				{
					// The ceremony count is likewise read from the player's data.
					ManaMetalModRoot mmmroot = MMM.getEntityNBT(accessor.getPlayer());
					Tip.add(TT.getText("waila.SacrificialCeremonys") + mmmroot.carrer.SacrificialCeremonyCount);
				}
			}else if(block instanceof BlockSilkworm)
			{
				// Metadata times ten is shown as the percentage, so 7 gives 70%.
				Tip.add(TT.getText("waila.silkworm") +  accessor.getMetadata()*10 + "%");
			}else if(block instanceof BlockSaltPan)
			{
				// Metadata 0 to 13 maps to metadata × 7.1 (13 gives 92.3), 14 shows exactly 100%,
				// and anything higher shows 0%.
				if(accessor.getMetadata() < 14){
					Tip.add(TT.getText("waila.silkworm") +  df.format(accessor.getMetadata()*7.1) + "%");
				}else if(accessor.getMetadata() == 14){
					Tip.add(TT.getText("waila.silkworm") +  "100%");
				}else{
					Tip.add(TT.getText("waila.silkworm") +  "0%");
				}
			}
			else if(tile instanceof TileEntityPotionWineBarrel)
			{
				// Mold percentages divide moldcount × 100 by limits that shrink with the aging
				// level's ordinal; while aging the next level (ordinal + 1) is used. Example:
				// ordinal 1 and moldcount 100 give 10000 / 320 = 31.25 and 10000 / 160 = 62.5
				// while aging, and 27.78 and 55.56 otherwise.
				TileEntityPotionWineBarrel bar = (TileEntityPotionWineBarrel)tile;
				if(bar.canaging){
					if(bar.aging){
						Tip.add(TT.getText("waila.barcanagingX"));
						Tip.add(TT.getText("waila.barmold1") + df.format((bar.moldcount*100) / (400.0F - ((bar.aginglevel.ordinal()+1) * 40))) + "%");
						Tip.add(TT.getText("waila.barmold2") + df.format((bar.moldcount*100) / (200.0F - ((bar.aginglevel.ordinal()+1) * 20))) + "%");
					}else{
						if(bar.aginglevel == IAlcoholItem.AgingLevel.Ultra){
							Tip.add(TT.getText("waila.barcanagingN"));
						}else{
							Tip.add(TT.getText("waila.barcanagingY"));
						}
						Tip.add(TT.getText("waila.barmold1") + df.format((bar.moldcount*100) / (400.0F - (bar.aginglevel.ordinal() * 40))) + "%");
						Tip.add(TT.getText("waila.barmold2") + df.format((bar.moldcount*100) / (200.0F - (bar.aginglevel.ordinal() * 20))) + "%");
					}
				}else{
					Tip.add(TT.getText("waila.barcanagingN"));
				}
			}else if (tile instanceof IMysteriousEnergyMaker) {
				// The four energy interfaces are tested in this order, so a tile implementing more
				// than one shows only the first matching line.
				Tip.add(TT.getText("waila.MysteriousEnergy") + ((IMysteriousEnergyMaker)tile).getEnergy().Energy);
			}else if (tile instanceof IMysteriousEnergyUse) {
				Tip.add(TT.getText("waila.MysteriousEnergy") + ((IMysteriousEnergyUse)tile).getEnergy().Energy);
			}else if(tile instanceof IAetherEnergyMaker){
				Tip.add(TT.getText("waila.AetherEnergy") + ((IAetherEnergyMaker)tile).getEnergy().Energy);
			}else if(tile instanceof IAetherEnergyUse){
				Tip.add(TT.getText("waila.AetherEnergy") + ((IAetherEnergyUse)tile).getEnergy().Energy);
			}else if(tile instanceof TileEntityManaMetalInjection)
			{
				// Result 2 starts the recipe search, 0 and 1 add fixed lines, and any other value
				// adds nothing.
				int result = TT.testInjectionBlock(tile.func_145831_w(), tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
				
				if(result == 2)
				{
					// The player comes from Minecraft.func_71410_x() rather than from accessor.
					EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
					
					boolean merged=false;
					
					// Entry 8 of each recipe is compared, ignoring NBT, with every inventory slot;
					// each match runs the coverage check, so the trigger item held in several
					// slots repeats the same check.
					for(int i=0;i<ManaMetalInjectionData.getItemCount();i++)
					{
						for(int j=0;j<player.field_71071_by.func_70302_i_();j++)
						{
							if(player.field_71071_by.func_70301_a(j)!=null)
							{
								
								if(MMM.isItemStackEqualNoNBT(player.field_71071_by.func_70301_a(j), ManaMetalInjectionData.getItem(i)[8]))
								{
									ItemStack[] items = ManaMetalInjectionData.getItem(i);
									
									// merge the recipe's ingredients into stacks per item and damage
									List<ItemStack> itemlist = new ArrayList<ItemStack>();
									
									// Entries 0 to 8 are merged, including entry 8; two entries of
									// the same item and damage with counts 1 and 2 become one
									// entry of 3.
									for(int it=0;it<9;it++)
									{
										// merged is reset for each ingredient, so it records whether
										// this ingredient merged into an existing entry of the
										// same item and damage.
										merged = false;
										
										if(items[it]!=null)
										{
											for(int index=0;index<itemlist.size();index++)
											{
												if(itemlist.get(index).func_77973_b() == items[it].func_77973_b() && itemlist.get(index).func_77960_j() == items[it].func_77960_j())
												{
													itemlist.get(index).field_77994_a +=items[it].field_77994_a;
													merged=true;
												}
											}
											
											if(merged==false)
											{
												itemlist.add(items[it].func_77946_l());
											}
										}
									}
									
									
									// Matching inventory slots are subtracted from each merged
									// need until it reaches zero or below; the outer loop stops at
									// the first need left positive, since the recipe can no longer
									// be covered.
									for(ItemStack stack : itemlist)
									{
										for(int backpack=0;backpack < player.field_71071_by.func_70302_i_();backpack++)
										{
											if(player.field_71071_by.func_70301_a(backpack) != null)
											{
												if(player.field_71071_by.func_70301_a(backpack).func_77973_b() == stack.func_77973_b() 
														&& player.field_71071_by.func_70301_a(backpack).func_77960_j() == stack.func_77960_j())
												{
													
													stack.field_77994_a-=player.field_71071_by.func_70301_a(backpack).field_77994_a;
													if(stack.field_77994_a<=0)break;
												}
											}
										}
										
										if(stack.field_77994_a>0)break;
									}
									
									// A single positive need fails the recipe, so needs skipped by
									// the early break do not matter; on success the result name
									// from entry 9 is shown and the method returns at once.
									boolean allCovered=true;
									
									for(ItemStack stack : itemlist)
									{
										if(stack.field_77994_a>0){
											allCovered=false;
											break;
										}
									}
									
									if(allCovered)
									{
										Tip.add(TT.getText("waila.trtInjectiontrue") + ManaMetalInjectionData.getItem(i)[9].func_82833_r());
										
										Tip.add(TT.getText("waila.trtInjectiontrue1"));
										
										return Tip;
									}
								}
								
							}
						}
					}
					
					// Reached when no recipe is covered, including when the player holds no
					// trigger item.
					Tip.add(TT.getText("waila.trtInjectionfalse"));
					Tip.add(TT.getText("waila.trtInjectionfalse2"));
					
				}else if(result == 0)
				{
					Tip.add(TT.getText("waila.trtInjectionfalse"));
					Tip.add(TT.getText("waila.trtInjectionfalse3"));
					
				}else if(result == 1)
				{
					Tip.add(TT.getText("waila.trtInjectionfalse4"));
				}
			}
		}

		return Tip;
	}

	/**
	 * Contributes no tail lines.
	 */
	@Override
	public List<String> getWailaTail(ItemStack itemStack, List<String> tip,IWailaDataAccessor accessor, IWailaConfigHandler config) 
	{
		return null;
	}

	/**
	 * Adds nothing to tag and returns null.
	 */
	@Override
	public NBTTagCompound getNBTData(EntityPlayerMP player, TileEntity tileEntity,NBTTagCompound tag, World world, int x, int y, int z) 
	{
		return null;
	}

}
