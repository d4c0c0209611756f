// Stand-in (skeleton) for project.studio.manametalmod.archeology.BlockArcheologyDoor.
package project.studio.manametalmod.archeology;

public class BlockArcheologyDoor {
}
