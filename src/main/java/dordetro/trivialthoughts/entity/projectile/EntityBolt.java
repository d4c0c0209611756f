/*
 * Bolt projectile that, on impact, hurts the struck entity (a second time when additional is set),
 * can set off a flame explosion and add a potion effect, and then heals the shooting player from
 * stored blood. The caller's flags decide the path through func_70184_a: through keeps the bolt
 * alive past entities, blast adds explosions, and hits counts what landed to scale the healing.
 * Only elements and the through, blast and additional flags go through NBT.
 */
package dordetro.trivialthoughts.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.ExplodeSize;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.event.EventFx;
import project.studio.manametalmod.fx.ExplodeType;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.Entity3DThrowable;
import project.studio.manametalmod.spell.SpellType;

public class EntityBolt extends Entity3DThrowable
{

    /**
     * When true, entity hits leave the bolt alive and only a block hit removes it; when false any
     * hit removes it.
     */
    public boolean through = false;
    public boolean blast = false;
    public boolean additional = false;
    /**
     * Player healed from blood after each hit; it is not written to NBT, so after a reload it is
     * null and no healing happens.
     */
    public EntityPlayer player = null;
    /**
     * Turns on the potion effect for damaged living targets; also not saved, so it is false again
     * after a reload.
     */
    public boolean cold = false;

    public EntityBolt(World world)
    {
        super(world);
    }

    public EntityBolt(World world, EntityLivingBase thrower, int atk,
            ManaElements elements, int type, int maxTime)
    {
        super(world, thrower, atk, elements, type, maxTime);

    }

    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    public void func_70184_a(MovingObjectPosition hit)
    {
        // Starts at 1, so a block hit or a failed entity hit still yields healing; the second
        // damage call and each successful explosion add one.
        int hits = 1;

        if (hit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && hit.field_72308_g != null
                && hit.field_72308_g.func_70097_a(
                        AttackType.getDamage(this.func_85052_h(), elements, SpellType.Puncture, weapon, true, true), attack))
        {
            // Runs only when the first damage call returned true; hits grows even if this second call
            // returns false.
            if (this.additional)
            {
                hit.field_72308_g.func_70097_a(
                        AttackType.getDamage(this.func_85052_h(), elements, SpellType.Puncture, weapon, true, true),
                        attack);
                hits++;
            }
            // As in the block branch below, the explosion adds to hits only when it returns true.
            if (blast)
            {
                if (MMM.fakeExplosionAttack(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 3, attack, false,
                        func_85052_h(), elements, SpellType.Puncture, weapon, ExplodeType.flame1, 16, ExplodeSize.Middle,
                        null, 0, 0, "random.explode"))
                {
                    hits++;
                }
            }
            // Effect id from Potion.field_76421_d, lasting 100 ticks at amplifier 9, given only to
            // living entities that the first damage call hurt.
            if (cold && hit.field_72308_g instanceof EntityLivingBase)
            {
                ((EntityLivingBase) hit.field_72308_g)
                        .func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 9));
            }
        }
        // Block hits explode only when through is set; without through a block hit removes the
        // bolt with no blast.
        if (through)
        {
            if (hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
            {
                if (blast)
                {
                    if (MMM.fakeExplosionAttack(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 3, attack,
                            false, func_85052_h(), elements, SpellType.Puncture, weapon, ExplodeType.flame1, 16,
                            ExplodeSize.Middle, null, 0, 0, "random.explode"))
                    {
                        hits++;
                    }
                }
                this.func_70076_C();
            }
        }
        else
        {
            this.func_70076_C();
        }
        if (M3Config.UseBloodSystem)
        {
            // Healing runs after removal has been requested, and it runs for block hits and failed
            // entity hits too.
            if (player != null && EventFx.canVampire(MMM.getEntityNBT(player)))
            {
                ManaMetalModRoot root = MMM.getEntityNBT(player);
                // Example: func_110138_aP() of 20, hits of 2, bloodDataMax of 10 and attack of 5 give
                // 20*0.01*2*10 + 5 = 9.
                float hp = player.func_110138_aP() * 0.01f * hits * root.carrer.bloodDataMax + attack;
                // Two caps follow: first the stored bloodData, then func_110138_aP() minus
                // func_110143_aJ(); for example 9 with bloodData 6 becomes 6, and with 20 and 17
                // it becomes 3.
                if (root.carrer.bloodData < hp)
                {
                    hp = root.carrer.bloodData;
                }
                if (hp > player.func_110138_aP() - player.func_110143_aJ())
                {
                    hp = player.func_110138_aP() - player.func_110143_aJ();
                }
                if (hp > 0)
                {
                    // Blood removed is hp cut to an int while the heal uses the float, so an hp of
                    // 2.5 removes 2 and heals 2.5.
                    root.carrer.removeBlood((int) hp);
                    player.func_70691_i(hp);
                }
            }
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt)
    {
        // Elements are written first, then the flags, then the parent's data; the read below
        // follows the same order.
        this.elements.saveToNBT(nbt);
        nbt.func_74757_a("through", this.through);
        nbt.func_74757_a("blast", this.blast);
        nbt.func_74757_a("additional", this.additional);
        super.func_70014_b(nbt);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt)
    {
        this.elements = ManaElements.readFromNBT(nbt);
        // Saves lacking these keys read them as false and load as a plain bolt.
        through = NBTHelp.getBooleanSafe("through", nbt, false);
        blast = NBTHelp.getBooleanSafe("blast", nbt, false);
        additional = NBTHelp.getBooleanSafe("additional", nbt, false);
        super.func_70037_a(nbt);

    }

}
