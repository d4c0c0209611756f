// Stand-in (skeleton) for project.studio.manametalmod.newmc.NewMinecraftCore.
package project.studio.manametalmod.newmc;

public class NewMinecraftCore {
}
