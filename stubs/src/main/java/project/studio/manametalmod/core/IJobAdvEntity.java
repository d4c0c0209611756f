// Stand-in (skeleton) for project.studio.manametalmod.core.IJobAdvEntity.
package project.studio.manametalmod.core;

public class IJobAdvEntity {
}
