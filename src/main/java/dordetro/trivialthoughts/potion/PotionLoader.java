/*
 * Creates every potion of the mod with ids from ttConfig, none marked harmful, and attaches
 * attribute modifiers to some. Each effect class draws its icon from one shared sheet, rl, so the
 * loader must be built before any of these static fields are read.
 */
package dordetro.trivialthoughts.potion;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

import dordetro.trivialthoughts.ttConfig;

public class PotionLoader {
	public PotionLoader() {
		// Each modifier below has a fixed UUID string; operation 0 adds the amount and operation 2
		// multiplies by 1 + amount, and vanilla Potion scales the amount by amplifier + 1.
		jumpjumpwolf = new JumpJumpWolf(ttConfig.jumpjumpwolf, false, 25500);
		// At amplifier 0, speed is cut to 0.2 times (-0.80, op 2) and knockback resistance gains
		// 100.
		mountain = new Mountain(ttConfig.mountain, false, 25500)
				.func_111184_a(SharedMonsterAttributes.field_111263_d, "AB98CCD4-7A11-4AE2-A377-1082E7303006", -0.80D, 2)
				.func_111184_a(SharedMonsterAttributes.field_111266_c, "0a9b530d-ce56-4b09-9c9d-cfc1851a8cd7", 100.0D,
						0);
		music = new Music(ttConfig.music, false, 25500);
		// At amplifier 0, speed is 1.02 times.
		excited = new Excited(ttConfig.excited, false, 25500)
				.func_111184_a(SharedMonsterAttributes.field_111263_d, "83eee60a-b48d-4534-bd55-ee443a9be0d6", 0.02D, 2);
		Addiction = new Addiction(ttConfig.Addiction, false, 25500);
		Irritability = new Irritability(ttConfig.Irritability, false, 25500);
		// Knockback resistance drops by 199 per level.
		Puny = new Puny(ttConfig.Puny, false, 25500)
				.func_111184_a(SharedMonsterAttributes.field_111266_c, "d9a5f0b4-7175-486a-a1eb-ceeec874d6b1", -199.0D,
						0);
		Empty = new Empty(ttConfig.Empty, false, 25500);
		Withdrawal = new Withdrawal(ttConfig.Withdrawal, false, 25500);
		// At amplifier 0, adds 1 knockback resistance and 1.5 times speed.
		HappyPacMan = new HappyPacMan(ttConfig.HappyPacMan, false, 25500)
				.func_111184_a(SharedMonsterAttributes.field_111266_c, "4b9990ff-282a-4cde-91f4-ca42f05a8ffe", 1.0D,
						0)
				.func_111184_a(SharedMonsterAttributes.field_111263_d, "d18fa845-2718-49d1-b7dc-46807a844359", 0.5D, 2);
	}

	/*
	 * 贴图资源
	 */
	final static ResourceLocation rl = new ResourceLocation("trivialthoughts:textures/GUI/potion.png");

	public static Potion jumpjumpwolf;// 狼跳
	public static Potion mountain;// 山岳
	public static Potion music;// 乐谱
	public static Potion excited;// 兴奋吸血
	public static Potion Addiction;// 成瘾
	public static Potion Irritability;// 易怒
	public static Potion Puny;// 弱小
	public static Potion Empty;// 空气
	public static Potion Withdrawal;// 戒断
	public static Potion HappyPacMan;// 开心水母

}
