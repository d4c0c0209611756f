// Stand-in (skeleton) for project.studio.manametalmod.produce.cuisine.HotPot.
package project.studio.manametalmod.produce.cuisine;

public class HotPot {
}
