// Stand-in (skeleton) for project.studio.manametalmod.core.Icommodity.
package project.studio.manametalmod.core;

public class Icommodity {
}
