// Stand-in for Minecraft 1.7.10's EntityAISit (the host game, not rebuilt): the sit order of a tameable; with no AI
// ticking, setting it makes the entity sit or stand at once.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityTameable;

public class EntityAISit {
    private final EntityTameable owner;

    public EntityAISit(EntityTameable owner) {
        this.owner = owner;
    }

    public void func_75270_a(boolean sit) {
        owner.func_70904_g(sit);
    }
}
