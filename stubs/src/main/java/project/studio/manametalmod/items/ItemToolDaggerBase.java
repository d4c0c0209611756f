// Stand-in (skeleton) for project.studio.manametalmod.items.ItemToolDaggerBase.
package project.studio.manametalmod.items;

public class ItemToolDaggerBase {
}
