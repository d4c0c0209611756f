// Stand-in (skeleton) for project.studio.manametalmod.produce.textile.TextileCore.
package project.studio.manametalmod.produce.textile;

public class TextileCore {
}
