// Stand-in (skeleton) for project.studio.manametalmod.produce.textile.BlockSilkworm.
package project.studio.manametalmod.produce.textile;

public class BlockSilkworm {
}
