// Stand-in (skeleton) for project.studio.manametalmod.potion.PotionData.
package project.studio.manametalmod.potion;

public class PotionData {
}
