// Stand-in (skeleton) for project.studio.manametalmod.produce.gemcraft.GuiMagicjadeUpdate.
package project.studio.manametalmod.produce.gemcraft;

public class GuiMagicjadeUpdate {
}
