// Stand-in (skeleton) for net.minecraft.util.ResourceLocation.
package net.minecraft.util;

public class ResourceLocation {
}
