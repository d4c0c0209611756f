// Stand-in (skeleton) for project.studio.manametalmod.inventory.ContainerItemTable.
package project.studio.manametalmod.inventory;

public class ContainerItemTable {
}
