// Stand-in for the host mod's ICuisine (not rebuilt): marks a cooked dish.
package project.studio.manametalmod.produce.cuisine;

public interface ICuisine {
}
