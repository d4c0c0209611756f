/*
 * Works as a big sword used as a secondary weapon. Melee hits deal the strengthened weapon attack
 * and stack a magic-sword effect. Holding use charges it, with a rising sound at each charge
 * stage. Releasing deals area damage to mobs around the player, and both the radius and the damage
 * grow with the stage. In the charge and release methods, the count of the "inlay_gems" list under
 * the "weapon_strengthen" tag shortens each stage by 9 ticks. In release, that count also widens
 * the area and can grant a buff. The tooltip and needLV read the per-stack skill array through TT.
 */
package dordetro.trivialthoughts.item.secondary;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.instance_dungeon.IIncreaseWeapon;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.rpg.ItemStrengthenHelp;
import project.studio.manametalmod.spell.SpellType;

import dordetro.trivialthoughts.TT;
import dordetro.trivialthoughts.TrivialThoughts;

public class ItemBigSword extends ItemSword implements IWeapon, IIncreaseWeapon ,ISWeaponIII
{
	/**
	 * Base attack value reported by getAttack.
	 */
	static final int attack = 300;
	public ItemBigSword(ToolMaterial material)
	{
		// The superclass is always given ToolMaterial.IRON, whatever material is passed in.
		super(ToolMaterial.IRON);
		this.func_77625_d(1);
		this.func_77655_b("ItemBigSword");
		this.func_77656_e(-1);
	}

