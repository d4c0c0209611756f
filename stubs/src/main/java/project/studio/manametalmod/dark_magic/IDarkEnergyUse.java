// Stand-in (skeleton) for project.studio.manametalmod.dark_magic.IDarkEnergyUse.
package project.studio.manametalmod.dark_magic;

public class IDarkEnergyUse {
}
