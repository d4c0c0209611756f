// Stand-in (skeleton) for net.minecraft.inventory.IInventory.
package net.minecraft.inventory;

public interface IInventory {
}
