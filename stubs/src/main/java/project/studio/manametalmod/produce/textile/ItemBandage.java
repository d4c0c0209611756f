// Stand-in (skeleton) for project.studio.manametalmod.produce.textile.ItemBandage.
package project.studio.manametalmod.produce.textile;

public class ItemBandage {
}
