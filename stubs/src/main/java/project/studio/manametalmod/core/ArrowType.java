// Stand-in (skeleton) for project.studio.manametalmod.core.ArrowType.
package project.studio.manametalmod.core;

public class ArrowType {
}
