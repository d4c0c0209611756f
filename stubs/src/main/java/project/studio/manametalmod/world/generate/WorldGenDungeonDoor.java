// Stand-in (skeleton) for project.studio.manametalmod.world.generate.WorldGenDungeonDoor.
package project.studio.manametalmod.world.generate;

public class WorldGenDungeonDoor {
}
