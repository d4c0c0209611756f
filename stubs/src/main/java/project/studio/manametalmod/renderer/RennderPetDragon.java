// Stand-in for the host mod's RennderPetDragon (not rebuilt): the pet dragon renderer over a model with a size (drawing does nothing).
package project.studio.manametalmod.renderer;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RennderPetDragon extends RenderLiving {
    public static final ResourceLocation texture = new ResourceLocation("manametalmod:textures/entity/dragon.png");
    public float size;

    public RennderPetDragon(float size, ModelBase model) {
        super(model, 0.5F * size);
        this.size = size;
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }
}
