// Stand-in (skeleton) for project.studio.manametalmod.core.BlockFluidMana.
package project.studio.manametalmod.core;

public class BlockFluidMana {
}
