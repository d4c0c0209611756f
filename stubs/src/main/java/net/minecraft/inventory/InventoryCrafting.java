// Stand-in (skeleton) for net.minecraft.inventory.InventoryCrafting.
package net.minecraft.inventory;

public class InventoryCrafting {
}
