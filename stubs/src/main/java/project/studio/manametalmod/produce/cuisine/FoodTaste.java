// Stand-in (skeleton) for project.studio.manametalmod.produce.cuisine.FoodTaste.
package project.studio.manametalmod.produce.cuisine;

public class FoodTaste {
}
