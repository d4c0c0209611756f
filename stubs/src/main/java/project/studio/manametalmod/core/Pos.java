// Stand-in (skeleton) for project.studio.manametalmod.core.Pos.
package project.studio.manametalmod.core;

public class Pos {
}
