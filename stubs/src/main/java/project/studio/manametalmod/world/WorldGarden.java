// Stand-in (skeleton) for project.studio.manametalmod.world.WorldGarden.
package project.studio.manametalmod.world;

public class WorldGarden {
}
