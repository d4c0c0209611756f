// Stand-in (skeleton) for project.studio.manametalmod.produce.cuisine.ItemCuisine.
package project.studio.manametalmod.produce.cuisine;

public class ItemCuisine {
}
