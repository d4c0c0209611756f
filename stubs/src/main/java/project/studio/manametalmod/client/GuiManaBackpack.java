// Stand-in (skeleton) for project.studio.manametalmod.client.GuiManaBackpack.
package project.studio.manametalmod.client;

public class GuiManaBackpack {
}
