// Stand-in for the host mod's GameDifficult (not rebuilt): the host's world difficulty steps; the current one is a settable static.
package project.studio.manametalmod.core;

public enum GameDifficult {
	Normal, Hard, Expert, Master;

	public static GameDifficult current = Normal;

	public static GameDifficult getWorldDifficult() { return current; }
}
