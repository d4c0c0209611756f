// Stand-in (skeleton) for project.studio.manametalmod.archeology.ArcheologyCore.
package project.studio.manametalmod.archeology;

public class ArcheologyCore {
}
