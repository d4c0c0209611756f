// Stand-in (skeleton) for project.studio.manametalmod.inventory.ContainerManaSteelF.
package project.studio.manametalmod.inventory;

public class ContainerManaSteelF {
}