	/**
	 * Adds the secondary-weapon header and two description pairs. It then adds either the three
	 * gem-bonus lines or the skill-level summary.
	 */
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced)
    {
       super.func_77624_a(itemStack, player, list, advanced);
       list.add(TT.getText("item.SecondaryWeapon"));
       list.add(TT.getText("BigSword1"));
       list.add(TT.getText("BigSword1-1"));
       list.add(TT.getText("BigSword2"));
       list.add(TT.getText("BigSword2-1"));
       // Without left shift held, the tooltip shows the skill summary and the LSHIFT hint
       // instead.
       if(Keyboard.isKeyDown(Keyboard.KEY_LSHIFT))
       {
    	   list.add(TT.getText("BigSword3"));
           String blue = TT.getText("trtcolor.babyblue");
           // Each of the three bonus lines is shown in baby blue once the gem count passes its
           // position. For example, 2 gems colour BigSword4 and BigSword5 and leave BigSword6
           // plain.
           int count = TT.getInlayGemCount(itemStack);
           if(count>0)
        	   list.add(blue+TT.getText("BigSword4"));
           else
        	   list.add(TT.getText("BigSword4"));
           
           if(count>1)
        	   list.add(blue+TT.getText("BigSword5"));
           else
        	   list.add(TT.getText("BigSword5"));
           
           if(count>2)
        	   list.add(blue+TT.getText("BigSword6"));
           else
        	   list.add(TT.getText("BigSword6"));
       }
       else
       {
	       int lv = TT.getSWeaponLV(itemStack);
	       list.add(TT.getTexts("weaponinfo2",String.valueOf(lv)));//技能等級
	       if(lv>0)
	       {
	    	   // Only the first six slots are read. Slots 0-4 are tallied by value 1, 2 or 3, and
	    	   // other values are not counted. Slot 5 picks the special-skill name: 1 gives
	    	   // weaponItemBigSword4, 2 gives weaponItemBigSword6, anything else gives an empty
	    	   // string.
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
	    		   skill5 = TT.getText("weaponItemBigSword4");
	    	   else if(skills[5]==2)
	    		   skill5 = TT.getText("weaponItemBigSword6");
	    	   list.add(TT.getTexts("weaponinfo",skill5,String.valueOf(skill1),String.valueOf(skill2),String.valueOf(skill3)));
	        
	       }
	       list.add(TT.getText("LSHIFT"));
       }
    }
	
	/**
	 * Returns true for every stack, so the item always draws with the glint.
	 */
	@SideOnly(Side.CLIENT)
	public boolean func_77636_d(ItemStack itemStack) 
	{
	    return true;
	}
	
	/**
	 * Returns true in every case, so the vanilla attack handling is cancelled and this method's
	 * damage is the only melee damage.
	 */
	@Override
	public boolean onLeftClickEntity(ItemStack itemStack,EntityPlayer player, Entity entity)
	{
		if (!player.field_70170_p.field_72995_K)
		{
			// Damage is the strengthened weapon attack, with a source built from this item's spell
			// and weapon type.
			boolean hit =entity.func_70097_a(AttackType.getDamage(player, (Entity)null, this.getSpellType(),  this.getWeaponType(), true, true), ItemStrengthenHelp.getWeaponAttack(itemStack));
            // 20*6 is 120 ticks of the magic-sword effect, raised through addPotionUpLV with 10 as
            // its last argument.
            PotionEffectM3.addPotionUpLV(player, PotionM3.potionMagicSword, 20*6, 10);
            TT.attackenchantmentHelper(player,entity, hit);
		}

		return true;
	}
	/**
	 * 使用中每 tick 呼叫：依蓄力階段播放音效<br>
	 */
	public void onUsingTick(ItemStack itemStack, EntityPlayer player, int time)
	{
		if (!player.field_70170_p.field_72995_K)
		{
			// Ticks per charge stage: 40 minus 9 per inlaid gem. For example, 3 gems give 13.
			float attenuation = 40;
	       	if (itemStack.func_77942_o() && itemStack.func_77978_p().func_150297_b("weapon_strengthen",10))
	       	{
	       		NBTTagCompound tag = itemStack.func_77978_p().func_74775_l("weapon_strengthen");
	       		NBTTagList nbtlist = null;
	       		if (tag.func_74764_b("inlay_gems"))
	       		{
	       			nbtlist = (NBTTagList)tag.func_74781_a("inlay_gems");
	       		}
	       		if(nbtlist!=null)
	       		{
	       			attenuation-= 9*nbtlist.func_74745_c();
	       		}
	        }
	       	// Ticks charged so far: the full use duration minus the ticks left.
	       	int elapsed = this.func_77626_a(itemStack)-time;
	       	// A sound plays each time the charged ticks land exactly on a whole stage. The guard
	       	// on time skips the first tick, where elapsed is 0. With no gems, sounds play at 40,
	       	// 80 and 120 ticks for lv 1 to 3, and nothing plays after lv 3. The pitch is
	       	// 1+0.16*lv, so stage 3 gives 1.48.
	       	if(elapsed%attenuation==0 && time<this.func_77626_a(itemStack))
			{
		       	int lv = (int)(elapsed/attenuation);
		       	if(lv<=3)
		       	{
		       		player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":bowc",1,1+0.16f*lv);
		        }
			}
		}
	}
	@Override
    public void func_77615_a(ItemStack itemStack,World world, EntityPlayer player, int time)
    {
		// The release only acts on the server and after at least 10 ticks of charging.
		if (!player.field_70170_p.field_72995_K&&time<this.func_77626_a(itemStack)&&this.func_77626_a(itemStack)-time>=10)
		{
			float attenuation = 40;
			boolean red =false;
			boolean yellow =false;
	       	if (itemStack.func_77942_o() && itemStack.func_77978_p().func_150297_b("weapon_strengthen",10))
	       	{
	       		NBTTagCompound tag = itemStack.func_77978_p().func_74775_l("weapon_strengthen");
	       		NBTTagList nbtlist = null;
	       		if (tag.func_74764_b("inlay_gems"))
	       		{
	       			nbtlist = (NBTTagList)tag.func_74781_a("inlay_gems");
	       		}
	       		if(nbtlist!=null)
	       		{
	       			attenuation-= 9*nbtlist.func_74745_c();
	       			// 1 gem sets red only. Case 2 falls through to set both red and yellow, the
	       			// same as 3 or 4 gems. 0 gems, or more than 4, set neither.
	       			switch (nbtlist.func_74745_c())
					{
        			case 1:
        				red =true;
        				break;
					case 2:
						
					case 3:
					case 4:
						yellow =true;
						red =true;
						break;
					}
	       		}
	        }
	       	// The stage is truncated and capped at 3. With no gems, a 95-tick charge gives lv 2.
	       	// That makes a radius of 12, or 24 with red. A 10-39 tick charge with no gems gives lv
	       	// 0, which means radius 0 and damage multiplied by 0.
	       	int lv = (int)((this.func_77626_a(itemStack)-time)/attenuation);
	       	if(lv>3)lv=3;
	       	int size = 6*lv;
	       	if(red)size*=2;
	        List<EntityLivingBase> list = MMM.findMobs(player, size);
	        // The yellow buff needs at least one mob in range.
	        if(list.size()<=0)yellow =false;
	        for(EntityLivingBase entityLivingBase : list)
	        {
	        	// Each of slots 0-4 equal to 1 adds 0.2, so three such slots give 1.6. Damage is
	        	// the weapon attack times lv times this factor.
	        	int[] skills = TT.getSWeaponSkill(itemStack);
				float skillattack = 1;
    	   		for(int i=0;i<5;i++)
    	   		{
    	   			if(skills[i]==1)skillattack+=0.2f;
    	   		}
	        	entityLivingBase.func_70097_a(AttackType.getDamage(player, (Entity)null, this.getSpellType(),  this.getWeaponType(), true, true), ItemStrengthenHelp.getWeaponAttack(itemStack)*lv* skillattack);
	        }
	        // Fully charged releases with yellow give 180 ticks of the magic-sword effect at level
	        // 10.
	        if(yellow)
	        {
	        	if(lv>=3)
	        		PotionEffectM3.addPotion(player, PotionM3.potionMagicSword, 20*9, 10);
	        }
	        MMM.playSoundFromServer(player.field_70170_p, MMM.getMODID()+":sword2",player.field_70165_t, player.field_70163_u, player.field_70161_v,1.5,TrivialThoughts.ran.nextFloat() * 0.1D + 0.95D,1.5+lv*0.5f );
		}
		
		// This runs after every release on both sides, including releases too short to attack.
		PotionEffectM3.addPotion(player, PotionM3.potionBadSword, 3, 0);
		
    }

	@Override
	public float getAttack()
	{
		return attack;
	}

	@Override
	public SpellType getSpellType()
	{
		return SpellType.Hacking;//黑客
	}

	@Override
	public WeaponType getWeaponType()
	{
		return WeaponType.Magic;
	}

	/**
	 * 60 plus 10 for each non-zero slot in 0-4, plus 20 when slot 5 is non-zero. The range is 60
	 * to 130. For example, two skills and a special give 100.
	 */
	@Override
	public int needLV(ItemStack item)
	{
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
