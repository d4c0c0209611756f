// Stand-in (skeleton) for project.studio.manametalmod.entity.nbt.NbtCareer.
package project.studio.manametalmod.entity.nbt;

public class NbtCareer {
}
