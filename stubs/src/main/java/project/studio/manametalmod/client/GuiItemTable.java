// Stand-in (skeleton) for project.studio.manametalmod.client.GuiItemTable.
package project.studio.manametalmod.client;

public class GuiItemTable {
}
