// Stand-in for Forge 1.7.10's LivingHealEvent (the loader, not rebuilt): a living entity is being healed; listeners may change amount; cancelable.
package net.minecraftforge.event.entity.living;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.entity.EntityLivingBase;

@Cancelable
public class LivingHealEvent extends LivingEvent {
    public float amount;

    public LivingHealEvent(EntityLivingBase entity, float amount) {
        super(entity);
        this.amount = amount;
    }
}
