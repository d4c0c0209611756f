// Stand-in for the host mod's IMythicalAnimal (not rebuilt): marker for mythical animals.
package project.studio.manametalmod.core;

public interface IMythicalAnimal {
}
