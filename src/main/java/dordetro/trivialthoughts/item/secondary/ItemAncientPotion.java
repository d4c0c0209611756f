/*
 * Implements a magic secondary weapon whose damage value is a per-stack cooldown that func_77663_a
 * lowers by one each inventory tick. When the cooldown is zero, right-clicking either fires an
 * EntityAncientPotion projectile for 300 mana or, while sneaking, starts a drink that func_77654_b
 * finishes by granting buffs. The inlaid gem count and the six skill slots from TT.getSWeaponSkill
 * shape both paths. Slot 5 selects either a rewind snapshot that rewind() restores or a projectile
 * flag. Dragon breath charges live in the stack's NBT; using the item on dragons fills them and
 * shots spend them.
 */
package dordetro.trivialthoughts.item.secondary;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;
import net.minecraftforge.common.util.FakePlayer;

import org.lwjgl.input.Keyboard;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.feeddragon.MobDragonElements;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.rpg.ItemStrengthenHelp;
import project.studio.manametalmod.spell.SpellType;

import dordetro.trivialthoughts.TT;
import dordetro.trivialthoughts.entity.CheeseDragon;
import dordetro.trivialthoughts.entity.projectile.EntityAncientPotion;
import dordetro.trivialthoughts.item.ItemLoader;

