// Stand-in (skeleton) for project.studio.manametalmod.potion.PotionM3.
package project.studio.manametalmod.potion;

public class PotionM3 {
}
