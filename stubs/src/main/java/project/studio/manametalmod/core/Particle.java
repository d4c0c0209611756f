// Stand-in for the host mod's Particle (not rebuilt): particle kinds passed to FXHelp.
package project.studio.manametalmod.core;

public enum Particle {
	smoke2
}
