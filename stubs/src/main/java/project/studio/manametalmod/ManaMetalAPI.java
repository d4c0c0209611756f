// Stand-in (skeleton) for project.studio.manametalmod.ManaMetalAPI.
package project.studio.manametalmod;

public class ManaMetalAPI {
}
