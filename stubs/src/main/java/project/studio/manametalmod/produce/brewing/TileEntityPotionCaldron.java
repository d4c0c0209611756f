// Stand-in (skeleton) for project.studio.manametalmod.produce.brewing.TileEntityPotionCaldron.
package project.studio.manametalmod.produce.brewing;

public class TileEntityPotionCaldron {
}
