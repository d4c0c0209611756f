// Stand-in (skeleton) for net.minecraft.inventory.ISidedInventory.
package net.minecraft.inventory;

public interface ISidedInventory {
}
