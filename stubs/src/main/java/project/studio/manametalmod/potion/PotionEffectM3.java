// Stand-in (skeleton) for project.studio.manametalmod.potion.PotionEffectM3.
package project.studio.manametalmod.potion;

public class PotionEffectM3 {
}
