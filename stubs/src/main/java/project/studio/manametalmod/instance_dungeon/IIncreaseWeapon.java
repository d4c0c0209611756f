// Stand-in (skeleton) for project.studio.manametalmod.instance_dungeon.IIncreaseWeapon.
package project.studio.manametalmod.instance_dungeon;

public interface IIncreaseWeapon {
}
