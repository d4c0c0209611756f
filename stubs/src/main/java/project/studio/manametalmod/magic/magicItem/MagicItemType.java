// Stand-in (skeleton) for project.studio.manametalmod.magic.magicItem.MagicItemType.
package project.studio.manametalmod.magic.magicItem;

public class MagicItemType {
}
