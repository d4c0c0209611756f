/*
 * Works as a magic harp secondary weapon with two uses. Plain use channels: while held with enough
 * mana, it periodically spends mana and fires a healing projectile. Sneak use on the server casts
 * a 300-mana skill when potionBadSword is absent. The skill spawns a light rune and heals nearby
 * players and IFriendly entities. Skill slot 5 then chooses a forward cone with six projectiles or
 * a summoned EntityHarp, and the inlaid gem count grants buffs. While potionBadSword is active,
 * sneak use instead hands the caster's gem buffs to the nearby player with the lowest health
 * fraction. The skill array from TT scales heal, radius and buff durations.
 */
package dordetro.trivialthoughts.item.secondary;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.items.ItemToolMagicHarp;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityBlossRune;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.rpg.ItemStrengthenHelp;

import dordetro.trivialthoughts.TT;
import dordetro.trivialthoughts.entity.EntityHarp;
import dordetro.trivialthoughts.entity.projectile.EntityMagicProjectile;
import dordetro.trivialthoughts.potion.PotionLoader;
import dordetro.trivialthoughts.ttConfig;

public class ItemHarp extends ItemToolMagicHarp implements ISWeaponIII
{
	/**
	 * Multiplies every heal amount, in both the channel and the cast.
	 */
	public float healpower;
    public ItemHarp(String name,int atk,float healpower)
    {
       super(name,atk,healpower);
	   this.healpower = healpower;
    }
    
