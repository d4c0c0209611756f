// Stand-in (skeleton) for project.studio.manametalmod.api.weapon.IFXItem.
package project.studio.manametalmod.api.weapon;

public class IFXItem {
}
