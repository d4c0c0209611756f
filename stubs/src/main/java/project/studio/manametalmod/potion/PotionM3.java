// Stand-in for the host mod's PotionM3 (not rebuilt): the host's own effect kinds, kept per entity as PotionEffectM3 records.
package project.studio.manametalmod.potion;

public enum PotionM3 {
	potionHPwater, potionResistance, potionResistance2, potionBadSword, potionMagicSword, potionBadArmor,
	potionPlayerDef, potionAbsoluteTenacity, potionThunder, potionSilence, potiotBlood, pointAngerDriven,
	potionASP_m4, potionAlcohol, potionCofe, potionConfusion, potionCurse, potionDarkPrayer, potionDisease,
	potionFocus, potionForeverIce, potionFreeze, potionGosh, potionHarp, potionHoney, potionHorn,
	potionHuangQuan, potionIceCold, potionInvincible, potionItemLapudaArtifact1, potionMagic, potionManaReply,
	potionMysteriousClock, potionMysteriousIcecream, potionNoHeal, potionSaltWater, potionSpa, potionTea,
	potionWarm, potionbrewing3, potiotGodPower, potiotMoney
}
