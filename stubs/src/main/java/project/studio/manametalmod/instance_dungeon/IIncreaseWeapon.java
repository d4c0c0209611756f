// Stand-in for the host mod's IIncreaseWeapon (not rebuilt): marks a weapon that dungeons strengthen.
package project.studio.manametalmod.instance_dungeon;

public interface IIncreaseWeapon {
}
