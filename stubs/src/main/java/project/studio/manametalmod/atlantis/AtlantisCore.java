// Stand-in (skeleton) for project.studio.manametalmod.atlantis.AtlantisCore.
package project.studio.manametalmod.atlantis;

public class AtlantisCore {
}
