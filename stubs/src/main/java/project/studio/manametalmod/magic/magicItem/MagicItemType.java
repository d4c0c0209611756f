// Stand-in for the host mod's MagicItemType (not rebuilt): item effect kinds with a numeric id; asking for an unknown id makes and keeps a new kind.
package project.studio.manametalmod.magic.magicItem;

import java.util.HashMap;
import java.util.Map;

public final class MagicItemType {
	private static final Map<Integer, MagicItemType> BY_ID = new HashMap<Integer, MagicItemType>();

	public static final MagicItemType avoid = getTypeFromID(0, "avoid");
	public static final MagicItemType FinalAttack = getTypeFromID(1, "FinalAttack");
	public static final MagicItemType Willpower = getTypeFromID(2, "Willpower");

	private final int id;
	private final String name;

	private MagicItemType(int id, String name) { this.id = id; this.name = name; }

	public int getID() { return id; }

	public static MagicItemType getTypeFromID(int id) { return getTypeFromID(id, "type" + id); }

	private static MagicItemType getTypeFromID(int id, String name) {
		MagicItemType t = BY_ID.get(id);
		if (t == null) BY_ID.put(id, t = new MagicItemType(id, name));
		return t;
	}

	@Override
	public String toString() { return name; }
}
