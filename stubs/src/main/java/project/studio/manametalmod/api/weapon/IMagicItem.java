// Stand-in (skeleton) for project.studio.manametalmod.api.weapon.IMagicItem.
package project.studio.manametalmod.api.weapon;

public class IMagicItem {
}
