// Stand-in (skeleton) for project.studio.manametalmod.items.ItemToolSwordBase.
package project.studio.manametalmod.items;

public class ItemToolSwordBase {
}
