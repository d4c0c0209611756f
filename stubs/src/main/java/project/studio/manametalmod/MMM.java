// Stand-in (skeleton) for project.studio.manametalmod.MMM.
package project.studio.manametalmod;

public class MMM {
}
