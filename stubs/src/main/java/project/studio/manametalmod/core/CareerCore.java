// Stand-in (skeleton) for project.studio.manametalmod.core.CareerCore.
package project.studio.manametalmod.core;

public class CareerCore {
}
