// Stand-in (skeleton) for project.studio.manametalmod.client.GuiScreenBase.
package project.studio.manametalmod.client;

public class GuiScreenBase {
}
