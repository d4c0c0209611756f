// Stand-in (skeleton) for project.studio.manametalmod.ai.DynamicHatred.
package project.studio.manametalmod.ai;

public class DynamicHatred {
}
