// Stand-in (skeleton) for project.studio.manametalmod.world.thuliumempire.DemonReform.
package project.studio.manametalmod.world.thuliumempire;

public class DemonReform {
}
