/*
 * A heavy crossbow that spends an ammo count kept as the short "damage" in its NBT tag instead of
 * vanilla durability. While the player holds use, onUsingTick calls fire every fourth tick. On the
 * server, fire tallies the shots in slot 1 of the player's "trtcount" int array, and releasing the
 * draw or a later inventory tick subtracts that tally from a crossbow's "damage". Every 50 world
 * ticks outside a draw, inventory ticks refill the crossbow in the lowest slot that is still under
 * its cap. Skill values from TT.getSWeaponSkill raise the ammo cap, bolt damage, refill odds and
 * required level, and the number of inlaid gems adds bolt effects.
 */
package dordetro.trivialthoughts.item.secondary;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.weapon.IArrows;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.ArrowType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.instance_dungeon.IIncreaseWeapon;
import project.studio.manametalmod.items.career_consume.ItemToolArrow;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.rpg.ItemStrengthenHelp;
import project.studio.manametalmod.spell.SpellType;

import dordetro.trivialthoughts.TT;
import dordetro.trivialthoughts.TrivialThoughts;
import dordetro.trivialthoughts.entity.projectile.EntityBolt;
import dordetro.trivialthoughts.item.ItemLoader;

public class ItemHeavyCrossbow extends ItemBow implements IWeapon, IIncreaseWeapon, ISWeaponIII {
	/**
	 * Used both as the flat attack-damage attribute modifier and as the value getAttack reports.
	 */
	final static int attack = 300;

    /**
     * Stacks hold one item, and max damage is set to -1, because ammo lives in the NBT "damage"
     * short rather than in vanilla durability.
     */
    public ItemHeavyCrossbow()
    {
        func_77625_d(1);
        func_77655_b("ItemHeavyCrossbow");
        func_77656_e(-1);
    }

    @SideOnly(Side.CLIENT)
    public boolean showDurabilityBar(ItemStack itemStack)
    {
        // The cap is 40 plus 2 for each of the first five skill slots equal to 2, so two such
        // slots give 44; the bar shows only while ammo is below that cap.
        if(itemStack.func_77942_o()){
        	int maxdamage = 40;
        	int[] skills = TT.getSWeaponSkill(itemStack);
        	for (int i = 0; i < 5; i++) {
        		if(skills[i] == 2) maxdamage+=2;
			}
        	return itemStack.func_77978_p().func_74764_b("damage") && itemStack.func_77978_p().func_74765_d("damage") < maxdamage;
        }
        return false;
    }

