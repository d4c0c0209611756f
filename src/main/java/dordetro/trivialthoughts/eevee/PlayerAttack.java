/*
 * Changes the damage a player's hit deals and applies hit side effects, from a Forge hurt event.
 * First it adds a stored breath bonus when the target is tagged with breath type 14. Then it
 * applies the effect picked by the damage value of the player's core item. Last come the two
 * potion multipliers. Any exception is caught and logged, so changes made before the failure stay
 * on the event.
 */
package dordetro.trivialthoughts.eevee;

import java.util.UUID;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.FoodStats;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ai.DynamicHatred;
import project.studio.manametalmod.instance_dungeon.IDungeonBoss;

import dordetro.trivialthoughts.TT;
import dordetro.trivialthoughts.TrivialThoughts;
import dordetro.trivialthoughts.item.ItemLoader;
import dordetro.trivialthoughts.potion.PotionLoader;

public class PlayerAttack {

	/**
	 * 
	 * 当玩家攻击
	 * 
	 * @param event
	 */
	static void attackEventByPlayer(LivingHurtEvent event) {
		// The cast and the calls below assume the source entity is a player; a failure lands in
		// the catch block.
		try {

			EntityPlayer player = (EntityPlayer) event.source.func_76346_g();
			NBTTagCompound nbt = event.entityLiving.getEntityData();
			// The target's own entity data carries the bonus, so the attacker's state plays no
			// part in it.
			if (nbt.func_74764_b("dragonBreathType") && nbt.func_74765_d("dragonBreathType") == 14) {
				event.ammount += nbt.func_74760_g("dragonBreathAttack");
			}

			// Core damage value 0 gives hostile mobs extra knockback resistance, 1 feeds the
			// attacker, 2 adds threat on bosses, and 5 limits dungeon boss damage; other values do
			// nothing.
			if (TT.getCore(player) != null && TT.getCore(player).func_77973_b() == ItemLoader.trtItemCore) {
				switch (TT.getCore(player).func_77960_j()) {
				case 0:
					if (event.entityLiving instanceof IMob) {
						NBTTagCompound nbt1 = event.entityLiving.getEntityData();
						// The marker tag makes the attribute change happen at most once per mob.
						if (!nbt1.func_74764_b("trtgravitycore")) {
							nbt1.func_74757_a("trtgravitycore", true);

							BaseAttributeMap map = event.entityLiving.func_110140_aT();

							IAttributeInstance iattributeinstance = map
									.func_111151_a(SharedMonsterAttributes.field_111266_c);
							if (iattributeinstance != null) {
								// Operation 0 adds the amount, so the mob's knockback resistance
								// goes up by 1.0.
								AttributeModifier attributemodifier = new AttributeModifier(UUID.randomUUID(),"trtgravitycore", 1.0D, 0);
								iattributeinstance.func_111124_b(attributemodifier);
								iattributeinstance.func_111121_a(
										new AttributeModifier(attributemodifier.func_111167_a(), "trtgravitycore", 1.0D, attributemodifier.func_111169_c()));
							}
						}
					}
					break;
				case 1:
					FoodStats foodStats = player.func_71024_bL();

					// While the player still needs food, the hit restores one hunger point with no
					// saturation.
					if (foodStats.func_75121_c()) {

						foodStats.func_75122_a(1, 0);
					} else {
						// When the player is full, the hit adds saturation only while it is below
						// 20, and the value is then copied into the mod's mana data and synced.
						if (foodStats.func_75115_e() < 20F) {
							foodStats.func_75122_a(1, 0.5F);
							MMM.getEntityNBT(player).mana.foodSaturationLevel = (int) foodStats.func_75115_e();
							MMM.getEntityNBT(player).mana.send2();
						}
					}

					break;
				case 2:

					if (event.ammount > 0F && event.entityLiving instanceof DynamicHatred) {
						DynamicHatred boss = (DynamicHatred) event.entityLiving;
						// Threat is nine times the damage, so a 10-point hit adds 90.
						boss.addOTToList(player, (int) (event.ammount * 9));
					}
					break;

				case 5:

					if (event.entityLiving instanceof IDungeonBoss) {
						float health = event.entityLiving.func_110143_aJ();

						// Damage is cut so the boss keeps 20 health: with 100 health, a 90-point
						// hit becomes 80.
						if (event.ammount >= (health - 20F)) {
							event.ammount = (health - 20F);
						}
					}
					break;
				default:
					break;
				}
			}
			{
				PotionEffect mountain = player.func_70660_b(PotionLoader.mountain);
				if (mountain != null) {
					// The mountain effect keeps only 5% of the damage, so 40 becomes 2.
					event.ammount = (float) (event.ammount * 0.05D);
				}

			}

			{
				// 易怒

				PotionEffect irritability = player.func_70660_b(PotionLoader.Irritability);

				if (irritability != null) {

					// Each amplifier level adds 3%: amplifier 0 multiplies by 1.03 and amplifier 2
					// by 1.09.
					event.ammount = (float) (event.ammount * (1.03D + (irritability.func_76458_c() * 0.03D)));

				}

			}
		} catch (Exception e) {
			TrivialThoughts.logger.info("attackEventByPlayer has error !");
			e.printStackTrace();
		}

	}

}
