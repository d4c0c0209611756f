// Stand-in (skeleton) for project.studio.manametalmod.food_collection.FoodCollectionCore.
package project.studio.manametalmod.food_collection;

public class FoodCollectionCore {
}
