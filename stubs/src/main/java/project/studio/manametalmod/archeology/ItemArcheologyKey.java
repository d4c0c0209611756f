// Stand-in (skeleton) for project.studio.manametalmod.archeology.ItemArcheologyKey.
package project.studio.manametalmod.archeology;

public class ItemArcheologyKey {
}
