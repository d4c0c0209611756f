package dordetro.trivialthoughts;

import com.google.common.collect.Sets;

import java.util.Iterator;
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

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.event.EventFx;
import project.studio.manametalmod.fashion.FashionCore;
import project.studio.manametalmod.instance_dungeon.ItemFoodGoldenPineapple;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.produce.cuisine.CuisineCore;
import project.studio.manametalmod.produce.fishing.ItemFoodFishs;
import project.studio.manametalmod.survivalfactor.SurvivalFactorCore;

import dordetro.trivialthoughts.item.ItemLoader;
import dordetro.trivialthoughts.network.ShamBoooon;

public class TT {

	public static Set<Item> SPECIALFOOD = Sets.newHashSet(new Item[]{
			FashionCore.ItemForeverIces,FashionCore.ItemMysteriousClocks,FashionCore.ItemMysteriousIcecreams});

	/**
	 * Looks up a localized string for the given key.
	 */
	public static String getText(String str)
	{
		return StatCollector.func_74838_a(str);
	}
	public static String getTexts(String str,Object ... data)
	{
		return StatCollector.func_74837_a(str, data);
	}
	
	/**
	 * Slot 36 of the mod's per-player item store holds the core item.
	 */
	public static ItemStack getCore(EntityPlayer p)
	{
		return MMM.getEntityNBT(p).item.items[36];
	}

	/**
	 * Only acts when the core slot holds trtItemCore with damage 1. Writes stored trtFoodLevel and
	 * trtSaturationLevel back into the player's NBT, each only when the food restores that stat
	 * and the key exists. Assumes item holds an ItemFood, else the cast throws.
	 */
	public static void banEat(ItemStack item, EntityPlayer p) {
		
		if(getCore(p) != null && getCore(p).func_77973_b() == ItemLoader.trtItemCore && getCore(p).func_77960_j() == 1) {
		NBTTagCompound nbt = p.getEntityData();
		NBTTagCompound playernbt = new NBTTagCompound();
		// Round-trips through full player NBT: write, patch fields, read back.
		p.func_70014_b(playernbt);
		if(((ItemFood)item.func_77973_b()).func_150905_g(item) > 0) {
			if(nbt.func_74764_b("trtFoodLevel"))
				{
				playernbt.func_74768_a("foodLevel", nbt.func_74762_e("trtFoodLevel"));

				}
			}
		if(((ItemFood)item.func_77973_b()).func_150906_h(item) > 0) {
		if(nbt.func_74764_b("trtSaturationLevel"))
			playernbt.func_74776_a("foodSaturationLevel", nbt.func_74760_g("trtSaturationLevel"));
		}
		
		p.func_70037_a(playernbt);
		}
	}
	
	/**
	 * Scans a 9x2x9 box (x and z within 4, y and y+1) and returns on the first water block.
	 */
	public static boolean hasWater(World world, int x, int y, int z) {
		for(int k = x-4; k<=x+4; k++) {
			for(int i = y; i<=y+1; i++ ) {
				for(int j = z-4; j<=z+4; j++) {
				if(world.func_147439_a(k, i, j).func_149688_o() == Material.field_151586_h)
				return true;
				}
			}
		}
		return false;
	}
	public static void Message(EntityPlayer player, String text)
	{
		float f = 0.1F;
		float F = MathHelper.func_76126_a(f);
		player.func_146105_b(new ChatComponentTranslation(text, new Object[0]));
	}
	
	public static String[] food= {"listAllfruit","listAllgrain","listAllmeatraw","listAllveggie","listAllegg","listAllmushroom","listAllfishraw","listAllmilk"};
	/**
	 * Null gives false; an ItemFood gives true; otherwise true only if an ore dictionary name
	 * matches an entry in food.
	 */
	public static boolean isFood(ItemStack it)
	{
		if(it != null)
		{
			if(it.func_77973_b() instanceof ItemFood)
			{
				return true;
				
			}
		}
		else
		{
			return false;
		}
		String[] orename = MMM.getItemOreDictionaryName(it);
		if(orename != null)
		{
			for(int s = 0 ;s<orename.length;s++)
			{
				for(int z = 0;z<food.length;z++)
				{
					if(orename[s].equals(food[z]))
					return true;
				}
			}
		}
		return false; 
	}
	
