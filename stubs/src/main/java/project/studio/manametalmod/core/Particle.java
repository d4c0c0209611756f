// Stand-in (skeleton) for project.studio.manametalmod.core.Particle.
package project.studio.manametalmod.core;

public class Particle {
}
