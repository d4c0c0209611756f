// Stand-in (skeleton) for project.studio.manametalmod.produce.brewing.TileEntityPotionWineBarrel.
package project.studio.manametalmod.produce.brewing;

public class TileEntityPotionWineBarrel {
}
