// Stand-in (skeleton) for project.studio.manametalmod.core.ManaItemType.
package project.studio.manametalmod.core;

public class ManaItemType {
}
