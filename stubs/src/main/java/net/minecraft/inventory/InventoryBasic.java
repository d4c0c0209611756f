// Stand-in (skeleton) for net.minecraft.inventory.InventoryBasic.
package net.minecraft.inventory;

public class InventoryBasic {
}
