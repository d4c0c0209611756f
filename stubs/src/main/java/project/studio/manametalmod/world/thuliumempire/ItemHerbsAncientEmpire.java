// Stand-in for the host mod's ItemHerbsAncientEmpire (not rebuilt): an ancient-empire herb usable in brewing.
package project.studio.manametalmod.world.thuliumempire;

import project.studio.manametalmod.produce.brewing.ItemHerbs;

public class ItemHerbsAncientEmpire extends ItemHerbs {
}
