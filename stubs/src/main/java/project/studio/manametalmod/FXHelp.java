// Stand-in (skeleton) for project.studio.manametalmod.FXHelp.
package project.studio.manametalmod;

public class FXHelp {
}
