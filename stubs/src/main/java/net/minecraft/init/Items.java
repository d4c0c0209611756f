// Stand-in (skeleton) for net.minecraft.init.Items.
package net.minecraft.init;

public class Items {
}
