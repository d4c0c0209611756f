// Stand-in (skeleton) for project.studio.manametalmod.produce.cuisine.FoodSystem.
package project.studio.manametalmod.produce.cuisine;

public class FoodSystem {
}
