// Stand-in (skeleton) for project.studio.manametalmod.epicore.EpicOreCore.
package project.studio.manametalmod.epicore;

public class EpicOreCore {
}
