/*
 * Implements a horn weapon whose sneaking use spends 300 mana to buff nearby players and friendly
 * entities and to place a rune or magic circle, shaped by formation slots read from the stack.
 * Slots 0–4 hold values 1, 2 or 3 that lengthen duration, raise effect level, or shorten duration
 * while adding extra effects; slot 5 picks the rune or circle mode. The inlaid gem count sets a
 * cooldown stored as item damage; the per-tick update counts it down and, every 100 ticks while it
 * is above zero, fires gem effects. The tooltip and the required level read the same slots.
 */
package dordetro.trivialthoughts.item.secondary;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.items.ItemToolMagicHorn;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityBlossRune;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.rpg.ItemStrengthenHelp;
import project.studio.manametalmod.spell.SpellType;

import dordetro.trivialthoughts.TT;
import dordetro.trivialthoughts.entity.MagicCircle;
import dordetro.trivialthoughts.item.ItemLoader;

public class ItemHorn extends ItemToolMagicHorn implements ISWeaponIII
{
	public ItemHorn(String name, int atk, int time)
	{
		super(name,atk, time);
		this.func_111206_d("trivialthoughts:ItemHorn");
	}

	/** 右键鸣号 */
	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player)
	{
		// Without sneaking the parent horn behaviour runs unchanged; everything below is the
		// sneaking ability.
		if (!player.func_70093_af())
		{
			super.func_77659_a(itemStack, world, player);
		}else
		{
			// Needs at least 300 mana, the same amount deducted below; with less, nothing happens
			// and the stack is returned as is.
			if(MMM.getEntityNBT(player).mana.getMana() < 300)return itemStack;
			
			// 冷却中不发动
			if (!PotionEffectM3.isPotion(player, PotionM3.potionBadSword))
			{				
				/** 阵法1:持续时间+20%
				 * 阵法2:等级提升
				 * 阵法3:持续时间-20%*/
			    int[] skills = TT.getSWeaponSkill(itemStack);
				// Each slot value 1 adds 0.2 and each 3 subtracts 0.2 from this duration
				// multiplier, while each 2 adds one to skill2; e.g. slots {1,1,3,2,2} give skill1
				// = 1.2 and skill2 = 2. Only slots 0–4 feed these totals; slot 5 selects the
				// formation placed further down.
				float skill1 = 1;
				int skill2 = 0;
				for(int i=0;i<5;i++)
				{
				    if(skills[i] == 1)
				    {
				    	skill1 += 0.2f;
				    }else if(skills[i] == 2)
				    {
				    	skill2 +=1;
				    }else if(skills[i] == 3)
				    {
				    	skill1 -= 0.2f;
				    }
				}

				// 添加鸣号范围Buff
				ManaMetalModRoot root = MMM.getEntityNBT(player);
				if (root != null)
				{
					root.mana.addPower(-300);
					// Applying potionBadSword here is what the check above tests, so a second
					// sneaking use is blocked while it lasts.
					PotionEffectM3.addPotion(root, PotionM3.potionBadSword, 5, 1);
					player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":horn", 1.0F, 1.0F);
					// 范围鸣号
					List<EntityLivingBase> list = MMM.findEntityLivingBase(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, 10);
					int size = list.size();
					for (int s = 0; s < size; s++)
					{
						EntityLivingBase entity = list.get(s);
						if (entity instanceof EntityPlayer || entity instanceof IFriendly)
						{
							// Only players and IFriendly entities within 10 blocks are buffed; the
							// duration is 300 seconds times skill1, which is 0 when every slot holds
							// 3.
							PotionEffectM3.addPotion(entity, PotionM3.potionHorn, (int) (300f*skill1), Math.round(skill2/2f));
							
							// Each slot among 0–4 holding 3 adds its own extra effects with the
							// same duration and level as the horn buff; Math.round rounds halves
							// up, so skill2 of 1, 2, 3, 4 gives level 1, 1, 2, 2.
							if(skills[0] == 3)
							{
						         PotionEffectM3.addPotion(entity, PotionM3.potiotMoney, (int) (300f*skill1), Math.round(skill2/2f));
							}
							if(skills[1] == 3)
							{
						         PotionEffectM3.addPotion(entity, PotionM3.potionbrewing3, (int) (300f*skill1), Math.round(skill2/2f));
							}
							if(skills[2] == 3)
							{
						         PotionEffectM3.addPotion(entity, PotionM3.potionTea, (int) (300f*skill1), Math.round(skill2/2f));
						         PotionEffectM3.addPotion(entity, PotionM3.potionCofe, (int) (300f*skill1), Math.round(skill2/2f));
						         PotionEffectM3.addPotion(entity, PotionM3.potionSpa, (int) (300f*skill1), Math.round(skill2/2f));
							}
							if(skills[3] == 3)
							{
						         PotionEffectM3.addPotion(entity, PotionM3.potionAlcohol, (int) (300f*skill1), Math.round(skill2/2f));
							}
							if(skills[4] == 3)
							{
						         PotionEffectM3.addPotion(entity, PotionM3.potionItemLapudaArtifact1, (int) (300f*skill1), Math.round(skill2/2f));
						         PotionEffectM3.addPotion(entity, PotionM3.potiotGodPower, (int) (300f*skill1), Math.round(skill2/2f));
						         PotionEffectM3.addPotion(entity, PotionM3.potionConfusion, (int) (300f*skill1), Math.round(skill2/2f));
							}
						}
					}
				}
				// 根据镶嵌宝石数量设置冷却
				if (itemStack.func_77942_o() && itemStack.func_77978_p().func_150297_b("weapon_strengthen", 10))
				{
					NBTTagCompound tag = itemStack.func_77978_p().func_74775_l("weapon_strengthen");
					int cooldown = 0;
					NBTTagList nbtlist = null;

					if (tag.func_74764_b("inlay_gems"))
					{
						nbtlist = (NBTTagList) tag.func_74781_a("inlay_gems");
					}
					if (nbtlist != null)
					{
						// One gem gives 2400 ticks and two gems 3600, while three or four gems
						// fall through into case 2 for 2400 + 1200 + 2400 = 6000; zero or more
						// than four gems leave it at 0.
						switch (nbtlist.func_74745_c())
						{
						case 1:
							cooldown += 120 * 20;
							break;
						case 3:
						case 4:
							cooldown += 120 * 20;
							// Grants the player speed at amplifier 2 for 6000 ticks scaled by
							// skill1, and amplifier 1 for a flat 6000 ticks to tameable friendly
							// entities within 60 blocks whose owner is this player.
							player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, (int)(120 * 50*skill1),2));
							List<Entity> entityList = MMM.findEntity(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, 60d);
							for (Entity entity : entityList)
							{
								if (entity instanceof IFriendly && entity instanceof EntityTameable)
								{
									EntityTameable friendly = (EntityTameable) entity;
									if (friendly.func_70902_q() != null && friendly.func_70902_q() == player)
									{
										friendly.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 120 * 50, 1));
									}
								}
							}
							// 继续执行case 2
						case 2:
							cooldown += 60 * 20;
							cooldown += 120 * 20;
							break;
						default:
							break;
						}
					}

					// The multiplier scales the gem cooldown too, e.g. two gems with skill1 = 1.2
					// give 3600 × 1.2 = 4320; a zero result leaves the damage untouched.
					cooldown = (int) (cooldown*skill1);
					
					if (cooldown > 0)
					{
						// The cooldown is written as item damage, which func_77663_a counts down
						// by one per tick and uses as the window in which gem effects fire.
						itemStack.func_77964_b(cooldown);
					}
				}
				// Slot 5 chooses the formation: 0 spawns a dark rune at the player's feet, 1
				// toggles a circle, and 2 replaces any circle with another kind.
				if(skills[5] == 0)
				{
					EntityBlossRune rune = new EntityBlossRune(player.field_70170_p,150,ManaElements.Dark);
					rune.func_70012_b(player.field_70165_t, player.field_70163_u+0.1d, player.field_70161_v, 0, 0);
				    if(!player.field_70170_p.field_72995_K)player.field_70170_p.func_72838_d(rune);
				}else if(skills[5] == 1)
				{
					// Any MagicCircle of type 1 or 2 within 64 blocks counts, whoever placed it;
					// finding one removes it and ends the use, so a second use switches the circle
					// off instead of placing one.
					boolean foundCircle = false;
					List<Entity> list = MMM.findEntity(player, 64);
					for(Entity entity : list)
					{
						if(entity instanceof MagicCircle && (((MagicCircle)entity).type == 1 || ((MagicCircle)entity).type == 2))
						{
							foundCircle = true;
							if(!player.field_70170_p.field_72995_K)entity.func_70106_y();
						}
					}
					if(foundCircle)
					{
						return itemStack;
					}else
					{
						if(!player.field_70170_p.field_72995_K)
						{
					        // Spawned only on the server; the fourth constructor argument is 2
					        // here and 1 in mode 2, and playerid ties the circle to this player's
					        // entity id.
					        MagicCircle circle = new MagicCircle(player.field_70170_p,6000,9,2,player);
					        circle.playerid = player.func_145782_y();
					        circle.func_70012_b(player.field_70165_t, player.field_70163_u+0.1d, player.field_70161_v, 0, 0);
					        player.field_70170_p.func_72838_d(circle);
						}
					}
				}else if(skills[5] == 2)
				{
					if(!player.field_70170_p.field_72995_K)
					{
					    // Unlike mode 1, existing circles are always cleared and a new one is
					    // placed, so repeated use refreshes rather than toggles.
					    List<Entity> list = MMM.findEntity(player, 64);
					    for(Entity entity : list)
					    {
						    if(entity instanceof MagicCircle && (((MagicCircle)entity).type == 1 || ((MagicCircle)entity).type == 2))
						    {
							    entity.func_70106_y();
						    }
					    }
					    MagicCircle circle = new MagicCircle(player.field_70170_p,6000,9,1,player);
					    circle.playerid = player.func_145782_y();
						circle.func_70012_b(player.field_70165_t, player.field_70163_u+0.1d, player.field_70161_v, 0, 0);
						player.field_70170_p.func_72838_d(circle);
					}
				}
			}
		}
		return itemStack;
	}

	/** 自动恢复鸣号次数 */
	public void func_77663_a(ItemStack itemStack, World world, Entity player, int slot, boolean isHeld)
	{
		// Runs on the server only, once per tick while the stack sits in the holder's inventory.
		if (!world.field_72995_K)
		{
			if (itemStack.func_77960_j() > 0)
			{
				// Counting down by one per tick, a cooldown of 6000 lasts 6000 ticks; the gem
				// effects below fire only while it is above zero.
				itemStack.func_77964_b(itemStack.func_77960_j() - 1);
				if (world.func_72820_D() % 100 == 0)
				{
					// Scans lower-numbered inventory slots; if any holds a horn still cooling,
					// this stack stops, so only the lowest-slot cooling horn fires its gem
					// effects.
					for (int i = slot - 1; i >= 0; i--)
					{
						ItemStack itemStack1 = ((EntityPlayer) player).field_71071_by.func_70301_a(i);
						// 前面槽位已有冷却中的牛角时不重复发动特效
						if (itemStack1 != null && itemStack1.func_77973_b() == ItemLoader.ItemHorn && itemStack1.func_77960_j() > 0)
						{
							return;
						}
					}
					ManaMetalModRoot root = MMM.getEntityNBT(player);

					// 每100 tick发动宝石特效
					if (itemStack.func_77942_o() && itemStack.func_77978_p().func_150297_b("weapon_strengthen", 10))
					{
						NBTTagCompound tag = itemStack.func_77978_p().func_74775_l("weapon_strengthen");
						NBTTagList nbtlist = null;
						if (tag.func_74764_b("inlay_gems"))
						{
							nbtlist = (NBTTagList) tag.func_74781_a("inlay_gems");
						}
						if (nbtlist != null)
						{
							// 音波攻击最后攻击的目标
							if (nbtlist.func_74745_c() >= 1)
							{
								// The sonic hit needs a last target that is alive, in the same
								// world and closer than 64, and deals the weapon's strengthened
								// attack as magic-element damage.
								if (root.carrer.lastAttackTarget != null && !root.carrer.lastAttackTarget.field_70128_L && root.carrer.lastAttackTarget.field_70170_p == player.field_70170_p)
								{
									if(TT.getEntityDistance(root.carrer.lastAttackTarget, player)<64)
									{
							        	root.carrer.lastAttackTarget.func_70097_a(AttackType.getDamage(player, ManaElements.Magic, SpellType.Sonic, WeaponType.Magic, true, true), ItemStrengthenHelp.getWeaponAttack(itemStack));
									}
								}
							}
							// 激励
							if (nbtlist.func_74745_c() >= 2)
							{
								if (root.carrer.lastAttackTarget instanceof EntityLiving && !root.carrer.lastAttackTarget.field_70128_L)
								{
									EntityLiving entityLiving = (EntityLiving) root.carrer.lastAttackTarget;
									// If the target is attacking this player, heal 8% of missing
									// health, e.g. max 40 and current 15 heals 2; if it is
									// attacking someone else, restore 5% of max mana instead.
									// Either branch extends active effects through addEffectTime.
									if (entityLiving.func_70638_az() != null && entityLiving.func_70638_az() == player)
									{
										((EntityLivingBase) player).func_70691_i((((EntityLivingBase) player).func_110138_aP() - ((EntityLivingBase) player).func_110143_aJ()) * 0.08F);
										addEffectTime((EntityPlayer) player);
									} else if (entityLiving.func_70638_az() != null)
									{
										root.mana.addPower((int) (root.mana.getMagicMax() * 0.05));
										addEffectTime((EntityPlayer) player);
									}
								}
							}
							if (nbtlist.func_74745_c() >= 3)
							{
								PotionEffect speed = ((EntityPlayer) player).func_70660_b(Potion.field_76424_c);
								// Only a speed effect of amplifier 1 or more is shared, passed to
								// owned tameable friendly entities within 60 blocks with the same
								// remaining duration and one amplifier lower.
								if (speed != null && speed.func_76458_c() > 0)
								{
									List<Entity> entityList = MMM.findEntity(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, 60d);
									for (Entity entity : entityList)
									{
										if (entity instanceof IFriendly && entity instanceof EntityTameable)
										{
											EntityTameable friendly = (EntityTameable) entity;
											if (friendly.func_70902_q() != null && friendly.func_70902_q() == player)
											{
												friendly.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, speed.func_76459_b(), speed.func_76458_c() - 1));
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
	
	/** 除流血、雷击、沉默外的效果持续时间+1 */
	public static void addEffectTime(EntityPlayer player)
	{
        // Adds 1 to TIME of every active mod effect except the three listed IDs, which fall into
        // the empty case.
        List<PotionEffectM3> list = PotionEffectM3.getPotions(player);
        for(PotionEffectM3 potion : list)
        {
        	switch(potion.ID)
        	{
        	case potiotBlood :
        	case potionThunder :
        	case potionSilence :
        	    break;
        	default :
        	    potion.TIME += 1;
        	    break;
        	}
        }
	}

	@Override
    @SideOnly(Side.CLIENT)
    /** 物品说明,按住Shift显示宝石特效 */
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced)
    {
		super.func_77624_a(itemStack, player, list, advanced);

		list.add(TT.getText("Horn1"));
		
		// With left Shift held, each of the three gem lines is prefixed with the babyblue colour
		// text once the gem count exceeds its index, e.g. two gems highlight Horn3 and Horn4 only.
		if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT))
		{
			list.add(TT.getText("Horn2"));
			String blue = TT.getText("trtcolor.babyblue");
			//宝石数量
			int count = TT.getInlayGemCount(itemStack);
			if(count>0)
			{
				list.add(blue + TT.getText("Horn3"));
			}else
			{
				list.add(TT.getText("Horn3"));
			}
			if(count>1)
			{
				list.add(blue + TT.getText("Horn4"));
			}else
			{
				list.add(TT.getText("Horn4"));
			}
			if(count>2)
			{
				list.add(blue + TT.getText("Horn5"));
			}else
			{
				list.add(TT.getText("Horn5"));
			}
		}else
		{
			// Without Shift, shows the weapon level and, above level 0, counts of slots 0–4
			// holding 1, 2 and 3 plus a label for slot 5 modes 1 or 2, left empty for mode 0.
			int lv = TT.getSWeaponLV(itemStack);
			list.add(TT.getTexts("weaponinfo2", String.valueOf(lv)));
			if(lv>0)
			{
				int[] skills = TT.getSWeaponSkill(itemStack);
				int skill1 = 0;
				int skill2 = 0;
				int skill3 = 0;
				String skill5 = "";
				for(int i = 0;i<5;i++)
				{
					if(skills[i] == 1)
					{
						skill1 ++;
					}else if(skills[i] == 2)
					{
						skill2 ++;
					}else if(skills[i] == 3)
					{
						skill3 ++;
					}
				}
				if(skills[5] == 1)
				{
					skill5 = TT.getText("weaponItemHorn4");
				}else if(skills[5] == 2)
				{
					skill5 = TT.getText("weaponItemHorn6");
				}
				list.add(TT.getTexts("weaponinfo", skill5, String.valueOf(skill1),String.valueOf(skill2),String.valueOf(skill3)));
			}
			list.add(TT.getText("LSHIFT"));
		}
    }

	public int needLV(ItemStack item) 
	{
		// Base requirement 60, plus 10 for each non-zero slot among 0–4 and 20 when slot 5 is
		// non-zero, so at most 130; e.g. three filled slots and mode 1 need 110.
		int lv = 60;
		int[] skills = TT.getSWeaponSkill(item);
		for(int i = 0;i<5;i++)
		{
			if(skills[i] != 0)lv+=10;
		}
		if(skills[5] != 0)lv+=20;
		return lv;
	}
}
