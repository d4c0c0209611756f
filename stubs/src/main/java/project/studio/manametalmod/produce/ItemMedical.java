// Stand-in (skeleton) for project.studio.manametalmod.produce.ItemMedical.
package project.studio.manametalmod.produce;

public class ItemMedical {
}
