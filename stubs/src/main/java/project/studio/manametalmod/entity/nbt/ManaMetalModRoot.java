// Stand-in for the host mod's ManaMetalModRoot (not rebuilt): the per-entity record kept by MMM.getEntityNBT, holding its plain parts.
package project.studio.manametalmod.entity.nbt;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import project.studio.manametalmod.potion.PotionEffectM3;

public class ManaMetalModRoot {
	public final Entity entity;
	public final NbtMagic mana = new NbtMagic();
	public final NbtCareer carrer = new NbtCareer();
	public final NbtProduce produce = new NbtProduce();
	public final NbtMoney money = new NbtMoney();
	public final NbtCrit crit = new NbtCrit();
	public final NbtDefe defe = new NbtDefe();
	public final NbtNPC NPCData = new NbtNPC();
	public final NbtEntityData ManaEntityData = new NbtEntityData();
	public final NbtItem item = new NbtItem();
	public final List<PotionEffectM3> potions = new ArrayList<PotionEffectM3>();

	public ManaMetalModRoot(Entity entity) {
		this.entity = entity;
	}
}
