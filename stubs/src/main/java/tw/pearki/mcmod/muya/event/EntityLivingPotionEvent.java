// Stand-in for the muya mod's EntityLivingPotionEvent (an optional companion mod, not rebuilt): a potion effect is about to be
// applied to a living entity; cancelable.
package tw.pearki.mcmod.muya.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.event.entity.living.LivingEvent;

@Cancelable
public class EntityLivingPotionEvent extends LivingEvent {
    public final PotionEffect effect;

    public EntityLivingPotionEvent(EntityLivingBase entity, PotionEffect effect) {
        super(entity);
        this.effect = effect;
    }
}
