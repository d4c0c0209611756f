// Stand-in (skeleton) for project.studio.manametalmod.produce.cuisine.ICuisine.
package project.studio.manametalmod.produce.cuisine;

public interface ICuisine {
}
