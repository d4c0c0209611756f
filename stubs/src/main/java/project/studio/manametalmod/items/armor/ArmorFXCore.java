// Stand-in (skeleton) for project.studio.manametalmod.items.armor.ArmorFXCore.
package project.studio.manametalmod.items.armor;

public class ArmorFXCore {
}
