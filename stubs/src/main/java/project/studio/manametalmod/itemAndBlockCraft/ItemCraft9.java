// Stand-in (skeleton) for project.studio.manametalmod.itemAndBlockCraft.ItemCraft9.
package project.studio.manametalmod.itemAndBlockCraft;

public class ItemCraft9 {
}
