// Stand-in (skeleton) for project.studio.manametalmod.renderer.RennderPetDragon.
package project.studio.manametalmod.renderer;

public class RennderPetDragon {
}
