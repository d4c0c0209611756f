/*
 * Slow, gravity-free homing orb that heals a real player it touches by data1 and deals Light
 * energy damage to mobs. The constructor aims it from the thrower's eyes; each server tick then
 * looks, after the third tick, for a player within 3.0 and otherwise a mob, and once one is found
 * steers toward it by adding to the velocity with per-axis limits. Any hit removes it, and so does
 * age once time passes 200. Only type, attack and data1 are saved, and only type is sent to
 * clients.
 */
package dordetro.trivialthoughts.entity.projectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.util.FakePlayer;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.spell.SpellType;

public class EntityMagicProjectile extends EntityThrowable implements IEntityAdditionalSpawnData
{
    public int type;
    public int attack;
    /**
     * Ticks lived; not saved, so it restarts at 0 after a reload.
     */
    public int time;
    public int data1;// 命中玩家时的治疗量
    public EntityLivingBase player;
    /**
     * Steering target, picked on the server; not saved, so a reloaded projectile searches again.
     */
    public Entity aimedTo;
    
    public EntityMagicProjectile(World worldIn)
    {
        super(worldIn);
    }
    
    public EntityMagicProjectile(World worldIn, EntityLivingBase playerIn, int typeIn, int attackIn, Entity aimedTargetIn, int yawOffsetIn, int data1)
    {
        super(worldIn, playerIn);
        player = playerIn;
        type = typeIn;
        attack = attackIn;
        this.data1 = data1;
        // Starts at the thrower's eye height, with the thrower's yaw shifted by yawOffsetIn.
        this.func_70012_b(playerIn.field_70165_t, playerIn.field_70163_u + playerIn.func_70047_e(), playerIn.field_70161_v, playerIn.field_70177_z + yawOffsetIn, playerIn.field_70125_A);
        // Moves the start 0.16 back along the yaw's cosine and sine on x and z and 0.1 down from
        // eye height.
        this.field_70165_t -= (double) (MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float) Math.PI) * 0.16F);
        this.field_70163_u -= 0.10000000149011612D;
        this.field_70161_v -= (double) (MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float) Math.PI) * 0.16F);
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        this.field_70129_M = 0.0F;
        float speed = 0.4F;
        // Direction from yaw and pitch, scaled by speed: yaw 0 and pitch 0 give x 0 and z 0.4.
        this.field_70159_w = (double) (-MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI) * speed);
        this.field_70179_y = (double) (MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI) * speed);
        this.field_70181_x = (double) (-MathHelper.func_76126_a((this.field_70125_A + this.func_70183_g()) / 180.0F * (float) Math.PI) * speed);
        // func_70186_c rescales this vector to func_70182_d() and adds spread of 1.0, so the 0.4
        // speed above only shapes the direction.
        this.func_70186_c(this.field_70159_w, this.field_70181_x, this.field_70179_y, this.func_70182_d(), 1.0F);
    }
    
    /**
     * Zero gravity keeps the flight straight between steering updates.
     */
    public float func_70185_h()
    {
        return 0.0F;
    }
    
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        
        // The check runs before the increment, so removal is requested on the 202nd update and the
        // rest of that update still runs.
        if (time > 200)
        {
            this.func_70106_y();
        }
        time++;
        
        if (!field_70170_p.field_72995_K)
        {
            // Players take priority over mobs and the first list entry wins; on a find the
            // velocity drops to a third, so 0.4 becomes about 0.13 before steering begins.
            if (aimedTo == null && time > 3)
            {
                List list = MMM.findPlayers(this, 3.0);
                if (!list.isEmpty())
                {
                    aimedTo = (Entity) list.get(0);
                    this.field_70159_w *= 0.33F;
                    this.field_70181_x *= 0.33F;
                    this.field_70179_y *= 0.33F;
                }
                else
                {
                    list = MMM.findMobs(this, 3.0);
                    if (!list.isEmpty())
                    {
                        aimedTo = (Entity) list.get(0);
                        this.field_70159_w *= 0.33F;
                        this.field_70181_x *= 0.33F;
                        this.field_70179_y *= 0.33F;
                    }
                }
            }
            else if (aimedTo != null && !aimedTo.field_70128_L)
            {
                double x, y, z;
                x = aimedTo.field_70165_t - this.field_70165_t;
                // Aims 0.4 below the target's field_70163_u plus field_70131_O.
                y = aimedTo.field_70163_u + aimedTo.field_70131_O - 0.4D - this.field_70163_u;
                z = aimedTo.field_70161_v - this.field_70161_v;
                Vec3 v = Vec3.func_72443_a(x, y, z);
                v = v.func_72432_b();
                
                double xM = v.field_72450_a;
                double yM = v.field_72448_b;
                double zM = v.field_72449_c;
                float scale = 0.10f;
                // Each tick adds a tenth of the unit direction, so a target straight along +x
                // raises x motion by 0.1 per tick.
                this.field_70159_w += xM * scale;
                this.field_70181_x += yM * scale;
                this.field_70179_y += zM * scale;
                // Each axis is then capped at twice its direction component: with xM 1, x motion
                // stops growing at 2.0.
                scale = scale * 20f;
                if (yM > 0)
                {
                    this.field_70181_x = Math.min(this.field_70181_x, yM * scale);
                }
                else
                {
                    this.field_70181_x = Math.max(this.field_70181_x, yM * scale);
                }
                // A component of 0 takes the else branch, so negative motion on that axis is
                // raised to 0 while positive motion is left alone.
                if (xM > 0)
                {
                    this.field_70159_w = Math.min(this.field_70159_w, xM * scale);
                }
                else
                {
                    this.field_70159_w = Math.max(this.field_70159_w, xM * scale);
                }
                if (zM > 0)
                {
                    this.field_70179_y = Math.min(this.field_70179_y, zM * scale);
                }
                else
                {
                    this.field_70179_y = Math.max(this.field_70179_y, zM * scale);
                }
            }
        }
    }
    
    @Override
    protected void func_70184_a(MovingObjectPosition mop)
    {
        if (mop.field_72308_g != null)
        {
            // Fake players fall through to the last branch and are removed without healing.
            if (mop.field_72308_g instanceof EntityPlayer && !(mop.field_72308_g instanceof FakePlayer))
            {
                ((EntityPlayer) mop.field_72308_g).func_70691_i(data1);
                
                this.func_70106_y();
            }
            else if (mop.field_72308_g instanceof IMob)
            {
                // The damage source is the thrower when one is set, otherwise the projectile
                // itself; mobs get attack as damage.
                mop.field_72308_g.func_70097_a(AttackType.getDamage(this.func_85052_h() != null ? this.func_85052_h() : this,
                        ManaElements.Light, SpellType.Energy, WeaponType.Magic, true, true), attack);
                this.func_70106_y();
            }
            else
            {
                this.func_70106_y();
            }
        }
        else
        {
            this.func_70106_y();
        }
    }
    
    /**
     * Writes only these three ints and does not call the parent's write; a missing key reads back
     * as 0.
     */
    public void func_70014_b(NBTTagCompound nbt)
    {
        nbt.func_74768_a("type", this.type);
        nbt.func_74768_a("attack", this.attack);
        nbt.func_74768_a("data1", this.data1);
    }
    
    public void func_70037_a(NBTTagCompound nbt)
    {
        this.type = NBTHelp.getIntSafe("type", nbt, 0);
        this.attack = NBTHelp.getIntSafe("attack", nbt, 0);
        this.data1 = NBTHelp.getIntSafe("data1", nbt, 0);
    }
    
    /**
     * Only type travels to the client copy, so its attack and data1 stay 0 there.
     */
    @Override
    public void writeSpawnData(ByteBuf data)
    {
        data.writeInt(this.type);
    }
    
    @Override
    public void readSpawnData(ByteBuf data)
    {
        this.type = data.readInt();
    }
}
