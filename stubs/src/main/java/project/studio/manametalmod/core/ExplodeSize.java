// Stand-in for the host mod's ExplodeSize (not rebuilt): explosion effect sizes.
package project.studio.manametalmod.core;

public enum ExplodeSize {
	Small, Middle, Big
}
