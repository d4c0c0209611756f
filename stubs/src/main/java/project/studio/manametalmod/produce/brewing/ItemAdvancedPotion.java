// Stand-in (skeleton) for project.studio.manametalmod.produce.brewing.ItemAdvancedPotion.
package project.studio.manametalmod.produce.brewing;

public class ItemAdvancedPotion {
}
