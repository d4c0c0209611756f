// Stand-in (skeleton) for project.studio.manametalmod.api.IEquipmentStrengthenItem.
package project.studio.manametalmod.api;

public class IEquipmentStrengthenItem {
}
