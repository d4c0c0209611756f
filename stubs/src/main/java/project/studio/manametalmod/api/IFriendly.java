// Stand-in (skeleton) for project.studio.manametalmod.api.IFriendly.
package project.studio.manametalmod.api;

public class IFriendly {
}
