// Stand-in (skeleton) for project.studio.manametalmod.core.TargetHelp.
package project.studio.manametalmod.core;

public class TargetHelp {
}
