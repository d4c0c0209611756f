// Stand-in (skeleton) for net.minecraft.inventory.Container.
package net.minecraft.inventory;

public class Container {
}
