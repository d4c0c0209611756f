// Stand-in (skeleton) for net.minecraft.item.EnumAction.
package net.minecraft.item;

public class EnumAction {
}
