// Stand-in (skeleton) for project.studio.manametalmod.pyramid.WorldPyramidCore.
package project.studio.manametalmod.pyramid;

public class WorldPyramidCore {
}