	/**
	 * Foods are accepted except golden pineapples and fish whose registry name contains "Life".
	 */
	public static boolean canPut(ItemStack it)
	{
		Item item = it.func_77973_b();
		boolean flag = item instanceof ItemFood;
		if(flag)
		{
			if(item instanceof ItemFoodGoldenPineapple)
			{
				flag = false;
			}
			if(item instanceof ItemFoodFishs)
			{
				if(Item.field_150901_e.func_148750_c(item).contains("Life"))
				{
					flag = false;
				}
			}
		}
		
		return flag;
	}
	
	//播放弹出音效
	public static void bo(World worldObj, int x, int y, int z) {
		
		MMM.playSoundFromServer(worldObj, "trivialthoughts:eject",x, y, z, 0.6, TrivialThoughts.ran.nextFloat()*0.1+0.95, 5);
	}
	

	/**从生肉捕获熟肉*/
	public static ItemStack getCookedMeat(ItemStack input) {
		ItemStack itemStack1 = null;
		Item item = input.func_77973_b();
			

			if(item == CuisineCore.itemmeats)
			{

				itemStack1 = new ItemStack(CuisineCore.itemmeats_cook,1,input.func_77960_j());
				return itemStack1;
			}else
			if(item == ItemCraft10.raw_meat)
			{
				itemStack1 = new ItemStack(ItemCraft10.cook_meat);
				return itemStack1;
			}else
			if(item == Items.field_151147_al)
			{
				itemStack1 = new ItemStack(Items.field_151157_am);
				return itemStack1;
			}else
			if(item == Items.field_151082_bd)
			{
				itemStack1 = new ItemStack(Items.field_151083_be);
				return itemStack1;
			}else
			if(item == Items.field_151076_bf)
			{
				itemStack1 = new ItemStack(Items.field_151077_bg);
				return itemStack1;
			}else
			if(item == Items.field_151068_bn)
			{
				itemStack1 = new ItemStack(SurvivalFactorCore.waterBottle,1,5);
				return itemStack1;
			}
		
		return itemStack1;
	}
	
	/**着色剂*/
	public static void usedye(int x, int y, int z, World worldObj) {
		for (int i =0;i<16;i++)
		{
			double ox = TrivialThoughts.ran.nextGaussian()*0.02D;
			double oy = TrivialThoughts.ran.nextGaussian()*0.02D;
			double oz = TrivialThoughts.ran.nextGaussian()*0.02D;
			worldObj.func_72869_a("happyVillager", (double)((float)x + TrivialThoughts.ran.nextFloat()), (double)((float)y + TrivialThoughts.ran.nextFloat()), (double)((float)z + TrivialThoughts.ran.nextFloat()), ox, oy, oz);
		}
		
	}
	/**
	 * Spawns a rocket with Flight 0 and one trailed explosion of 1 to 4 random colors.
	 */
	public static void firefireworks(double x, double y, double z, World worldObj) {
		ItemStack item = new ItemStack(Items.field_151152_bP);      
		NBTTagCompound tag=new NBTTagCompound();          
		NBTTagCompound nbt=new NBTTagCompound();
		nbt.func_74774_a("Flight", (byte)0);
		NBTTagList list=new NBTTagList();
		NBTTagCompound data=new NBTTagCompound();               
		data.func_74774_a("Trail", (byte) 1);
		data.func_74774_a("Type", (byte)0);
		int[] colors=new int[TrivialThoughts.ran.nextInt(4)+1];
		for(int i=0;i<colors.length;i++){
		colors[i]=TrivialThoughts.ran.nextInt(0xffffff);
		}
		data.func_74783_a("Colors", colors);
		list.func_74742_a(data);
		nbt.func_74782_a("Explosions", list);
		tag.func_74782_a("Fireworks", nbt);
		item.func_77982_d(tag);
		final EntityFireworkRocket entityfireworkrocket = new EntityFireworkRocket(worldObj, x, y, z, item);
		worldObj.func_72838_d((Entity)entityfireworkrocket); 
	}
	/**
	 * The sqrt is never negative, so abs has no effect.
	 */
	public static double getEntityDistance(Entity e1,Entity e2)
	{
		return Math.abs(Math.sqrt(Math.pow(e1.field_70165_t - e2.field_70165_t, 2)+Math.pow(e1.field_70163_u - e2.field_70163_u, 2)+Math.pow(e1.field_70161_v - e2.field_70161_v, 2)));
	}
	
