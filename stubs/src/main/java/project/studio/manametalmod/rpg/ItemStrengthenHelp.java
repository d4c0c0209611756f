// Stand-in (skeleton) for project.studio.manametalmod.rpg.ItemStrengthenHelp.
package project.studio.manametalmod.rpg;

public class ItemStrengthenHelp {
}
