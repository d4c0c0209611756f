// Stand-in (skeleton) for project.studio.manametalmod.produce.farming.BlockDirtFarm.
package project.studio.manametalmod.produce.farming;

public class BlockDirtFarm {
}
