// Stand-in (skeleton) for project.studio.manametalmod.api.addon.tconstructs.TConstructCore.
package project.studio.manametalmod.api.addon.tconstructs;

public class TConstructCore {
}