	/**
	 * Ray from the eye along the look vector; reach is 5 blocks unless the server player's manager
	 * gives another. With useLiquids true liquids are hit.
	 */
	public static MovingObjectPosition getMovingObjectPositionFromPlayer(World world, EntityPlayer player, boolean useLiquids)
    {
        float f = 1.0F;
        float f1 = player.field_70127_C + (player.field_70125_A - player.field_70127_C) * f;
        float f2 = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * f;
        double d0 = player.field_70169_q + (player.field_70165_t - player.field_70169_q) * (double)f;
        // Client-side eye position subtracts the default eye height, matching vanilla item ray
        // tracing.
        double d1 = player.field_70167_r + (player.field_70163_u - player.field_70167_r) * (double)f + (double)(world.field_72995_K ? player.func_70047_e() - player.getDefaultEyeHeight() : player.func_70047_e());
        double d2 = player.field_70166_s + (player.field_70161_v - player.field_70166_s) * (double)f;
        Vec3 vec3 = Vec3.func_72443_a(d0, d1, d2);
        float f3 = MathHelper.func_76134_b(-f2 * 0.017453292F - (float)Math.PI);
        float f4 = MathHelper.func_76126_a(-f2 * 0.017453292F - (float)Math.PI);
        float f5 = -MathHelper.func_76134_b(-f1 * 0.017453292F);
        float f6 = MathHelper.func_76126_a(-f1 * 0.017453292F);
        float f7 = f4 * f5;
        float f8 = f3 * f5;
        double d3 = 5.0D;
        if(player instanceof EntityPlayerMP)
        	d3 = ((EntityPlayerMP)player).field_71134_c.getBlockReachDistance();
        Vec3 vec31 = vec3.func_72441_c((double)f7 * d3, (double)f6 * d3, (double)f8 * d3);
        return world.func_147447_a(vec3, vec31, useLiquids, !useLiquids, false);
    }
	
	
	
