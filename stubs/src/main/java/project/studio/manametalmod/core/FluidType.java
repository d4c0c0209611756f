// Stand-in (skeleton) for project.studio.manametalmod.core.FluidType.
package project.studio.manametalmod.core;

public class FluidType {
}