public class ItemAncientPotion extends Item implements IWeapon,ISWeaponIII{
	static final int attack=600;
	/**
	 * These fields belong to the single Item instance, so every stack of this item shares one
	 * cache and one timer. func_77663_a runs its countdown only while cache is non-zero.
	 */
	public int cache=0;
	public int time=0;
	public ItemAncientPotion()
	{
		// A stack size of 1 and a max damage of -1 leave the damage value free to serve as the
		// cooldown counter.
		this.func_77625_d(1);
		this.func_77655_b("ItemAncientPotion");
		this.func_77656_e(-1);
	}
	@SideOnly(Side.CLIENT)
    public boolean showDurabilityBar(ItemStack itemStack)
    {
        // The bar appears only while a cooldown is running.
        return itemStack.func_77960_j()>0;
    }
	@SideOnly(Side.CLIENT)
    public double getDurabilityForDisplay(ItemStack itemStack)
    {
        // The bar shows the remaining cooldown against 400, the longest shot cooldown, capped
        // at 1 for the rewind skill's 6000.
        return Math.min(1.0D, (double)itemStack.func_77960_j()/400.0D);
    }
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced)
	{
		super.func_77624_a(itemStack, player, list, advanced);
		list.add(TT.getText("item.SecondaryWeapon"));
		list.add(TT.getText("AncientPotion1"));
		if(Keyboard.isKeyDown(Keyboard.KEY_LSHIFT))
		{
			list.add(TT.getText("AncientPotion2"));
			String blue=TT.getText("trtcolor.babyblue");
			// Each gem line turns blue once enough gems are inlaid. With two gems, for example,
			// the first two lines are blue and the third stays plain.
			int count=TT.getInlayGemCount(itemStack);
			if(count>0)
				list.add(blue+TT.getText("AncientPotion3"));
			else
				list.add(TT.getText("AncientPotion3"));
			if(count>1)
				list.add(blue+TT.getText("AncientPotion4"));
			else
				list.add(TT.getText("AncientPotion4"));
			if(count>2)
				list.add(blue+TT.getText("AncientPotion5"));
			else
				list.add(TT.getText("AncientPotion5"));
		}else
		{
			int lv=TT.getSWeaponLV(itemStack);
			list.add(TT.getTexts("weaponinfo2",String.valueOf(lv)));
			if(lv>0)
			{
				// Slots 0 to 4 are tallied by skill value 1, 2 or 3. Slot 5 is shown separately by
				// name.
				int[] skills=TT.getSWeaponSkill(itemStack);
				int skill1=0;
				int skill2=0;
				int skill3=0;
				String skill5="";
				for(int i=0;i<5;i++)
				{
					if(skills[i]==1)
					{
						skill1++;
					}
					else if(skills[i]==2)
					{
						skill2++;
					}
					else if(skills[i]==3)
					{
						skill3++;
					}
				}
				if(skills[5]==1)
				{
					skill5=TT.getText("weaponItemAncientPotion4");
				}
				else if(skills[5]==2)
				{
					skill5=TT.getText("weaponItemAncientPotion6");
				}
				list.add(TT.getTexts("weaponinfo",skill5,String.valueOf(skill1),String.valueOf(skill2),String.valueOf(skill3)));
			}
			list.add(TT.getText("LSHIFT"));
		}
		if(itemStack.func_77942_o())
		{
			NBTTagCompound nbt=itemStack.func_77978_p();
			// A breath type of 0 counts as no breath, so nothing is listed for it.
			if(nbt.func_74764_b("dragonBreathType")&&nbt.func_74762_e("dragonBreathType")!=0)
			{
				list.add(TT.getText("dragonBreathType")+TT.getText("dragonBreathType"+nbt.func_74762_e("dragonBreathType")));
				list.add(TT.getText("dragonBreathCount")+nbt.func_74762_e("dragonBreathCount"));
			}
		}
	}	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister icon)
	{
		this.field_77791_bV = icon.func_94245_a(this.func_111208_A());
	}

	@Override
    public int func_77626_a(ItemStack itemStack)
    {
        // A drink normally lasts 64 ticks. func_77659_a starts it with a count of 1 when three or
        // more gems are inlaid.
        return 64;
    }
    public EnumAction func_77661_b(ItemStack itemstack)
    {
        return EnumAction.drink;
    }
	/**
	 * Runs when a drink finishes. Slot 3 skills stretch the durations, the gem count adds
	 * cleansing and healing, and slot 5 skill 1 replaces the normal 120-tick cooldown with a
	 * rewind snapshot.
	 */
	public ItemStack func_77654_b(ItemStack itemStack, World world, EntityPlayer player)
    {
		int[] skills=TT.getSWeaponSkill(itemStack);
		// Duration multiplier of 1 plus 0.1 per slot with skill 3. For example, two such slots
		// give 1.2, so the magic buff lasts 720 seconds instead of 600.
		float durationScale=1;
		for(int ss=0;ss<5;ss++)
		{
			if(skills[ss]==3)
			{
				durationScale+=0.10f;
			}
		}
		if(itemStack.func_77942_o())
		{
			NBTTagCompound nbt=itemStack.func_77978_p();
			if(nbt.func_150297_b("weapon_strengthen", 10))
			{
				NBTTagCompound tag=itemStack.func_77978_p().func_74775_l("weapon_strengthen");
				NBTTagList nbtlist=null;
				if(tag.func_74764_b("inlay_gems"))
					nbtlist=(NBTTagList) tag.func_74781_a("inlay_gems");
				if(nbtlist!=null)
				{
					// One gem removes five vanilla potion effects and four of the mod's own
					// effects.
					if(nbtlist.func_74745_c()>=1)
					{
						player.func_82170_o(Potion.field_76419_f.field_76415_H);
						player.func_82170_o(Potion.field_76436_u.field_76415_H);
						player.func_82170_o(Potion.field_82731_v.field_76415_H);
						player.func_82170_o(Potion.field_76438_s.field_76415_H);
						player.func_82170_o(Potion.field_76440_q.field_76415_H);
						ManaMetalModRoot root=MMM.getEntityNBT(player);
						PotionEffectM3.removePotion(root, PotionM3.potionIceCold);
						PotionEffectM3.removePotion(root, PotionM3.potionDisease);
						PotionEffectM3.removePotion(root, PotionM3.potionDarkPrayer);
						PotionEffectM3.removePotion(root, PotionM3.potionHuangQuan);
					}
					// The amounts use the same scale. With 1.2, for example, fatigue and green
					// heart each get 60.
					if(nbtlist.func_74745_c()>=2)
					{
						TT.removeBloodHelp(player, 0.10f*durationScale);
						ManaMetalModRoot root=MMM.getEntityNBT(player);
						root.mana.addFatigue((int) (50*durationScale));
						root.mana.addHealthyGreenHeart((int) (50*durationScale));
						player.func_85030_a("random.burp", 1.0F, 1.0F);
					}
				}
			}
		}
		// This magic buff is applied on every finished drink, whatever the gems.
		PotionEffectM3.addPotion(player, PotionM3.potionMagic, (int) (600*durationScale),0);
		if(skills[5]==1)
		{
			player.field_70170_p.func_72926_e(2002,(int) Math.round(player.field_70165_t), (int) Math.round(player.field_70163_u), (int) Math.round(player.field_70161_v), 0);
			// The scan includes the drinking stack itself, so it also gets the 6000 cooldown.
			// func_77663_a triggers the automatic rewind when that cooldown reaches 5400.
			for(int i=0;i<player.field_71071_by.func_70302_i_();i++)
			{
				ItemStack itemStack1=player.field_71071_by.func_70301_a(i);
				if(itemStack1!=null)
				{
					if(itemStack1.func_77973_b() instanceof ItemAncientPotion)
					{
					if(TT.getSWeaponSkill(itemStack1)[5]==1)
						itemStack1.func_77964_b(6000);
					}
				}
			}
			// Remember position, buffs, health and mana so rewind() can restore them later
			NBTTagCompound nbt=itemStack.func_77978_p();
			{
				NBTTagCompound rewind=new NBTTagCompound();
				rewind.func_74757_a("isRewind", true);
				rewind.func_74768_a("world", player.field_70170_p.field_73011_w.field_76574_g);
				rewind.func_74768_a("X", (int) player.field_70165_t);
				rewind.func_74768_a("Y", (int) player.field_70163_u);
				rewind.func_74768_a("Z", (int) player.field_70161_v);
				List<PotionEffectM3> list=PotionEffectM3.getPotions(player);
				if(!list.isEmpty())
				{
					NBTTagList nbtlist=new NBTTagList();
					for(PotionEffectM3 potion:list)
					{
						NBTTagCompound smallnbt=new NBTTagCompound();
						smallnbt.func_74768_a("ID", potion.ID.ordinal());
						smallnbt.func_74768_a("TIME", potion.TIME);
						smallnbt.func_74768_a("LV", potion.LV);
						nbtlist.func_74742_a(smallnbt);
					}
					rewind.func_74782_a("BUFFList", nbtlist);
				}
				// Health is stored as a fraction of max health. 15 of 20, for example, is stored
				// as 0.75, and rewind() multiplies it by the max health at that later time.
				rewind.func_74776_a("HP", player.func_110143_aJ() / player.func_110138_aP());
				ManaMetalModRoot root=MMM.getEntityNBT(player);
				if(root!=null)
					rewind.func_74776_a("MP", (float)root.mana.getMana() / root.mana.getMagicMax());
				nbt.func_74782_a("rewind", rewind);
			}
		}else
		{
			itemStack.func_77964_b(120);
		}
		return itemStack;
    }
	public void onUsingTick(ItemStack itemStack, EntityPlayer player, int time)
    {
		// The time argument counts down the remaining use ticks. This fires on multiples of 4
		// below 25, so up to seven times during a 64-tick drink.
		if(time<25&&time%4==0)
		{
			if(itemStack.func_77942_o())
			{
				NBTTagCompound nbt=itemStack.func_77978_p();
				if(nbt.func_150297_b("weapon_strengthen", 10))
				{
					NBTTagCompound tag=itemStack.func_77978_p().func_74775_l("weapon_strengthen");
					NBTTagList nbtlist=null;
					if(tag.func_74764_b("inlay_gems"))
						nbtlist=(NBTTagList) tag.func_74781_a("inlay_gems");
					if(nbtlist!=null)
					{
						if(nbtlist.func_74745_c()>=2)
						{
							ManaMetalModRoot root=MMM.getEntityNBT(player);
							root.mana.addFatigue(50);
							root.mana.addHealthyGreenHeart(50);
						}
					}
				}
			}
		}
    }
    public void func_77663_a(ItemStack itemStack, World world, Entity player, int slot, boolean selected)
    {
    	// 5400 is reached 600 ticks after the 6000 set by a rewind drink. At that point rewind()
    	// restores the snapshot automatically, unless a manual rewind already removed it.
    	if(itemStack.func_77960_j()>0)
    	{
    		itemStack.func_77964_b(itemStack.func_77960_j()-1);
    		if(itemStack.func_77960_j()==5400)
    		{
    			if(player instanceof EntityPlayer && !(player instanceof FakePlayer))
    			{
    				EntityPlayer entityplayer=(EntityPlayer)player;
    				rewind(itemStack, entityplayer);
    			}
    		}
    	}
    	if(!world.field_72995_K)
    	{
    		// After 100 server ticks with cache set, one breath charge of type 10 is removed. This
    		// is the only place type 10 loses charges, because firing skips type 10.
    		if(cache!=0)
    		{
    			time++;
    			if(time>=100)
    			{
    				cache=0;
    				time=0;
    				NBTTagCompound nbt=itemStack.func_77978_p();
    				if(nbt.func_74764_b("dragonBreathType"))
    				{
    					if(nbt.func_74762_e("dragonBreathType")==10)
    					{
    						if(nbt.func_74762_e("dragonBreathCount")>0)
    							nbt.func_74768_a("dragonBreathCount", nbt.func_74762_e("dragonBreathCount")-1);
    					}
    				}
    			}
    		}
    	}
    }
    /**
     * Does something only at zero cooldown, or inside the rewind window. Any other cooldown value
     * ignores the click.
     */
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player)
    {
    	if(itemStack.func_77960_j()==0)
    	{
	    	if(player.func_70093_af())
	    	{
	    		if(itemStack.func_77942_o()&&itemStack.func_77978_p().func_150297_b("weapon_strengthen", 10))
				{
					NBTTagCompound tag=itemStack.func_77978_p().func_74775_l("weapon_strengthen");
					NBTTagList nbtlist=null;
					if(tag.func_74764_b("inlay_gems"))
						nbtlist=(NBTTagList) tag.func_74781_a("inlay_gems");
					if(nbtlist!=null)
					{
						// Three or more gems make the drink finish after a single use tick instead
						// of 64.
						if(nbtlist.func_74745_c()>=3)
						{
							player.func_71008_a(itemStack, 1);
						}else
						{
							player.func_71008_a(itemStack, 64);
						}
					}else
						player.func_71008_a(itemStack, 64);
				}else
					player.func_71008_a(itemStack, 64);	
	    	}
	    	else
	    	{
	    		ManaMetalModRoot root=MMM.getEntityNBT(player);
	    		if(root!=null)
	        	{
	    			boolean red=false,blue=false,yellow=false;
	    			if(itemStack.func_77942_o()&&itemStack.func_77978_p().func_150297_b("weapon_strengthen", 10))
					{
						NBTTagCompound tag=itemStack.func_77978_p().func_74775_l("weapon_strengthen");
						NBTTagList nbtlist=null;
						if(tag.func_74764_b("inlay_gems"))
							nbtlist=(NBTTagList) tag.func_74781_a("inlay_gems");
						if(nbtlist!=null)
						{
							// The cases fall through. 1 gem gives red, 2 gives red and blue, and 3
							// or 4 give all three. 0 or more than 4 give none.
							switch(nbtlist.func_74745_c())
							{
							case 1:
								red=true;
								break;
							case 3:
							case 4:
								yellow=true;
							case 2:
								blue=true;
								red=true;
								break;
							}
						}
					}
	    			int mana=root.mana.getMana();
	    			// Below 300 mana nothing happens and no cooldown starts.
	    			if(mana>=300)
	    			{
	    				EntityAncientPotion potion=new EntityAncientPotion(world, player, 600, ManaElements.Magic,this);
	    				if(blue)potion.blue=true;
	    				if(red)potion.red=true;
	    				if(yellow)potion.yellow=true;
	    				int[] skills=TT.getSWeaponSkill(itemStack);
	    				// A bonus fraction, 0.2 per slot with skill 1, so two such slots give the
	    				// weapon attack times 1.4.
	    				float attackBonus=0;
	    				float buff=1;
	    				for(int ss=0;ss<5;ss++)
	    				{
	    					if(skills[ss]==1)
	    					{
	    						attackBonus+=0.2f;
	    					}
	    					else if(skills[ss]==3)
	    					{
	    						buff+=0.1f;
	    					}
	    				}
	    				potion.attack=(int) (ItemStrengthenHelp.getWeaponAttack(itemStack)*(1+attackBonus));
	    				potion.skill3=buff;
	    				if(skills[5]==2)
	    				{
	    					potion.skillright=true;
	    				}
	    				if(itemStack.func_77942_o()&&itemStack.func_77978_p().func_74764_b("dragonBreathType"))
	    				{
	    					NBTTagCompound nbt=itemStack.func_77978_p();
	    					int dragonBreathType=nbt.func_74762_e("dragonBreathType");
	    					int dragonBreathCount=nbt.func_74762_e("dragonBreathCount");
	    					// Types 0, 10 and 18 put no breath on the shot and never use the
	    					// restore counter.
	    					if(dragonBreathType!=0&&dragonBreathType!=10&&dragonBreathType!=18)
	    					{
    							if(dragonBreathCount>0)
    							{
    								// countPunish also decrements this stack, because it scans the
    								// whole inventory. That decrement is how a shot spends a
    								// charge.
    								this.countPunish(nbt, player);
    								potion.dragonBreathType=dragonBreathType;
    								// Types 13 and 14 swap after each charged shot.
    								if(dragonBreathType==13)
    								{
    									nbt.func_74768_a("dragonBreathType", 14);
    								}else if(dragonBreathType==14)
    								{
    									nbt.func_74768_a("dragonBreathType", 13);
    								}
    							}else
    							{
    								// Out of breath: count shots until one charge is restored
    								if(dragonBreathType!=13&&dragonBreathType!=14)
    									if(nbt.func_74764_b("restoresCount"))
        								{
        									nbt.func_74768_a("restoresCount", nbt.func_74762_e("restoresCount")+1);
        									// Enough empty shots restore one charge. The threshold
        									// is 10 divided by the type's max. Type 12 (max 10)
        									// needs 1 shot, type 2 (max 5) needs 2, type 4 (max 3)
        									// needs 4, since 3.33 rounds up in the int comparison,
        									// and type 1 needs 10. Types 13 and 14 never restore
        									// this way.
        									if(nbt.func_74762_e("restoresCount")>=(1/(float)getMaxDragonBreathCount(dragonBreathType))*10)
        									{
        										nbt.func_74768_a("restoresCount", 0);
        										nbt.func_74768_a("dragonBreathCount", 1);
        									}
        								}else
        								{
        									nbt.func_74768_a("restoresCount", 1);
        									if(nbt.func_74762_e("restoresCount")>=(1/(float)getMaxDragonBreathCount(dragonBreathType))*10)
        									{
        										nbt.func_74768_a("restoresCount", 0);
        										nbt.func_74768_a("dragonBreathCount", 1);
        									}
        								}
    							}
	    					}
	    				}
	    				// The sound and the mana cost happen on both sides. Only the server spawns
	    				// the entity and sets the cooldown.
	    				world.func_72956_a(player, "random.bow", 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
	    				root.mana.addPower(-300);
	    				if (!world.field_72995_K)
	    				{
	    					world.func_72838_d(potion);
	    					// With a red gem, the cooldown is 400 ticks instead of 120.
	    					if(red)
	    						itemStack.func_77964_b(400);
	    					else
	    						itemStack.func_77964_b(120);
	    				}
	    			}
	        	}
	    	}
    	}else
		if(itemStack.func_77960_j()>5400&&itemStack.func_77960_j()<5980)
		{
			// The window covers cooldowns 5979 down to 5401. That is from about 20 ticks after the
			// rewind drink until the automatic rewind at 5400.
			rewind(itemStack, player);
		}
        return itemStack;
    }
    /**
     * Lets creative players, or the owner of a tamed entity, charge dragon breath by using the
     * item on a dragon. It returns true for either dragon kind, otherwise false.
     */
    public boolean func_111207_a(ItemStack itemstack, EntityPlayer player, EntityLivingBase entity)
    {
        if (player.field_71075_bZ.field_75098_d||(entity instanceof EntityTameable && ((EntityTameable)entity).func_70902_q() != null && ((EntityTameable)entity).func_70902_q() == player))
        {
        	// In creative mode the change goes to the stack actually held in the inventory, when
        	// that stack is this item.
        	if(player.field_71075_bZ.field_75098_d)
	    		if(player.field_71071_by.func_70448_g()!=null)
	    			if(player.field_71071_by.func_70448_g().func_77973_b()==ItemLoader.ItemAncientPotion)
	    				itemstack=player.field_71071_by.func_70448_g();
        	if(entity instanceof CheeseDragon)
        	{
        		player.func_85030_a(ManaElements.getElementsSounds(ManaElements.Light), 1, 1);
        		{
        			addMaxDragonBreath(itemstack, 1);
        		}
        		return true;
        	}else
    		if(entity instanceof MobDragonElements)
    		{
    			player.func_85030_a(ManaElements.getElementsSounds(ManaElements.Light), 1, 1);
    			MobDragonElements dragon=(MobDragonElements)entity;
    			// A shadow dragon gives type 2, a space-textured dragon gives 2 plus its texture,
    			// and any other gives 9 plus its element ordinal.
    			int type=0;
    			if(dragon.isShadow)
    				type=2;
    			else if(dragon.spaceTexture!=0)
    				type=2+dragon.spaceTexture;
    			else
    				type=9+dragon.Elements.ordinal();
    			if(type!=0)
    			{
    				addMaxDragonBreath(itemstack, type);
    			}
        		return true;
        	}
        }
        return false;
    }
    @Override
	public float getAttack()
	{
		return attack;
	}
	@Override
	public SpellType getSpellType()
	{
		return SpellType.Energy;
	}
	@Override
	public WeaponType getWeaponType()
	{
		return WeaponType.Magic;
	}
	@Override
	public int needLV(ItemStack item)
	{
		// The base level is 60, plus 10 per filled slot among 0 to 4, plus 20 if slot 5 is filled.
		// All six filled gives 130.
		int lv=60;
		int[] skills=TT.getSWeaponSkill(item);
		for(int i=0;i<5;i++)
		{
			if(skills[i]!=0)
				lv+=10;
		}
		if(skills[5]!=0)
			lv+=20;
		return lv;
	}
	
	/**
	 * Returns the player to the snapshot taken by func_77654_b. The snapshot is always removed
	 * afterwards, so each snapshot can be used once.
	 */
	public static void rewind(ItemStack itemStack,EntityPlayer player)
	{
		NBTTagCompound nbt=itemStack.func_77978_p();
		if(nbt.func_74764_b("rewind"))
		{
			NBTTagCompound rewind=nbt.func_74775_l("rewind");
			if(rewind.func_74767_n("isRewind"))
			{
				rewind.func_74757_a("isRewind", false);
				if(player.field_70170_p.field_73011_w.field_76574_g==rewind.func_74762_e("world"))
				{
					int X=rewind.func_74762_e("X");
					int Y=rewind.func_74762_e("Y");
					int Z=rewind.func_74762_e("Z");
					// The teleport happens only in the same dimension and within 128 blocks.
					// Buffs, health and mana are restored even when the teleport is skipped.
					if(player.func_70011_f(X, Y, Z)<128)
					{
						player.field_70170_p.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "mob.endermen.portal", 1, 1);
						player.func_70634_a(X,Y,Z);
						player.field_70170_p.func_72908_a(X, Y, Z, "mob.endermen.portal", 1, 1);
					}
				}
				// An absent list comes back empty, so a snapshot taken with no buffs just clears
				// the current ones.
				NBTTagList nbtlist=rewind.func_150295_c("BUFFList", 10);
				PotionEffectM3.clear(player);
				for(int i=0;i<nbtlist.func_74745_c();i++)
				{
					NBTTagCompound nbtbuff=nbtlist.func_150305_b(i);
					PotionEffectM3.addPotion(player, PotionM3.values()[nbtbuff.func_74762_e("ID")], nbtbuff.func_74762_e("TIME"),nbtbuff.func_74762_e("LV") );
				}
				// Restores health by the saved fraction, and also clears the dead and disabled
				// state tracked by the mod.
				player.func_70606_j(player.func_110138_aP()*rewind.func_74760_g("HP"));
				ManaMetalModRoot root=MMM.getEntityNBT(player);
				if(root!=null)
				{
					root.mana.setPower((int) (root.mana.getMagicMax()*rewind.func_74760_g("MP")));
					root.carrer.setDead(false);
					root.carrer.isDisabled=false;
					root.carrer.send2();
					root.carrer.sendtoplayer();
				}
			}
			nbt.func_82580_o("rewind");
		}
	}
	
	/**
	 * Takes one charge from every inventory stack of this item that has the same breath type and a
	 * positive count, including the firing stack.
	 */
	public void countPunish(NBTTagCompound nbt,EntityPlayer player)
	{
		int breathType=nbt.func_74762_e("dragonBreathType");
		for(int i=0;i<player.field_71071_by.func_70302_i_();i++)
		{
			ItemStack itemStack=player.field_71071_by.func_70301_a(i);
			if(itemStack!=null&&itemStack.func_77973_b()==ItemLoader.ItemAncientPotion&&itemStack.func_77942_o())
			{
				NBTTagCompound stackNbt=itemStack.func_77978_p();
				if(stackNbt.func_74764_b("dragonBreathType"))
				{
					if(stackNbt.func_74762_e("dragonBreathType")==breathType&&stackNbt.func_74762_e("dragonBreathCount")>0)
					{
						stackNbt.func_74768_a("dragonBreathCount", stackNbt.func_74762_e("dragonBreathCount")-1);
					}
				}
			}
		}
	}
	
	/**
	 * Sets or refills a stack's breath charges. The scale is 1 plus 0.1 per skill 2 slot. Type 12
	 * (max 10) with two such slots, for example, gets round(10 × 1.2) = 12 charges.
	 */
	public static void addMaxDragonBreath(ItemStack itemStack,int type)
	{
		if(itemStack!=null)
		{
			int[] skills=TT.getSWeaponSkill(itemStack);
			float scale=1;
			for(int ss=0;ss<5;ss++)
			{
				if(skills[ss]==2)
				{
					scale+=0.1f;
				}
			}
			// A type of -1 refills the current type, if the stack has one, and leaves the type
			// unchanged.
			if(type==-1)
			{
				if(itemStack.func_77942_o())
				{
					NBTTagCompound nbt=itemStack.func_77978_p();
					if(nbt.func_74764_b("dragonBreathType"))
					{
						int max=Math.round(getMaxDragonBreathCount(nbt.func_74762_e("dragonBreathType"))*scale);
						nbt.func_74768_a("dragonBreathCount",max );
					}
				}
			}else
			{
				if(itemStack.func_77942_o())
				{
					NBTTagCompound nbt=itemStack.func_77978_p();
					nbt.func_74768_a("dragonBreathType", type);
					int max=Math.round(getMaxDragonBreathCount(nbt.func_74762_e("dragonBreathType"))*scale);
					nbt.func_74768_a("dragonBreathCount", max);
				}else
				{
					// A stack with no tag gets the unscaled max, even when it has skill 2 slots.
					NBTTagCompound nbt=new NBTTagCompound();
					nbt.func_74768_a("dragonBreathType", type);
					nbt.func_74768_a("dragonBreathCount", getMaxDragonBreathCount(type));
					itemStack.func_77982_d(nbt);
				}
			}
		}
	}
	/**
	 * Gives the max charges for each breath type. Unknown types return 0.
	 */
	public static int getMaxDragonBreathCount(int type)
	{
		switch(type)
		{
		case 1:return 1;
		case 2:
		case 6:return 5;
		case 3:return 1;
		case 4:
		case 11:
		case 16:
		case 18:return 3;
		case 5:
		case 7:
		case 8:
		case 13:
		case 14:return 2;
		case 9:
		case 15:
		case 17:return 4;
		case 10:return 5;
		case 12:return 10;
		}
		return 0;
	}	
}
