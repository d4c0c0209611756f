// Stand-in (skeleton) for project.studio.manametalmod.core.IMythicalAnimal.
package project.studio.manametalmod.core;

public class IMythicalAnimal {
}
