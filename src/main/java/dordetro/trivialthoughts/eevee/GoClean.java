/*
 * Removes entities from every loaded dimension according to ttConfig, then reports the counts to
 * each world. Each entity falls into at most one category (dropped items, passive creatures or
 * monsters), tested in that order. Protected entities are skipped, and an enabled black list wins
 * over a white list. Although the class extends Thread, Clean calls run() directly, so the sweep
 * runs on the calling thread.
 */
package dordetro.trivialthoughts.eevee;

import cpw.mods.fml.common.registry.GameData;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityAmbientCreature;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.IMythicalAnimal;
import project.studio.manametalmod.instance_dungeon.IDungeonBoss;
import project.studio.manametalmod.mob.IBlossCrystal;

import dordetro.trivialthoughts.TT;
import dordetro.trivialthoughts.ttConfig;

class GoClean extends Thread
{
	/**
	 * Selects the message set: 0 is manual, 1 is timed and 2 is the entity threshold. Any other
	 * value removes entities but sends nothing.
	 */
	int id;

	public GoClean(int id)
	{
		this.id = id;
	}

	@Override
	public void run()
	{
		// Per-category totals across all dimensions, used only in the messages.
		int item = 0;
		int animal = 0;
		int monster = 0;

		for (Integer dim : DimensionManager.getIDs())
		{
			World world = DimensionManager.getWorld(dim);
			for (Object o : world.field_72996_f)
			{
				Entity entity = (Entity) o;
				// With ttConfig.item off, items fall through to the checks below, which they do
				// not match.
				if (ttConfig.item && entity instanceof EntityItem)
				{
					// Black-list mode removes only the listed items, and white-list mode removes
					// all but the listed ones; with neither enabled, no item is removed. Names
					// come from the item registry and must match exactly.
					if (ttConfig.isentityitemblacklist)
					{
						boolean isblack = false;
						for (String s : ttConfig.entityitemblacklist)
						{
							if (GameData.getItemRegistry().func_148750_c(((EntityItem) o).func_92059_d().func_77973_b()).equals(s)){
								isblack = true;
								break;
							}
						}
						// Every removal uses the same pair of calls: func_70106_y() on the entity
						// and func_72960_a with byte 3 on its world.
						if (isblack){
							entity.func_70106_y();
							entity.field_70170_p.func_72960_a(entity, (byte) 3);
							item++;
						}
					}
					else if(ttConfig.isentityitemwhitelist)
					{
						boolean iswhite = false;
						for (String s : ttConfig.entityitemwhitelist)
						{
							if (GameData.getItemRegistry().func_148750_c(((EntityItem) o).func_92059_d().func_77973_b()).equals(s)){
								iswhite = true;
								break;
							}
						}
						if (!iswhite)
						{
							entity.func_70106_y();
							entity.field_70170_p.func_72960_a(entity, (byte) 3);
							item++;
						}
					}
				}
				else if (ttConfig.animal&&(entity instanceof EntityAnimal||entity instanceof EntityWaterMob||entity instanceof EntityAmbientCreature))
				{
					// An animal is kept when invincibleanimal is off and it is func_85032_ar() or
					// an IMythicalAnimal. It is also kept when customnamedanimals is off and an
					// EntityLiving returns true from func_94056_bM().
					if (!(!ttConfig.invincibleanimal&&(entity.func_85032_ar() || entity instanceof IMythicalAnimal) ||
							!ttConfig.customnamedanimals&&entity instanceof EntityLiving&&((EntityLiving) entity).func_94056_bM())){
						if (ttConfig.isanimalblacklist){
							boolean isblack = false;
							for (String s : ttConfig.animalblacklist){
								// Entity names come from EntityList.field_75626_c, keyed by the
								// entity's class.
								if (EntityList.field_75626_c.get(entity.getClass()).equals(s)){
									isblack = true;
									break;
								}
							}
							if (isblack){
								entity.func_70106_y();
								entity.field_70170_p.func_72960_a(entity, (byte) 3);
								animal++;
							}
						}
						else if (ttConfig.isanimalwhitelist){
							boolean iswhite = false;
							for (String s : ttConfig.animalwhitelist){
								if (EntityList.field_75626_c.get(entity.getClass()).equals(s)){
									iswhite = true;
									break;
								}
							}
							if (!iswhite)
							{
								entity.func_70106_y();
								entity.field_70170_p.func_72960_a(entity, (byte) 3);
								animal++;
							}
						}
					}
				}
				else if (ttConfig.monster&&(entity instanceof EntityMob||entity instanceof IMob))
				{
					// A monster is kept when BOSS is on and MMM.isEntityBoss or IBlossCrystal
					// applies, or when dungeonmob is on and it is an IDungeonBoss. It is also kept
					// when cleanNoDespawnRequired is off and func_104002_bU() is true.
					if (!(ttConfig.BOSS&&(MMM.isEntityBoss(entity)||entity instanceof IBlossCrystal)||
							ttConfig.dungeonmob&&entity instanceof IDungeonBoss||
							!ttConfig.cleanNoDespawnRequired&&((EntityLiving) entity).func_104002_bU())){
						if (ttConfig.ismonsterblacklist){
							boolean isblack = false;
							for (String s : ttConfig.monsterblacklist){
								if (EntityList.field_75626_c.get(entity.getClass()).equals(s)){
									isblack = true;
									break;
								}
							}
							if (isblack){
								entity.func_70106_y();
								entity.field_70170_p.func_72960_a(entity, (byte) 3);
								monster++;
							}
						}
						else if (ttConfig.ismonsterwhitelist){
							boolean iswhite = false;
							for (String s : ttConfig.monsterwhitelist){
								if (EntityList.field_75626_c.get(entity.getClass()).equals(s)){
									iswhite = true;
									break;
								}
							}
							if (!iswhite){
								entity.func_70106_y();
								entity.field_70170_p.func_72960_a(entity, (byte) 3);
								monster++;
							}
						}
					}
				}
			}
		}
		// Messages go to every world after the sweep, so each world receives the same totals.
		// clean-complete takes total, item, animal and monster: 5 items, 2 animals and 3 monsters
		// give 10, 5, 2, 3.
		for (Integer dim : DimensionManager.getIDs())
		{
			World world = DimensionManager.getWorld(dim);
			switch (id)
			{
			case 0:
				MMM.addMessageWorld(world, TT.getText("clean-manual"));
				MMM.addMessageWorld(world, TT.getText("clean-complete"), item + animal + monster, item, animal, monster);
				break;
			case 1:
				MMM.addMessageWorld(world, TT.getText("clean-complete"), item + animal + monster, item, animal, monster);
				// The timed clean follows up with the full interval in seconds at 20 ticks each;
				// for example, 6000 ticks gives 300.
				MMM.addMessageWorld(world, TT.getText("clean-reminder"), ttConfig.interval / 20);
				break;
			case 2:
				MMM.addMessageWorld(world, TT.getText("clean-quantitythreshold"));
				MMM.addMessageWorld(world, TT.getText("clean-complete"), item + animal + monster, item, animal, monster);
				break;
			}
		}
	}
}
