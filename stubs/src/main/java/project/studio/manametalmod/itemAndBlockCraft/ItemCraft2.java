// Stand-in (skeleton) for project.studio.manametalmod.itemAndBlockCraft.ItemCraft2.
package project.studio.manametalmod.itemAndBlockCraft;

public class ItemCraft2 {
}
