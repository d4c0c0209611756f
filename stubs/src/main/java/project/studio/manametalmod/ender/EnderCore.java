// Stand-in (skeleton) for project.studio.manametalmod.ender.EnderCore.
package project.studio.manametalmod.ender;

public class EnderCore {
}
