// Stand-in (skeleton) for project.studio.manametalmod.core.HumanReform.
package project.studio.manametalmod.core;

public class HumanReform {
}
