// Stand-in (skeleton) for project.studio.manametalmod.produce.gemcraft.GemCraftCore.
package project.studio.manametalmod.produce.gemcraft;

public class GemCraftCore {
}
