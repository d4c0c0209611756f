// Stand-in (skeleton) for net.minecraft.inventory.ICrafting.
package net.minecraft.inventory;

public class ICrafting {
}
