// Stand-in (skeleton) for project.studio.manametalmod.core.NBTHelp.
package project.studio.manametalmod.core;

public class NBTHelp {
}
