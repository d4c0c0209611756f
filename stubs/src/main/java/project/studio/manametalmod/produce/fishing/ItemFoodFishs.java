// Stand-in (skeleton) for project.studio.manametalmod.produce.fishing.ItemFoodFishs.
package project.studio.manametalmod.produce.fishing;

public class ItemFoodFishs {
}
