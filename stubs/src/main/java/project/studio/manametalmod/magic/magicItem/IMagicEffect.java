// Stand-in (skeleton) for project.studio.manametalmod.magic.magicItem.IMagicEffect.
package project.studio.manametalmod.magic.magicItem;

public class IMagicEffect {
}
