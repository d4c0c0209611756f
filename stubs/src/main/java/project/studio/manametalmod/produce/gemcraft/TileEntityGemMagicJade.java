// Stand-in (skeleton) for project.studio.manametalmod.produce.gemcraft.TileEntityGemMagicJade.
package project.studio.manametalmod.produce.gemcraft;

public class TileEntityGemMagicJade {
}
