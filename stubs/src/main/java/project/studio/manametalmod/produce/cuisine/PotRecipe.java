// Stand-in (skeleton) for project.studio.manametalmod.produce.cuisine.PotRecipe.
package project.studio.manametalmod.produce.cuisine;

public class PotRecipe {
}
