// Stand-in (skeleton) for project.studio.manametalmod.magic.ManaElements.
package project.studio.manametalmod.magic;

public class ManaElements {
}
