// Stand-in (skeleton) for net.minecraft.inventory.Slot.
package net.minecraft.inventory;

public class Slot {
}
