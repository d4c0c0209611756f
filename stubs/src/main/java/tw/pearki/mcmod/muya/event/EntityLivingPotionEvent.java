// Stand-in (skeleton) for tw.pearki.mcmod.muya.event.EntityLivingPotionEvent.
package tw.pearki.mcmod.muya.event;

public class EntityLivingPotionEvent {
}
