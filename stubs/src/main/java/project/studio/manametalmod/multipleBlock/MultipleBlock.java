// Stand-in (skeleton) for project.studio.manametalmod.multipleBlock.MultipleBlock.
package project.studio.manametalmod.multipleBlock;

public class MultipleBlock {
}
