// Stand-in (skeleton) for project.studio.manametalmod.produce.beekeeping.ItemBeeQueen.
package project.studio.manametalmod.produce.beekeeping;

public class ItemBeeQueen {
}
