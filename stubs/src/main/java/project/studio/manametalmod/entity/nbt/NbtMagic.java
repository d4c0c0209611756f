// Stand-in (skeleton) for project.studio.manametalmod.entity.nbt.NbtMagic.
package project.studio.manametalmod.entity.nbt;

public class NbtMagic {
}
