// Stand-in (skeleton) for project.studio.manametalmod.core.AreaClear.
package project.studio.manametalmod.core;

public class AreaClear {
}
