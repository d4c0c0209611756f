// Stand-in (skeleton) for project.studio.manametalmod.inventory.ContainerMagicPot.
package project.studio.manametalmod.inventory;

public class ContainerMagicPot {
}
