// Stand-in (skeleton) for project.studio.manametalmod.produce.beekeeping.BlockHoneycomb.
package project.studio.manametalmod.produce.beekeeping;

public class BlockHoneycomb {
}