    /**
     * Follows the same layout as other secondary weapons. The Harp3-Harp5 lines turn baby blue as
     * the gem count passes 0, 1 and 2.
     */
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced)
    {
       super.func_77624_a(itemStack, player, list, advanced);
       list.add(TT.getText("Harp1"));
       list.add(TT.getText("Harp1-1"));
       if(Keyboard.isKeyDown(Keyboard.KEY_LSHIFT))
       {
    	   list.add(TT.getText("Harp2"));
           String blue = TT.getText("trtcolor.babyblue");
           int count = TT.getInlayGemCount(itemStack);
           if(count>0)
        	   list.add(blue+TT.getText("Harp3"));
           else
        	   list.add(TT.getText("Harp3"));
           
           if(count>1)
        	   list.add(blue+TT.getText("Harp4"));
           else
        	   list.add(TT.getText("Harp4"));
           
           if(count>2)
        	   list.add(blue+TT.getText("Harp5"));
           else
        	   list.add(TT.getText("Harp5"));
       }
       else
       {
           int lv = TT.getSWeaponLV(itemStack);
           list.add(TT.getTexts("weaponinfo2",String.valueOf(lv)));//技能等級
           if(lv>0)
           {
        	   // Slots 0-4 are tallied by value 1, 2 or 3. Slot 5 selects weaponItemHarp4 for 1,
        	   // weaponItemHarp6 for 2, and an empty string otherwise.
        	   int[] skills = TT.getSWeaponSkill(itemStack);
        	   int skill1=0,skill2=0,skill3=0;
        	   String skill5="";
        	   for(int i=0;i<5;i++)
        	   {
        		   if(skills[i]==1)skill1++;
        		   else if(skills[i]==2)skill2++;
        		   else if(skills[i]==3)skill3++;
        	   }
        	   if(skills[5]==1)
        		   skill5 = TT.getText("weaponItemHarp4");
        	   else if(skills[5]==2)
        		   skill5 = TT.getText("weaponItemHarp6");
        	   list.add(TT.getTexts("weaponinfo",skill5,String.valueOf(skill1),String.valueOf(skill2),String.valueOf(skill3)));
               
           }
           list.add(TT.getText("LSHIFT"));
       }
    }

    /**
     * Without sneaking, use starts only if mana covers getUseMana; otherwise the current item use
     * is stopped.
     */
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player)
    {
        if (!player.func_70093_af())
        {
            ManaMetalModRoot root = MMM.getEntityNBT((Entity)player);
            if (root != null)
            {
                int mana = root.mana.getMana();
                if (mana >= getUseMana())
                player.func_71008_a(itemStack, this.func_77626_a(itemStack));
                else
                player.func_71034_by();
            }
        }
        else if (!world.field_72995_K)
        {
        	// The 300-mana gate matches the cost deducted below. Below it, the stack is returned
        	// unchanged.
        	if(MMM.getEntityNBT((Entity)player).mana.getMana()<300)return itemStack;
        	
        	// potionBadSword acts as the skill lock. The cast sets it for 3 seconds. While it is
        	// active, the buff transfer branch runs instead.
        	if(!PotionEffectM3.isPotion(player, PotionM3.potionBadSword))
        	{
        		// Slots of value 1 add 0.25 to the heal factor. Value 2 adds 0.1 to the
        		// buff-duration factor. Value 3 adds 0.2 to the radius factor. For example, two
        		// slots of 3 give skill3 1.4.
        		int[] skills = TT.getSWeaponSkill(itemStack);
    		   	float skill1 = 1;
    		   	float skill2 = 1;
    		   	float skill3 = 1;
    		   	for(int i=0;i<5;i++)
    		   	{
    		   		if(skills[i]==1)skill1+=0.25f;
    		   		else if(skills[i]==2)skill2+=0.1f;
    		   		else if(skills[i]==3)skill3+=0.2f;
    		   	}
        		ManaMetalModRoot root = MMM.getEntityNBT(player);
        		int removeMana = 300;
        		root.mana.addPower(-removeMana);
        		PotionEffectM3.addPotion(root, PotionM3.potionBadSword, 3, 1);//不好的魔劍
        		
        		EntityBlossRune rune = new EntityBlossRune(player.field_70170_p,30,ManaElements.Light);
    			rune.func_70012_b(player.field_70165_t, player.field_70163_u+0.1, player.field_70161_v, 0.0F, 0.0F);
    			if(!player.field_70170_p.field_72995_K)player.field_70170_p.func_72838_d(rune);
    			
    			player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":harp2",1,1);
    			/**回復*/
        		float heal = Attack*5;
        		heal*=healpower;
        		heal*=root.carrer.getHealthRecovery();
        		heal*=skill1;
        		// The wide search radius is 30*skill3, truncated. With skill3 1.4 it is 42.
        		List<EntityLivingBase> listlong = MMM.findEntityLivingBase(player.field_70170_p,player.field_70165_t, player.field_70163_u, player.field_70161_v, (int)(30*skill3));
        		if(skills[5]==1)
        		{
	        		for(int i=0;i<listlong.size();i++)
	        		{
	        			EntityLivingBase entity = listlong.get(i);
	        			// Only entities whose angle differs from the player's yaw by less than 40,
	        			// wrapped to -180..180, are affected. Others are removed from listlong, and i
	        			// is stepped back so the next entry is not skipped.
	        			double angleDiff = Math.abs(MathHelper.func_76138_g((float) (MMM.getAngleBetweenEntities(player, entity)-player.field_70177_z)));
	        			if (angleDiff < 40)
	        			{
	        				if (entity instanceof EntityPlayer || entity instanceof IFriendly)
		        			{
		        				 // Players and friendly entities inside the cone get double heal.
		        				 entity.func_70691_i(heal*2);
		        				 spwnHeart(entity.field_70170_p,entity.field_70165_t,entity.field_70163_u,entity.field_70161_v);
		        			}
		        			else if(entity instanceof IMob)
		        			{
		        				// Mobs in the cone are pushed horizontally away from the player by
		        				// 0.15 of the offset. Vertically they get 0.2 away from the
		        				// player's mid-height, then slowness for 40 ticks at amplifier 9.
		        				entity.field_70159_w -= (player.field_70165_t - entity.field_70165_t) * 0.15D;
	        	                entity.field_70181_x -= ((player.field_70163_u + (double)player.field_70131_O / 2) - entity.field_70163_u)<0 ? -0.2D :0.2D;
	        	                entity.field_70179_y -= (player.field_70161_v - entity.field_70161_v) *0.15D;
	        	                entity.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 20 * 2, 9));
		        				
		        			}
	        			}
	        			else
	        			{
	        				listlong.remove(i);
	        				i--;
	        			}
	        		}
	        		
	        		// Six projectiles get the values -40, -24, -8, 8, 24 and 40, and each carries
	        		// the heal truncated to int.
	        		EntityMagicProjectile[] balls = new EntityMagicProjectile[6];
	    	        for(int i=0;i<balls.length;i++)
	    	        {
	    	         	balls[i] = new EntityMagicProjectile(player.field_70170_p,     player,    1,ItemStrengthenHelp.getWeaponAttack(itemStack),null,  -40 + i*16,(int) heal);
	    	         	if (!world.field_72995_K)world.func_72838_d(balls[i]);
	    	        }
	    	        
        		}
        		else
        		if(skills[5]==2)
        		{
        			// Every EntityHarp found within 64 is removed before a new one is spawned with
        			// count 20. At most one harp from the nearby search remains afterwards.
        			List<Entity> listharp = MMM.findEntity(player, 64);
        			for(Entity entity : listharp)
        			{
        				if(entity instanceof EntityHarp)
        				{
        					entity.func_70106_y();
        				}
        			}
        			EntityHarp harp = new EntityHarp(player.field_70170_p,6000);
        			harp.count = 20;
        			harp.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, 0, 0);
        			harp.field_70759_as = harp.field_70177_z;
        			harp.field_70761_aq = harp.field_70177_z;
        			harp.func_110161_a(null);
        			harp.func_70642_aH();
        			player.field_70170_p.func_72838_d(harp);
        		}
        		// With slot 5 at 1, the close list uses radius 2*skill3 and drops anything left in
        		// listlong, which now holds only cone entities. Cone entities are therefore not
        		// healed a second time. Otherwise the radius is 10*skill3.
        		List<EntityLivingBase> list;
        		if(skills[5]==1)
        		{
        			list = MMM.findEntityLivingBase(player.field_70170_p,player.field_70165_t, player.field_70163_u, player.field_70161_v, (int)(2 *skill3));
        			for(EntityLivingBase entity : listlong)
        			{
        				list.remove(entity);
        			}
        		}else
        		{
    				list = MMM.findEntityLivingBase(player.field_70170_p,player.field_70165_t, player.field_70163_u, player.field_70161_v, (int)(10 *skill3));
        		}
        		int size = list.size();
        		for(int s =0;s<size;s++)
        		{
        			EntityLivingBase entity = list.get(s);
        			if(entity instanceof EntityPlayer || entity instanceof IFriendly)
        			{
        				entity.func_70691_i(heal);//回復
        				spwnHeart(entity.field_70170_p,entity.field_70165_t,entity.field_70163_u,entity.field_70161_v);
        			}
        		}
        		// The caster is always healed by heal and gets potionHarp for 60*skill2.
        		spwnHeart(player.field_70170_p,player.field_70165_t,player.field_70163_u,player.field_70161_v);
    			player.func_70691_i(heal);
    			PotionEffectM3.addPotion(player, PotionM3.potionHarp, (int)(60*skill2), 0);
    			if (itemStack.func_77942_o() && itemStack.func_77978_p().func_150297_b("weapon_strengthen",10))//技能
            	{
    				NBTTagCompound tag = itemStack.func_77978_p().func_74775_l("weapon_strengthen");
            		NBTTagList nbtlist = null;
            		if (tag.func_74764_b("inlay_gems"))
            		{
            			nbtlist = (NBTTagList)tag.func_74781_a("inlay_gems");
            		}
            		if(nbtlist!=null)
            		{
            			// 1 gem adds nothing. 3 or 4 gems add mountain and fall through to music.
            			// 2 gems add music only. Any other count returns early and skips the HP
            			// water step. Mountain lasts 200*skill2 ticks and music 1200*skill2.
            			switch (nbtlist.func_74745_c())
    					{
            			case 1:
            				break;
						case 3:
						case 4:
							
        					player.func_70690_d(new PotionEffect(ttConfig.mountain,  (int)(20*10*skill2), 0));
						case 2:
        					player.func_70690_d(new PotionEffect(ttConfig.music,  (int)(20*60*skill2), 0));
							break;
							default:return itemStack;
        					
    					}
            			
            			// An existing HP water effect grows in level and gains one second. A new one
            			// lasts 10*skill2 seconds. Example: 40 missing health and 200 max magic at
            			// recovery 1 give level 2+10 = 12.
            			if(PotionEffectM3.isPotion(root, PotionM3.potionHPwater))
            			{
            				PotionEffectM3 potion = PotionEffectM3.getPotionEffectM3(root, PotionM3.potionHPwater);
            				potion.LV+=((player.func_110138_aP()-player.func_110143_aJ())*0.05+root.mana.getMagicMax()*0.05)*root.carrer.getHealthRecovery();
            				potion.TIME++;
            			}
            			else
            			{
            				PotionEffectM3.addPotion(root, PotionM3.potionHPwater, (int)(10*skill2), (int)(((player.func_110138_aP()-player.func_110143_aJ())*0.05+root.mana.getMagicMax()*0.05)*root.carrer.getHealthRecovery()));
            			}
            		}
            	}
            	
        	}
        	else
            if (itemStack.func_77942_o() && itemStack.func_77978_p().func_150297_b("weapon_strengthen",10))//技能
        	{
        		NBTTagCompound tag = itemStack.func_77978_p().func_74775_l("weapon_strengthen");
        		List<EntityLivingBase> list = MMM.findEntityLivingBase(player.field_70170_p, player.field_70165_t,player.field_70163_u, player.field_70161_v, 10);
        		boolean red =false;
        		boolean blue =false;
        		boolean yellow =false;
        		NBTTagList nbtlist = null;
        		if (tag.func_74764_b("inlay_gems"))
        		{
        			nbtlist = (NBTTagList)tag.func_74781_a("inlay_gems");
        		}
        		if(nbtlist!=null)
        		{
        			// Each buff can move only if the gem count reaches its tier (red 1, blue 2,
        			// yellow 3) and the caster currently has that buff.
        			if(nbtlist.func_74745_c()>=3&&player.func_70660_b(PotionLoader.mountain)!=null)
        				yellow =true;
        			if(nbtlist.func_74745_c()>=2&&player.func_70660_b(PotionLoader.music)!=null)
        				blue =true;
        			if(nbtlist.func_74745_c()>=1&&PotionEffectM3.isPotion(player, PotionM3.potionHPwater))
        				red =true;
        		}
        		if(red||blue||yellow)
        		{
        			// Players at full health never become the target, because the ratio must be
        			// below 1.0. If the caster has the lowest ratio, for example 50% against an
        			// ally's 80%, nothing is transferred.
        			float lowestRatio = 1.0f;
        			EntityLivingBase target =null;
        			for(EntityLivingBase entity : list)
        			{
        				if(entity instanceof EntityPlayer)
        				{
        					if(entity.func_110143_aJ()/entity.func_110138_aP()<lowestRatio)
        					{
        						lowestRatio = entity.func_110143_aJ()/entity.func_110138_aP();
        						target = entity;
        					}
        				}
        			}
        			if(target==player||target==null)return itemStack;
        			// Each flagged buff is given to the target and then removed from the caster.
        			if(red)
        			{
        				PotionEffectM3 hpwater =PotionEffectM3.getPotionEffectM3(player, PotionM3.potionHPwater);
        				PotionEffectM3.addPotion(target, hpwater);
        				PotionEffectM3.removePotion(player, PotionM3.potionHPwater);
        			}
        			if(blue)
        			{
        				PotionEffect effect = player.func_70660_b(PotionLoader.music);
						target.func_70690_d(effect);
						player.func_82170_o(PotionLoader.music.field_76415_H);
        			}
        			if(yellow)
        			{
        				PotionEffect effect =player.func_70660_b(PotionLoader.mountain);
        				target.func_70690_d(effect);
        				player.func_82170_o(PotionLoader.mountain.field_76415_H);
        			}
        			
        		}
        		
        	}
        	
        	
        	
        }
        return itemStack;
    }
    
    /**
     * count is the ticks left. Firing starts 10 ticks below 72000 and then happens whenever count
     * is a multiple of 16. Each shot costs getUseMana, and use stops once mana falls short.
     */
    public void onUsingTick(ItemStack itemStack, EntityPlayer player, int count)
    {
    	if(count<=72000-10)
    	{
    		if(count%16==0)
    		{
    			ManaMetalModRoot root = MMM.getEntityNBT((Entity)player);
          	  	if (root != null)
          	  	{
          	  		int mana = root.mana.getMana();
          	  		if (mana < getUseMana())
          	  		{
		               player.func_71034_by();
                    }
          	  		else
          	  		{
          	  			root.mana.addPower(-getUseMana());
          	  			int[] skills = TT.getSWeaponSkill(itemStack);
	        		   	float skill1 = 1;
	        		   	for(int i=0;i<5;i++)
	        		   	{
	        		   		if(skills[i]==1)skill1+=0.25f;
	        		   	}
	        		   	// Same heal formula as the cast, but only slot value 1 adds 0.25 here.
	        		   	float heal = Attack*5;
	            		heal*=healpower;
	            		heal*=root.carrer.getHealthRecovery();
	            		heal*=skill1;
		    			EntityMagicProjectile ball = new EntityMagicProjectile(player.field_70170_p,  player,  1,ItemStrengthenHelp.getWeaponAttack(itemStack),null,  0,(int) heal);
		    			player.field_70170_p.func_72956_a(player,MMM.getMODID() + ":harp1",1,1);
		    			if (!player.field_70170_p.field_72995_K) player.field_70170_p.func_72838_d(ball);
          	  		}
          	  	}
    		}
    	}
    }
    
    

	@Override
	public int needLV(ItemStack item)
	{
		// 60 plus 10 per non-zero slot in 0-4, plus 20 for a non-zero slot 5. With all six set,
		// the result is 130.
		int lv = 60;
		int[] skills = TT.getSWeaponSkill(item);
		for(int i=0;i<5;i++)
		{
			if(skills[i]!=0)lv+=10;
		}
		if(skills[5]!=0)lv+=20;
		return lv;
	}
}
