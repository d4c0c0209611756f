// Stand-in (skeleton) for project.studio.manametalmod.produce.fishing.FishPrey.
package project.studio.manametalmod.produce.fishing;

public class FishPrey {
}