	/**
	 * The explosion packet goes only to players within 64 blocks (squared distance under 4096).
	 */
	public static void boooooon(World world, double x, double y,double z, int size)
	{
		world.func_72908_a(x,y,z, "random.explode", 4.0F, (1.0F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
		Iterator<EntityPlayer> iterator = world.field_73010_i.iterator();

        while (iterator.hasNext())
        {
        	EntityPlayer entityplayer1 = iterator.next();
            double d4 = entityplayer1.func_70092_e(x,y,z);
            double l = 64.0D;
            if (d4 < l*l)
            {
            	// The cast assumes this runs on the server, where world players are
            	// EntityPlayerMP.
            	TrivialThoughts.network.sendTo(new ShamBoooon(x, y, z, size), (EntityPlayerMP)entityplayer1);
            }
        }
        
	}
	
	/**
	 * Heals by maxHealth*v*bloodDataMax, capped by stored blood and by missing health. Example:
	 * max 20, v 0.1, bloodDataMax 5 gives 10, reduced to 4 if only 4 health is missing.
	 */
	public static void removeBloodHelp(EntityPlayer entity, float v) {
		if(M3Config.UseBloodSystem)
		{
			if(entity!=null)
			{
				if(EventFx.canVampire(MMM.getEntityNBT(entity)))
				{
					
					ManaMetalModRoot root = MMM.getEntityNBT(entity);
					float heal = entity.func_110138_aP()*v*root.carrer.bloodDataMax;
					if(root.carrer.bloodData < heal)
					{
						heal = root.carrer.bloodData;
					}
						
					if(heal > entity.func_110138_aP()-entity.func_110143_aJ() )
					{
						heal = entity.func_110138_aP()-entity.func_110143_aJ();
					}
						
					
					if(heal>0)
					{
						// Blood removed is truncated to int while healing uses the float, so
						// fractions heal without cost.
						root.carrer.removeBlood((int)heal);				
						entity.func_70691_i(heal);
					}
				}				
			}
		}
	}
	/**
	 * Applies vanilla post-hit effects (knockback, crits, fire aspect, durability, stats,
	 * exhaustion) without dealing base damage; flag2 false skips all of them, including the final
	 * fire extinguish branch.
	 */
	public static void attackenchantmentHelper(EntityPlayer player, Entity par2Entity, boolean flag2) {
		if (par2Entity.func_70075_an())
        {
            if (!par2Entity.func_85031_j(player))
            {
                float f = (float)player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
                int i = 0;
                float f1 = 0.0F;

                if (par2Entity instanceof EntityLivingBase)
                {
                    f1 = EnchantmentHelper.func_77512_a(player, (EntityLivingBase)par2Entity);
                    i += EnchantmentHelper.func_77507_b(player, (EntityLivingBase)par2Entity);
                }

                if (player.func_70051_ag())
                {
                    ++i;
                }

                if (f > 0.0F || f1 > 0.0F)
                {
                    // Critical hit: falling, airborne, not on ladder or in water, not blind, not
                    // riding, living target.
                    boolean flag = player.field_70143_R > 0.0F && !player.field_70122_E && !player.func_70617_f_() && !player.func_70090_H() && !player.func_70644_a(Potion.field_76440_q) && player.field_70154_o == null && par2Entity instanceof EntityLivingBase;

                    if (flag && f > 0.0F)
                    {
                        f *= 1.5F;
                    }

                    f += f1;
                    boolean flag1 = false;
                    int j = EnchantmentHelper.func_90036_a(player);

                    if (par2Entity instanceof EntityLivingBase && j > 0 && !par2Entity.func_70027_ad())
                    {
                        flag1 = true;
                        // Temporarily ignites the target so the extinguish branch can undo it if
                        // no hit effects apply.
                        par2Entity.func_70015_d(1);
                    }
                    if(flag2) {
                    if (i > 0)
                    {
                        par2Entity.func_70024_g((double)(-MathHelper.func_76126_a(player.field_70177_z * (float)Math.PI / 180.0F) * (float)i * 0.5F), 0.1D, (double)(MathHelper.func_76134_b(player.field_70177_z * (float)Math.PI / 180.0F) * (float)i * 0.5F));
                        player.field_70159_w *= 0.6D;
                        player.field_70179_y *= 0.6D;
                        player.func_70031_b(false);
                    }

                    if (flag)
                    {
                        player.func_71009_b(par2Entity);
                    }

                    if (f1 > 0.0F)
                    {
                        player.func_71047_c(par2Entity);
                    }

                    if (f >= 18.0F)
                    {
                        player.func_71029_a(AchievementList.field_75999_E);
                    }

                    player.func_130011_c(par2Entity);

                    if (par2Entity instanceof EntityLivingBase)
                    {
                        EnchantmentHelper.func_151384_a((EntityLivingBase)par2Entity, player);
                    }

                    EnchantmentHelper.func_151385_b(player, par2Entity);
                    ItemStack itemstack = player.func_71045_bC();
                    Object object = par2Entity;

                    // Dragon parts redirect durability loss to the dragon entity.
                    if (par2Entity instanceof EntityDragonPart)
                    {
                        IEntityMultiPart ientitymultipart = ((EntityDragonPart)par2Entity).field_70259_a;

                        if (ientitymultipart instanceof EntityLivingBase)
                        {
                            object = ientitymultipart;
                        }
                    }

                    if (itemstack != null && object instanceof EntityLivingBase)
                    {
                        itemstack.func_77961_a((EntityLivingBase)object, player);

                        if (itemstack.field_77994_a <= 0)
                        {
                        	player.func_71028_bD();
                        }
                    }

                    if (par2Entity instanceof EntityLivingBase)
                    {
                        player.func_71064_a(StatList.field_75951_w, Math.round(f * 10.0F));

                        if (j > 0)
                        {
                            par2Entity.func_70015_d(j * 4);
                        }
                    }

                    player.func_71020_j(0.3F);
                }
                else if (flag1)
                {
                    par2Entity.func_70066_B();
                }
                }
            }
        }
	}
	
	/**使得物品可以不浪费的加入库存
	 * @param itemstack1 即将传入的物品
	 * @param targetInventory 传入的目标库存
	 * @return 返回未能放入的物品数量
	 */
	public static int insertItemStackToInventory(ItemStack itemstack1, IInventory targetInventory)
	{
		for(int s=0;s<targetInventory.func_70302_i_();s++)
		{
			ItemStack it2 = targetInventory.func_70301_a(s);
			if(it2 == null)
			{
				// An empty slot takes everything at once, ignoring later partial stacks.
				targetInventory.func_70299_a(s, itemstack1.func_77946_l());
				return 0;
			}
			if(MMM.isItemStackEqual(itemstack1, it2))
			{
				int size = MMM.getSpaceStack(it2);
				if(size>0)
				{
					if(size >= itemstack1.field_77994_a)
					{
						it2.field_77994_a+=itemstack1.field_77994_a;
						return 0;
					}
					itemstack1.field_77994_a -= size;
					it2.field_77994_a = it2.func_77976_d();
				}		
				if(itemstack1.field_77994_a <= 0)
				{
					return 0;
				}
			}
		}
		return itemstack1.field_77994_a;
	}
}
