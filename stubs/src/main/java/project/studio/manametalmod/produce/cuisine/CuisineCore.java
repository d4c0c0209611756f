// Stand-in (skeleton) for project.studio.manametalmod.produce.cuisine.CuisineCore.
package project.studio.manametalmod.produce.cuisine;

public class CuisineCore {
}
