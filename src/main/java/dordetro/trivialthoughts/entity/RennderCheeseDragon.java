/*
 * Reuses the pet dragon renderer with its own texture, returned for every entity it draws, and
 * passes size and model straight to the parent.
 */
package dordetro.trivialthoughts.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import project.studio.manametalmod.renderer.RennderPetDragon;

public class RennderCheeseDragon extends RennderPetDragon
{
	public static ResourceLocation cheesedragon = new ResourceLocation("trivialthoughts:textures/entity/cheese_dragon.png");

	public RennderCheeseDragon(float size, ModelBase model)
	{
		super(size, model);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return cheesedragon;
	}
}
