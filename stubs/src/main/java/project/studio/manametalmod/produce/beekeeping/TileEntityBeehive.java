// Stand-in (skeleton) for project.studio.manametalmod.produce.beekeeping.TileEntityBeehive.
package project.studio.manametalmod.produce.beekeeping;

public class TileEntityBeehive {
}
