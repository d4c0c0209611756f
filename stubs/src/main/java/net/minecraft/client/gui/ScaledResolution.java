// Stand-in (skeleton) for net.minecraft.client.gui.ScaledResolution.
package net.minecraft.client.gui;

public class ScaledResolution {
}
