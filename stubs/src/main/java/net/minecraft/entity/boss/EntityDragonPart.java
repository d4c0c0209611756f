// Stand-in for Minecraft 1.7.10's EntityDragonPart (the host game, not rebuilt): one part of a multipart entity, naming its
// owner; the mod only looks for parts, so none is made here.
package net.minecraft.entity.boss;

import net.minecraft.entity.Entity;
import net.minecraft.entity.IEntityMultiPart;

public class EntityDragonPart extends Entity {
    public IEntityMultiPart field_70259_a;

    private EntityDragonPart() {
        super(null);
    }
}
