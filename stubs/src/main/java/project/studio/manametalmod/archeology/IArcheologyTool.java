// Stand-in (skeleton) for project.studio.manametalmod.archeology.IArcheologyTool.
package project.studio.manametalmod.archeology;

public class IArcheologyTool {
}
