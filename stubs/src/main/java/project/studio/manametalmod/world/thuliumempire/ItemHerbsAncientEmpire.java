// Stand-in (skeleton) for project.studio.manametalmod.world.thuliumempire.ItemHerbsAncientEmpire.
package project.studio.manametalmod.world.thuliumempire;

public class ItemHerbsAncientEmpire {
}
