// Stand-in (skeleton) for project.studio.manametalmod.items.ItemMetalEnergy.
package project.studio.manametalmod.items;

public class ItemMetalEnergy {
}
