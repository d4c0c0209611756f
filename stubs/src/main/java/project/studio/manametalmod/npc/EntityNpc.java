// Stand-in (skeleton) for project.studio.manametalmod.npc.EntityNpc.
package project.studio.manametalmod.npc;

public class EntityNpc {
}
