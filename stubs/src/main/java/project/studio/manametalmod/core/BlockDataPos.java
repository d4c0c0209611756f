// Stand-in (skeleton) for project.studio.manametalmod.core.BlockDataPos.
package project.studio.manametalmod.core;

public class BlockDataPos {
}