    @SideOnly(Side.CLIENT)
    public double getDurabilityForDisplay(ItemStack itemStack)
    {
    	if(itemStack != null && itemStack.func_77942_o() && itemStack.func_77978_p().func_74764_b("damage")){
    		int maxdamage = 40;
        	int[] skills = TT.getSWeaponSkill(itemStack);
        	for (int i = 0; i < 5; i++) {
        		if(skills[i] == 2) maxdamage+=2;
			}
        	// The share of the maximum that is spent, at most 1 when ammo runs below 0. Example:
        	// maxdamage 44 and damage 22 give 0.5.
        	return Math.min(1.0D, (maxdamage-itemStack.func_77978_p().func_74765_d("damage"))/(double)maxdamage);
    	}
    	// A stack with no tag or no "damage" key reads as a full bar.
    	return 1;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemStack, EntityPlayer player,
    		@SuppressWarnings("rawtypes") List list, boolean advanced) {
        super.func_77624_a(itemStack, player, list, advanced);
        list.add(TT.getText("item.SecondaryWeapon"));
        list.add(TT.getText("Crossbow1"));
        list.add(TT.getText("Crossbow2"));
        list.add(TT.getText("Crossbow3"));
        list.add(TT.getText("Crossbow3-1"));
        if (itemStack.func_77942_o() && itemStack.func_77978_p().func_74764_b("damage")) list.add(TT.getText("Crossbow0") + itemStack.func_77978_p().func_74765_d("damage"));
    	if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)) {
        	list.add(TT.getText("Crossbow4"));

        	String blue = TT.getText("trtcolor.babyblue");
        	// Each of the three gem lines turns baby blue once the inlaid gem count passes 0, 1
        	// and 2 in turn.
        	int count = TT.getInlayGemCount(itemStack);
        	if (count > 0) list.add(blue + TT.getText("Crossbow5"));
        	else list.add(TT.getText("Crossbow5"));
        	if (count > 1) list.add(blue + TT.getText("Crossbow6"));
        	else list.add(TT.getText("Crossbow6"));
        	if (count > 2) list.add(blue + TT.getText("Crossbow7"));
        	else list.add(TT.getText("Crossbow7"));
		} else {
			int lv = TT.getSWeaponLV(itemStack);
			list.add(TT.getTexts("weaponinfo2", String.valueOf(lv)));

			if (lv > 0) {
				int[] skills = TT.getSWeaponSkill(itemStack);
				int skill1 = 0;
		        int skill2 = 0;
		        int skill3 = 0;
		        String skill5 = "";
		        // Counts how many of the first five slots hold 1, 2 and 3; slot 5 picks one of two
		        // texts, or an empty string for any other value.
		        for (int i = 0; i < 5; i++) {
					if(skills[i] == 1) skill1++;
					else if(skills[i] == 2) skill2++;
					else if(skills[i] == 3) skill3++;
				}
		        if(skills[5] == 1) skill5 = TT.getText("weaponItemHeavyCrossbow4");
		        else if(skills[5] == 2) skill5 = TT.getText("weaponItemHeavyCrossbow6");
		        list.add(TT.getTexts("weaponinfo", skill5, String.valueOf(skill1), String.valueOf(skill2), String.valueOf(skill3)));
			}

    	    list.add(TT.getText("LSHIFT"));
		}
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister icon)
    {
        field_77791_bV = icon.func_94245_a(func_111208_A());
    }

    /**
     * Settles the shots fired during this draw: on the server, the pending tally in count[1] is
     * subtracted from the stack's "damage", then reset to zero and stored back.
     */
    public void func_77615_a(ItemStack itemStack, World world, EntityPlayer player, int useCount)
    {
    	if(!player.field_70170_p.field_72995_K && player.getEntityData().func_74764_b("trtcount")){
    		 int[] count = player.getEntityData().func_74759_k("trtcount");
    		 itemStack.func_77978_p().func_74777_a("damage", (short) (itemStack.func_77978_p().func_74765_d("damage") - count[1]));
    		 count[1] = 0;
    		 player.getEntityData().func_74783_a("trtcount", count);
    	}
    }

    public int func_77619_b()
    {
        // Enchantability value of 10.
        return 10;
    }

    @Override
    public boolean func_77644_a(ItemStack item, EntityLivingBase target,
    		EntityLivingBase player) {
    	// Every melee hit gives the target potionGosh with arguments 5 and 0 before the vanilla
    	// handling runs.
    	PotionEffectM3.addPotion(target, PotionM3.potionGosh, 5, 0);
    	return super.func_77644_a(item, target, player);
    }

    /**
     * Runs each tick of a draw, with time counting down from the 72000 use duration. A stack with
     * no tag gets a fresh one holding 40 ammo and fires nothing this tick; a tagged stack that
     * lacks "damage" is given 40.
     */
    public void onUsingTick(ItemStack itemStack, EntityPlayer player, int time)
    {
    	if(itemStack.func_77942_o()){
    		NBTTagCompound nbt = itemStack.func_77978_p();
    		if(!nbt.func_74764_b("damage")) nbt.func_74777_a("damage", (short)40);
    		// Creative mode or FunMod fires on every tick with all three gem effects, whatever
    		// gems are inlaid.
    		if(M3Config.FunMod || player.field_71075_bZ.field_75098_d){
    			fire(itemStack, player, time, true, true, true);
    			return;
    		}
    		boolean red = false;
        	boolean blue = false;
        	boolean yellow = false;
        	if(itemStack.func_77978_p().func_150297_b("weapon_strengthen", 10)){
        		NBTTagCompound tag = itemStack.func_77978_p().func_74775_l("weapon_strengthen");

            	NBTTagList nbtlist = null;
            	if (tag.func_74764_b("inlay_gems")) {
            		nbtlist = (NBTTagList) tag.func_74781_a("inlay_gems");
            	}
            	if (nbtlist != null) {
            		// The cases fall through: 1 gem sets red, 2 gems red and blue, 3 or 4 gems all
            		// three, and any other count none.
            		switch (nbtlist.func_74745_c()) {
					case 1:
						red = true;
						break;
					case 4:
					case 3:
						yellow = true;
					case 2:
						blue = true;
						red = true;
						break;
					default:
						break;
					}
            	}
        	}

			// Since time starts at 72000, the first tick of a draw fires, and then every fourth
			// tick after it.
			if(time%4 == 0){
	    		fire(itemStack, player, time, red, blue, yellow);
	    	}
    	} else{
    		NBTTagCompound nbt = new NBTTagCompound();
    		nbt.func_74777_a("damage", (short) 40);
    		itemStack.func_77982_d(nbt);
    	}
    }

    public void func_77663_a(ItemStack itemStack, World world, Entity player,int slot, boolean isSelected)
    {
    	// Runs on the server once every 50 world ticks, and is skipped while the player is using
    	// an item and holding a heavy crossbow, so refilling and settling pause during a draw.
    	if(!world.field_72995_K && world.func_72820_D()%50 == 0 && player instanceof EntityPlayer && (!((EntityPlayer)player).func_71039_bw() || ((EntityPlayer)player).field_71071_by.func_70448_g() == null
    			|| ((EntityPlayer)player).field_71071_by.func_70448_g().func_77973_b() != ItemLoader.ItemHeavyCrossbow)){
    		if(itemStack.func_77942_o()){
    			boolean foundOther = false;
    			boolean skipRest = false;
    			int[] count;
    			// With no array, or with count[1] at 0, there is nothing to settle, and the scan
    			// only looks for other crossbows below their cap.
    			if(player.getEntityData().func_74764_b("trtcount")){
    				count = player.getEntityData().func_74759_k("trtcount");
    				if(count[1] == 0) skipRest = true;
    			} else{
    				 count = new int[10];
    				 skipRest = true;
    			}
    			// Scans from this slot down to slot 0, this stack included. A lower-slot crossbow
    			// below its cap sets foundOther, and the loop ends once that is known and nothing
    			// is left to settle.
    			for (int i = slot; i >= 0; i--) {
					if(foundOther && skipRest) break;
					ItemStack itemStack1 = ((EntityPlayer)player).field_71071_by.func_70301_a(i);
					if(itemStack1 != null && itemStack1.func_77973_b() == ItemLoader.ItemHeavyCrossbow && itemStack1.func_77942_o()){
						NBTTagCompound nbt = itemStack1.func_77978_p();
						if(!nbt.func_74764_b("damage")) continue;
						int maxdamage = 40;
						int[] skills = TT.getSWeaponSkill(itemStack1);
						for (int j = 0; j < 5; j++) {
			        		if(skills[j] == 2) maxdamage+=2;
						}
						if( i != slot && !foundOther && nbt.func_74765_d("damage") < maxdamage) foundOther = true;
						if (!skipRest) {
							int finaldamage = 0;
							// With skills[5] equal to 1, ammo may be drawn down to -maxdamage, for
							// example -44 for a cap of 44; otherwise it stops at 0.
							if(skills[5] == 1) finaldamage = maxdamage*-1;
							if(nbt.func_74765_d("damage") > finaldamage){
								int available = nbt.func_74765_d("damage") - finaldamage;
								// Example: damage 3, floor 0 and tally 5 give available 3, so this
								// crossbow drops to 0 and 2 shots stay pending for the next
								// crossbow in the scan. With a tally of 2 instead, damage becomes
								// 1 and the cleared tally is stored.
								if (available - count[1] < 0) {
									nbt.func_74777_a("damage", (short) finaldamage);
									count[1] -= available;
								} else {
									nbt.func_74777_a("damage", (short) (nbt.func_74765_d("damage") - count[1]));
									count[1] = 0;
									player.getEntityData().func_74783_a("trtcount", count);
									skipRest = true;
								}
							}
						}
					}
				}
    			// A crossbow returns here, unrefilled, whenever a lower slot holds one still below
    			// its cap.
    			if (foundOther) return;

    			NBTTagCompound nbt = itemStack.func_77978_p();
    			if(nbt.func_74764_b("damage")){
    				short damage = nbt.func_74765_d("damage");
    				int[] skills = TT.getSWeaponSkill(itemStack);
    				int maxdamage = 40;
    				int probability = 0;
    				// Each of the first five slots equal to 3 adds a 5% chance of a second point,
    				// so two such slots give 10%. The extra point is granted only when damage + 1
    				// is still below the cap, so a refill never lifts ammo above maxdamage.
    				for (int i = 0; i < 5; i++) {
						if(skills[i] == 2) maxdamage+=2;
						if(skills[i] == 3) probability+=5;
					}
    				if(damage < maxdamage){
    					nbt.func_74777_a("damage", (short) (damage + 1));
    					if (probability > 0 && damage + 1 < maxdamage && TrivialThoughts.ran.nextInt(100) < probability) {
							nbt.func_74777_a("damage", (short) (damage + 2));
						}
    				}
    			} else nbt.func_74777_a("damage", (short)40);
    		} else{
        		NBTTagCompound nbt = new NBTTagCompound();
        		nbt.func_74777_a("damage", (short) 40);
        		itemStack.func_77982_d(nbt);
        	}
    	}
    }

    /**
     * Starts the draw only when the stack has a tag and its ammo is above the floor: 0, or
     * -maxdamage when skills[5] is 1.
     */
    public ItemStack func_77659_a(ItemStack itemStack, World world,
    		EntityPlayer player) {
    	if(itemStack.func_77942_o()){
        	int[] skills = TT.getSWeaponSkill(itemStack);
        	int maxdamage = 40;
    		for (int i = 0; i < 5; i++) {
        		if(skills[i] == 2) maxdamage+=2;
			}
    		int finaldamage = 0;
    		if(skills[5] == 1) finaldamage -= maxdamage;
        	// A vanilla NBT short read of a missing key returns 0, so a tag without "damage"
        	// starts a draw only when skills[5] is 1.
        	if(itemStack.func_77978_p().func_74765_d("damage") > finaldamage){
        		player.func_71008_a(itemStack, func_77626_a(itemStack));
        	}
        }
        return itemStack;
    }

    /**
     * Fires one bolt only if 50 mana can be removed from the player; otherwise it does nothing. On
     * the server it first checks ammo against the pending tally, and it may stop the draw instead
     * of firing.
     */
    public void fire(ItemStack itemStack, EntityPlayer player, int time, boolean red, boolean blue, boolean yellow){
    	if (MMM.removePlayerMana(MMM.getEntityNBT(player), 50)) {
    		int[] skills = TT.getSWeaponSkill(itemStack);
    		float skill1 = 1;
    		int maxdamage = 40;
    		for (int i = 0; i < 5; i++) {
    			// Each of the first five slots equal to 1 adds 0.1 to the damage multiplier, and
    			// each equal to 2 adds 2 to the cap; skills[5] equal to 2 adds 0.5, so two 1s with
    			// that give 1.7.
    			if(skills[i] == 1) skill1+=0.1f;
    			else if(skills[i] == 2) maxdamage+=2;
			}
    		if(skills[5] == 2) skill1+=0.5f;

    		if(!player.field_70170_p.field_72995_K){
    			if(player.getEntityData().func_74764_b("trtcount")){
    				 int[] count = player.getEntityData().func_74759_k("trtcount");
    				 // Shots in creative mode or under FunMod are not tallied, so they cost no
    				 // ammo.
    				 if (!player.field_71075_bZ.field_75098_d && !M3Config.FunMod) count[1]++;
    				 int finaldamage = 0;
    				 if(skills[5] == 1) finaldamage -= maxdamage;
    				 // If this shot would push ammo below the floor, the increment is undone, the
    				 // tally is stored and the draw is stopped. For example, damage 2 with a tally
    				 // now at 3 and a floor of 0 stops.
    				 if(itemStack.func_77978_p().func_74765_d("damage") - (count[1]) < finaldamage){
    					count[1]--;
     				    player.getEntityData().func_74783_a("trtcount", count);
     					player.func_71034_by();
     					return;
    				 } else if(itemStack.func_77978_p().func_74765_d("damage") - (count[1]) < 0 && skills[5] == 1){
    					 PotionEffectM3.addPotion(player, PotionM3.potionNoHeal, 2, 0);
    					 PotionEffectM3.addPotion(player, PotionM3.potionCurse, 2, 0);
    				 }
    				 player.getEntityData().func_74783_a("trtcount", count);
    			} else{
    				 // The first shot creates the array with one pending shot; slot 1 is the only
    				 // index this code uses.
    				 int[] count = new int[10];
    				 count[1] = 1;
    				 player.getEntityData().func_74783_a("trtcount", count);
    			}
    		}

    		// The bolt's weapon type follows the player's career: the four listed melee careers
    		// give PhysicalMelee, the five casting careers give Magic, and all others keep
    		// PhysicalRange.
    		WeaponType weaponType = WeaponType.PhysicalRange;
    		switch (CareerCore.getPlayerCarrer(player)) {
    		case Samurai:
    		case Swordsman:
    		case Knight:
    		case Assassin:
    			weaponType = WeaponType.PhysicalMelee;
    			break;
    		case BeastTrainer:
    		case Wizard:
    		case Summoner:
    		case Priest:
    		case Curseman:
    			weaponType = WeaponType.Magic;
    			break;
    		default:
    			break;
    		}
    		ItemStack arrow = MMM.getPlayerArrow(player, ArrowType.crossbow_arrow);
    		int power = 0;
    		// Arrow power is added only when the crossbow has this enchantment at level 1 or
    		// higher and the found arrow's item implements IArrows; that item is then cast to
    		// ItemToolArrow.
    		int lv = EnchantmentHelper.func_77506_a(Enchantment.field_77342_w.field_77352_x, itemStack);
    		if(arrow != null && lv > 0 && arrow.func_77973_b() instanceof IArrows){
    			power = ((ItemToolArrow)arrow.func_77973_b()).effect.attackNormal;
    			// 72000 - time is the number of ticks since the draw began. For example, damage 40
    			// after 20 ticks with level 1 gives 20 > 1, so one arrow is consumed.
    			if(itemStack.func_77978_p().func_74765_d("damage") - (72000 - time) > lv) MMM.removePlayerArrow(player, arrow, 1);
    		}

    		EntityBolt bolt;
    		// the first tick of a draw fires a weaker bolt
    		if (time == this.func_77626_a(itemStack)) {
    			// With weapon attack 300, power 0 and multiplier 1, the first-tick bolt deals 270,
    			// and later bolts, at 1.05, deal 315.
    			bolt = new EntityBolt(player.field_70170_p, player, (int)((ItemStrengthenHelp.getWeaponAttack(itemStack)*0.9f+power)*skill1), ManaElements.Wind, 2,200);
    		} else {
    			bolt = new EntityBolt(player.field_70170_p, player, (int)((ItemStrengthenHelp.getWeaponAttack(itemStack)*1.05+power)*skill1), ManaElements.Wind, 2,200);
    		}
    		bolt.elements = ManaElements.Wind;
    		bolt.weapon = weaponType;
    		bolt.player = player;
    		// skills[5] equal to 2 makes the bolt cold, and the gem flags from onUsingTick add
    		// blast, through and additional.
    		if(skills[5] == 2) bolt.cold = true;
    		if (red) bolt.blast = true;
    		if (blue) bolt.through = true;
    		if (yellow) bolt.additional = true;

    		// The sound plays on both sides, but the bolt is spawned only on the server.
    		player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":crossbow", 1.0F, 1.0F);
    		if (!player.field_70170_p.field_72995_K) {
    			player.field_70170_p.func_72838_d(bolt);
    		}
    	}
    }

    public EnumAction func_77661_b(ItemStack itemStack)
    {
        return EnumAction.bow;
    }

    @Override
    public Multimap func_111205_h() {
        Multimap multimap = HashMultimap.create();
        // Adds 300 to attack damage (operation 0 adds the amount) and scales movement speed by
        // 0.85 (operation 2 multiplies by 1 + amount).
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", (double)attack, 0));
        multimap.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon speed", -0.15, 2));
        return multimap;
    }

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
    	return false;
    }

	@Override
	public int func_77626_a(ItemStack itemStack) {
		// The draw length that onUsingTick's time counts down from, and that fire compares time
		// against to spot the first tick.
		return 72000;
	}

	@Override
	public boolean onLeftClickEntity(ItemStack itemStack,
			EntityPlayer player, Entity entity) {
		// Returning false lets the left-click attack proceed as normal.
		return false;
	}

	@Override
	public float getAttack() { return attack; }

	@Override
	public SpellType getSpellType() { return SpellType.Puncture; }

	@Override
	public WeaponType getWeaponType() { return WeaponType.PhysicalRange; }

	@Override
	public int needLV(ItemStack item) {
		// The level is 60, plus 10 for each nonzero slot among the first five, plus 20 for a
		// nonzero skills[5], so all six set give 130.
		int lv = 60;
		int[] skills = TT.getSWeaponSkill(item);
		for (int i = 0; i < 5; i++) {
			if (skills[i] != 0) lv+=10;
		}
		if (skills[5] != 0) lv+=20;
		return lv;
	}

}
