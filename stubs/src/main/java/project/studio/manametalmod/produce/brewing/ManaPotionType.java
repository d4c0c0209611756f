// Stand-in (skeleton) for project.studio.manametalmod.produce.brewing.ManaPotionType.
package project.studio.manametalmod.produce.brewing;

public class ManaPotionType {
}
