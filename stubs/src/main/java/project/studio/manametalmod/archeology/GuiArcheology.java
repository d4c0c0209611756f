// Stand-in (skeleton) for project.studio.manametalmod.archeology.GuiArcheology.
package project.studio.manametalmod.archeology;

public class GuiArcheology {
}
