// Stand-in (skeleton) for project.studio.manametalmod.instance_dungeon.GuiGameUnlock.
package project.studio.manametalmod.instance_dungeon;

public class GuiGameUnlock {
}
