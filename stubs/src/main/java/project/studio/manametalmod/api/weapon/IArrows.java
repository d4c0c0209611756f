// Stand-in for the host mod's IArrows (not rebuilt): marks an item usable as an arrow.
package project.studio.manametalmod.api.weapon;

public interface IArrows {
}
