// Stand-in (skeleton) for project.studio.manametalmod.archeology.IArcheologyType.
package project.studio.manametalmod.archeology;

public class IArcheologyType {
}
