// Stand-in (skeleton) for project.studio.manametalmod.archeology.TileEntityArcheology.
package project.studio.manametalmod.archeology;

public class TileEntityArcheology {
}
