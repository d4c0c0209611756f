// Stand-in (skeleton) for project.studio.manametalmod.magicenergy.MagicEnergy.
package project.studio.manametalmod.magicenergy;

public class MagicEnergy {
}
