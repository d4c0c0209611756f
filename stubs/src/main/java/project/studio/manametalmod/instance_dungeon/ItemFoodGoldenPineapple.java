// Stand-in (skeleton) for project.studio.manametalmod.instance_dungeon.ItemFoodGoldenPineapple.
package project.studio.manametalmod.instance_dungeon;

public class ItemFoodGoldenPineapple {
}
