// Stand-in (skeleton) for project.studio.manametalmod.watergame.WaterGameCore.
package project.studio.manametalmod.watergame;

public class WaterGameCore {
}
