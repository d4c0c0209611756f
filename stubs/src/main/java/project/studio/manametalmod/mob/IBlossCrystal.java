// Stand-in for the host mod's IBlossCrystal (not rebuilt): marks a boss crystal entity.
package project.studio.manametalmod.mob;

public interface IBlossCrystal {
}
