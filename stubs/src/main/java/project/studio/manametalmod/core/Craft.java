// Stand-in (skeleton) for project.studio.manametalmod.core.Craft.
package project.studio.manametalmod.core;

public class Craft {
}
