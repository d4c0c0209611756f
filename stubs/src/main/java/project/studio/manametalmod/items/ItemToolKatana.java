// Stand-in (skeleton) for project.studio.manametalmod.items.ItemToolKatana.
package project.studio.manametalmod.items;

public class ItemToolKatana {
}
