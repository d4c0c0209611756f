// Stand-in (skeleton) for project.studio.manametalmod.core.ExplodeSize.
package project.studio.manametalmod.core;

public class ExplodeSize {
}
