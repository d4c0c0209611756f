// Stand-in (skeleton) for project.studio.manametalmod.api.addon.aether.EventAetherM3.
package project.studio.manametalmod.api.addon.aether;

public class EventAetherM3 {
}
