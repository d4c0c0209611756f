// Stand-in (skeleton) for project.studio.manametalmod.archeology.BlockArcheology.
package project.studio.manametalmod.archeology;

public class BlockArcheology {
}
