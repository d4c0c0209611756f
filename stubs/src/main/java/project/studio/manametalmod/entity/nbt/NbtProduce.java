// Stand-in for the host mod's production-skill record (not rebuilt): a level and experience per Produce skill.
package project.studio.manametalmod.entity.nbt;

import java.util.HashMap;
import java.util.Map;

import project.studio.manametalmod.produce.Produce;

public class NbtProduce {
	public final Map<Produce, Integer> lv = new HashMap<Produce, Integer>();
	public final Map<Produce, Integer> exp = new HashMap<Produce, Integer>();

	public int getLV(Produce p) { Integer v = lv.get(p); return v == null ? 0 : v; }
	public void addEXP(int amount, Produce p) { Integer v = exp.get(p); exp.put(p, (v == null ? 0 : v) + amount); }
}
