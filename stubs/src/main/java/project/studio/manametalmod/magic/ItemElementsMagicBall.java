// Stand-in (skeleton) for project.studio.manametalmod.magic.ItemElementsMagicBall.
package project.studio.manametalmod.magic;

public class ItemElementsMagicBall {
}
