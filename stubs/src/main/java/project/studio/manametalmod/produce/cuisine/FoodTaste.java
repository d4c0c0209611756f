// Stand-in for the host mod's FoodTaste (not rebuilt): seasonings; the FoodTastes item's damage value is the ordinal.
package project.studio.manametalmod.produce.cuisine;

public enum FoodTaste {
	Salt, Sugar, Vinegar, SoySauce, Pepper, Vegetableoil
}
