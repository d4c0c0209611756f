/*
 * Adjusts the damage a hurt player takes and reacts to the hit, running every step inside one try
 * block so that a failure is logged rather than thrown. While the player is using an ItemBigSword
 * and lacks potionBadSword, the progress of that use drives a counter-attack on nearby mobs,
 * optional effects and a multiplier on the incoming damage. The number of socketed gems and the
 * weapon skills tune each of these values. After that, a core item, several potion effects, a
 * dragon-breath value on the attacker and a nearby MagicCircle each scale, reduce or respond to
 * event.ammount in turn, so the order of these blocks changes the final figure.
 */
package dordetro.trivialthoughts.eevee;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.rpg.ItemStrengthenHelp;
import project.studio.manametalmod.spell.SpellType;

import dordetro.trivialthoughts.TT;
import dordetro.trivialthoughts.TrivialThoughts;
import dordetro.trivialthoughts.entity.MagicCircle;
import dordetro.trivialthoughts.item.ItemLoader;
import dordetro.trivialthoughts.item.secondary.ItemBigSword;
import dordetro.trivialthoughts.potion.PotionLoader;
import dordetro.trivialthoughts.ttConfig;

public class AttackPlayer {

	static void attackEventToPlayer(LivingHurtEvent event) {
		try {
			// The hurt entity is cast to a player without a check; a non-player ends as a
			// ClassCastException caught at the bottom.
			EntityPlayer player = (EntityPlayer) event.entityLiving;

			// usedItem stays null unless func_71039_bw() is true, so the sword block runs only
			// during an active use.
			ItemStack usedItem = null;
			if (player.func_71039_bw()) {
				usedItem = player.field_71071_by.func_70448_g();
			}
			if (usedItem != null) {
				if (usedItem.func_77973_b() instanceof ItemBigSword) {
					// While potionBadSword is on the player the whole sword block is skipped,
					// leaving the damage untouched by it.
					if (!PotionEffectM3.isPotion(player, PotionM3.potionBadSword)) {
						// count is the stack's func_77988_m() minus the player's field_71072_f
						// counter, so it grows as that counter drops.
						int count = usedItem.func_77988_m() - player.field_71072_f;
						// attenuation later scales count before the damage multiplier is computed,
						// red scales the search radius, blue suppresses the potionBadSword lockout
						// and yellow enables potionMagicSword.
						float attenuation = 2.5f;
						int red = 1;
						boolean blue = false;
						boolean yellow = false;
						if (usedItem.func_77942_o()) {
							if (usedItem.func_77978_p().func_150297_b("weapon_strengthen", 10)) {
								NBTTagCompound tag = usedItem.func_77978_p().func_74775_l("weapon_strengthen");
								NBTTagList gems = null;
								if (tag.func_74764_b("inlay_gems")) {
									gems = (NBTTagList) tag.func_74781_a("inlay_gems");
								}
								if (gems != null) {
									// Cases 3 and 4 fall through into case 2 with no break. One
									// gem gives attenuation 2.0 and red 2. Two gems give 1.5,
									// yellow and red 2. Three or four gems give 1.2, blue, yellow
									// and red 2. Zero gems, or five or more, keep 2.5 and red 1.
									switch (gems.func_74745_c()) {
									case 1:
										attenuation -= 0.5;
										red = 2;
										break;
									case 4:
									case 3:
										attenuation -= 0.3;
										blue = true;
									case 2:
										attenuation -= 0.5;
										yellow = true;
										attenuation -= 0.5;
										red = 2;
										break;
									default:
										break;
									}
								}
							}
						}
						// With fewer than three gems the swing puts potionBadSword on the player,
						// which the check above then uses to skip this block on later hits, and
						// calls func_71034_by().
						if (!blue) {
							PotionEffectM3.addPotion(player, PotionM3.potionBadSword, 3, 0);
							player.func_71034_by();
						}
						if (yellow && count <= 50) {
							PotionEffectM3.addPotion(player, PotionM3.potionMagicSword, 180, 10);
						}

						// The radius is 16 * red * (1 - count/100): red 2 with count 20 gives
						// 25.6, and count 100 gives 0.
						List<EntityLivingBase> list = MMM.findMobs(player, 16 * red * (1D - (count / 100D)));

						// skills needs at least six entries. Indices 0-4 each add 0.2 to skill1
						// (type 1) or 0.1 to skill2 (type 2), and index 5 picks the after-effect
						// below.
						int[] skills = TT.getSWeaponSkill(usedItem);
						float skill1 = 1.0f;
						float skill2 = 1.0f;
						for (int i = 0; i < 5; i++) {
							if (skills[i] == 1) {
								skill1 += 0.2f;
							} else if (skills[i] == 2) {
								skill2 += 0.1f;
							}
						}
						// Damage per mob is five times the weapon attack times skill1 while count
						// is at most 10. Up to 99 it falls linearly: attack 10, skill1 1.2 and
						// count 50 give 1.2*10*150/100 = 18. From 100 on it stays 0.
						float attack = 0;
						if (count <= 10) {
							attack = (float) ItemStrengthenHelp.getWeaponAttack(usedItem) * 5 * skill1;
						} else if (count < 100) {
							attack = skill1 * (float) ItemStrengthenHelp.getWeaponAttack(usedItem) * (float) (200 - count)
									/ 100f;
						}
						// attackcount counts only the mobs whose damage call returned true, and it
						// sets how many magic balls spawn below.
						int attackcount = 0;
						for (EntityLivingBase entityLivingBase : list) {
							if (entityLivingBase.func_70097_a(AttackType.getDamage(player, null, SpellType.Hacking,
									WeaponType.Magic, true, true), attack)) {
								attackcount++;
							}
						}
						// ammount is the fraction of the incoming damage kept. Count 20 with
						// attenuation 2.5 becomes 50, and skill2 1.0 then gives 1 - 0.5 = 0.5,
						// halving the hit. Fewer gems mean a higher attenuation, so less is
						// blocked for the same count.
						count = (int) (count * attenuation);
						double ammount = 1D - (((1D - count * 0.01D) * skill2));
						// The sound is chosen before clamping; above 0.9 less than a tenth of the
						// hit was blocked, so the sweep sound plays.
						if (ammount > 0.9) {
							MMM.playSoundFromServer(player.field_70170_p, MMM.getMODID() + ":sweep", player.field_70165_t,
									player.field_70163_u, player.field_70161_v, 1,
									TrivialThoughts.ran.nextFloat() * 0.1 + 0.95d, 2.0D);
						} else {
							// Pitch falls as count rises: count 50 gives 50*0.006 + 0.8 = 1.1.
							MMM.playSoundFromServer(player.field_70170_p, MMM.getMODID() + ":item.sword2",
									player.field_70165_t, player.field_70163_u, player.field_70161_v,
									(100 - count) * 0.006 + 0.8, 1.0, 2.0D);
						}

						// Clamping to 0..1 means the hit is never reversed or increased. A skill2
						// above 1 with a small count pushes the value below 0: count 0 and skill2
						// 1.5 give -0.5, which becomes 0 and blocks the whole hit.
						if (ammount < 0) {
							ammount = 0;
						}
						if (ammount > 1) {
							ammount = 1;
						}
						// Skill type 1 in slot 5 heals a tenth of func_110138_aP() minus
						// func_110143_aJ().
						if (skills[5] == 1) {
							player.func_70691_i((player.func_110138_aP() - player.func_110143_aJ()) * 0.1f);
						} else if (skills[5] == 2) {
							// Each ball carries the per-mob attack cast to int, so any fraction is
							// dropped.
							if (attack > 0) {
								// The balls are spread over -40..+40. For example, 3 hits give step =
								// 40 and offsets -40, 0, 40. A single hit takes its own branch
								// because step would divide by zero, and 0 hits spawn nothing.
								float step = 80f / (attackcount - 1);
								if (attackcount == 1) {
									// Entities are spawned only when field_72995_K is false on the
									// player's world.
									if (!player.field_70170_p.field_72995_K) {
										player.field_70170_p.func_72838_d(new EntityMagicBallNew(player.field_70170_p,
												player, (int) attack, ManaElements.Light, 3, event.source.func_76346_g()));
									}
								} else {
									EntityMagicBallNew[] balls = new EntityMagicBallNew[attackcount];
									for (int i = 0; i < attackcount; i++) {
										balls[i] = new EntityMagicBallNew(player.field_70170_p, player, (int) attack,
												ManaElements.Light, 3, event.source.func_76346_g(), (int) (-40f + i * step));
										balls[i].setSpaceTextureID(6);
										if (!player.field_70170_p.field_72995_K) {
											player.field_70170_p.func_72838_d(balls[i]);
										}
									}
								}
							}
						}
						// The guard multiplier is applied here, before the core, potion,
						// dragon-breath and circle steps below change the same value.
						event.ammount = (float) (event.ammount * ammount);
					}
				}
			}

			{
				// With a core item of damage value 6 and no HappyPacMan effect, a projectile
				// within 2 of the player counts toward a hit counter kept in the player's entity
				// data.
				if (TT.getCore(player) != null) {
					if (TT.getCore(player).func_77973_b() == ItemLoader.trtItemCore) {
						switch (TT.getCore(player).func_77960_j()) {
						case 6:
							if (player.func_70660_b(PotionLoader.HappyPacMan) == null) {
								List<Entity> nearby = MMM.findEntity(player, 2);
								for(Entity entity : nearby){
									if (entity instanceof IProjectile) {
										// trtcount is an int array of which only slot 0 is used;
										// the first counted hit creates it with 1, and each later
										// hit adds 1.
										if (player.getEntityData().func_74764_b("trtcount")) {
											int[] count = player.getEntityData().func_74759_k("trtcount");
											count[0]++;
											// On the twelfth counted hit the counter resets,
											// HappyPacMan is applied with duration 100, and
											// fireworks fire at the four diagonal corners one
											// block out.
											if (count[0] >= 12) {
												count[0] = 0;
												player.func_70690_d(new PotionEffect(ttConfig.HappyPacMan, 100, 0));
												TT.firefireworks(player.field_70165_t + 1, player.field_70163_u,
														player.field_70161_v - 1, player.field_70170_p);
												TT.firefireworks(player.field_70165_t + 1, player.field_70163_u,
														player.field_70161_v + 1, player.field_70170_p);
												TT.firefireworks(player.field_70165_t - 1, player.field_70163_u,
														player.field_70161_v - 1, player.field_70170_p);
												TT.firefireworks(player.field_70165_t - 1, player.field_70163_u,
														player.field_70161_v + 1, player.field_70170_p);
											}
											// The array is written back after every change,
											// including the reset to 0.
											player.getEntityData().func_74783_a("trtcount", count);

										} else {
											int[] count = new int[10];
											count[0] = 1;
											player.getEntityData().func_74783_a("trtcount", count);
										}
										// Only the first projectile found counts, so one hit adds
										// at most 1.
										break;
									}
								}
							}
							break;
						}
					}
				}

			}
			// Both effects multiply, so music and mountain together leave 0.9 * 0.05 = 0.045 of
			// the damage.
			PotionEffect music = player.func_70660_b(PotionLoader.music);
			if (music != null) {
				event.ammount *= 0.9D;
			}
			PotionEffect mountain = player.func_70660_b(PotionLoader.mountain);
			if (mountain != null) {
				event.ammount *= 0.05D;
			}

			{
				// bufflv is the sum of the four effects' amplifiers, and the damage is multiplied
				// by 1 + bufflv. For example, Irritability at amplifier 1 and Puny at amplifier 2
				// multiply it by 4.
				int bufflv = 0;
				PotionEffect irritability = player.func_70660_b(PotionLoader.Irritability);
				if (irritability != null) {
					bufflv += irritability.func_76458_c();
					// Each hit has a 5*(amplifier+1) percent chance to reapply Irritability one
					// level higher with the same duration value; this hit still adds the old level
					// to bufflv.
					if (TrivialThoughts.ran.nextInt(100) < 5 * (irritability.func_76458_c() + 1)) {
						player.func_70690_d(new PotionEffect(ttConfig.Irritability, irritability.func_76459_b(),
								irritability.func_76458_c() + 1));
						MMM.addMessage(player, TT.getText("IrritabilityLVUP"));
					}
				}
				PotionEffect puny = player.func_70660_b(PotionLoader.Puny);
				if (puny != null) {
					bufflv += puny.func_76458_c();
				}
				PotionEffect empty = player.func_70660_b(PotionLoader.Empty);
				if (empty != null) {
					bufflv += empty.func_76458_c();
				}
				PotionEffect withdrawal = player.func_70660_b(PotionLoader.Withdrawal);
				if (withdrawal != null) {
					bufflv += withdrawal.func_76458_c();
				}
				event.ammount *= (1 + bufflv);
			}

			// A flat dragonBreathAttack amount is subtracted after all multipliers when the
			// attacking entity's data marks dragonBreathType 13.
			if (event.source.func_76346_g() != null) {
				NBTTagCompound nbt = event.source.func_76346_g().getEntityData();
				if (nbt.func_74764_b("dragonBreathType")) {
					if (nbt.func_74765_d("dragonBreathType") == 13) {
						event.ammount -= nbt.func_74760_g("dragonBreathAttack");
					}
				}
			}

			{
				// The first type-1 MagicCircle within 3 grants potionResistance2 at level
				// (careerLV - 1) * (time / 6000) / 2, truncated. For example, careerLV 5 and time
				// 3000 give 4 * 0.5 / 2 = 1.
				List<Entity> nearby = MMM.findEntity(player, 3);
				for(Entity entity : nearby){
					if (entity instanceof MagicCircle) {
						if (((MagicCircle) entity).type == 1) {
							MagicCircle circle = (MagicCircle) entity;
							ManaMetalModRoot root = MMM.getEntityNBT(player);
							if (root != null) {
								PotionEffectM3.addPotionUpLV(player, PotionM3.potionResistance2, 10,
										(int) ((root.carrer.careerLV - 1) * (circle.time / 6000f) / 2f));
							}
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			// Any failure stops the remaining steps, and event.ammount keeps whatever value it had
			// reached.
			TrivialThoughts.logger.info("attackEventToPlayer has error !");
			e.printStackTrace();
		}
	}
}
