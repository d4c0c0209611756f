// Stand-in (skeleton) for project.studio.manametalmod.items.craftingRecipes.ManaMetalInjectionData.
package project.studio.manametalmod.items.craftingRecipes;

public class ManaMetalInjectionData {
}
