// Stand-in (skeleton) for project.studio.manametalmod.produce.brewing.ItemHerbs.
package project.studio.manametalmod.produce.brewing;

public class ItemHerbs {
}
