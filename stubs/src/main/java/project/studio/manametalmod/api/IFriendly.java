// Stand-in for the host mod's IFriendly (not rebuilt): marks a creature friendly to players.
package project.studio.manametalmod.api;

public interface IFriendly {
}
