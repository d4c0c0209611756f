// Stand-in (skeleton) for project.studio.manametalmod.api.weapon.IArrows.
package project.studio.manametalmod.api.weapon;

public class IArrows {
}
