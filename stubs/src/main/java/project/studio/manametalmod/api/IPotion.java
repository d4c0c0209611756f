// Stand-in (skeleton) for project.studio.manametalmod.api.IPotion.
package project.studio.manametalmod.api;

public class IPotion {
}
