// Stand-in (skeleton) for project.studio.manametalmod.itemAndBlockCraft.ItemCraft3.
package project.studio.manametalmod.itemAndBlockCraft;

public class ItemCraft3 {
}
