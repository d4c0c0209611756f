// Stand-in (skeleton) for project.studio.manametalmod.itemAndBlockCraft.ItemCraft10.
package project.studio.manametalmod.itemAndBlockCraft;

public class ItemCraft10 {
}
