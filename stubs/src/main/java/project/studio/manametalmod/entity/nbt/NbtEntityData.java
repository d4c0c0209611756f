// Stand-in (skeleton) for project.studio.manametalmod.entity.nbt.NbtEntityData.
package project.studio.manametalmod.entity.nbt;

public class NbtEntityData {
}
