// Stand-in (skeleton) for project.studio.manametalmod.api.weapon.IWeapon.
package project.studio.manametalmod.api.weapon;

public interface IWeapon {
}
