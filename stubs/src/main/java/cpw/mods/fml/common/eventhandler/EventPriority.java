// Stand-in for FML 1.7.10's EventPriority (the loader, not rebuilt): listener order, HIGHEST first.
package cpw.mods.fml.common.eventhandler;

public enum EventPriority { HIGHEST, HIGH, NORMAL, LOW, LOWEST }
