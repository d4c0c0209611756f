// Stand-in (skeleton) for project.studio.manametalmod.core.PickItem.
package project.studio.manametalmod.core;

public class PickItem {
}
