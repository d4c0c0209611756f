// Stand-in (skeleton) for net.minecraft.util.StatCollector.
package net.minecraft.util;

public class StatCollector {
}
