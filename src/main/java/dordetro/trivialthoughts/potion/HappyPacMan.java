/*
 * Effect that, every tick, damages each living hostile mob touching a box around the player. The
 * damage is the held weapon's attack value, or 1 with an empty hand, with the damage source built
 * by ManaMetalMod's AttackType.
 */
package dordetro.trivialthoughts.potion;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;

import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.rpg.ItemStrengthenHelp;
import project.studio.manametalmod.spell.SpellType;

public class HappyPacMan extends Potion {
	/*
	 * 开心水母
	 */
	protected HappyPacMan(int id, boolean isBadEffect, int liquidColor) {
		super(id, isBadEffect, liquidColor);
		this.func_76390_b("potion.HappyPacMan");
	}

	/**
	 * True for every duration, so the damage check runs each tick.
	 */
	public boolean func_76397_a(int time, int lv) {
		return true;
	}

	public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
		mc.func_110434_K().func_110577_a(PotionLoader.rl);
		mc.field_71462_r.func_73729_b(x + 6, y + 6, 9 * 18, 0, 18, 18);
	}

	public void func_76394_a(EntityLivingBase entity, int lv) {
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			AxisAlignedBB axisalignedbb;

			// When riding a live mount, the box is the union of player and mount boxes grown 1
			// sideways; otherwise the player's box grown 1 sideways and 0.5 vertically.
			if (player.field_70154_o != null && !player.field_70154_o.field_70128_L)
				axisalignedbb = player.field_70121_D.func_111270_a(player.field_70154_o.field_70121_D)
						.func_72314_b(1.0, 0.0, 1.0);
			else
				axisalignedbb = player.field_70121_D.func_72314_b(1.0, 0.5, 1.0);

			// The player is excluded from the results, so the effect never hits its own holder.
			List list = player.field_70170_p.func_72839_b(player, axisalignedbb);

			if (list != null)
				for (Object o : list) {
					Entity target = (Entity) o;
					if (!target.field_70128_L && target instanceof IMob) {
						// An empty hand still deals 1 damage.
						int attack = 1;
						if (player.field_71071_by.func_70448_g() != null)
							attack = ItemStrengthenHelp.getWeaponAttack(player.field_71071_by.func_70448_g());
						// The source is melee-physical Crash damage attributed to the player.
						if (target.func_70097_a(AttackType.getDamage(player, null, SpellType.Crash,
								WeaponType.PhysicalMelee, true, false), attack))
							player.func_70660_b(PotionLoader.HappyPacMan);
					}
				}
		}
	}

}
