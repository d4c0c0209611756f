// Stand-in (skeleton) for net.minecraft.util.IIcon.
package net.minecraft.util;

public class IIcon {
}
