// Stand-in (skeleton) for project.studio.manametalmod.entity.nbt.ManaMetalModRoot.
package project.studio.manametalmod.entity.nbt;

public class ManaMetalModRoot {
}
