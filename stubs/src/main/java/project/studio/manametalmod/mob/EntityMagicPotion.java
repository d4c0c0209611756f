// Stand-in for the host mod's EntityMagicPotion (not rebuilt): a thrown magic potion with its power, element and the item it came from; an impact removes it.
package project.studio.manametalmod.mob;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import project.studio.manametalmod.magic.ManaElements;

public class EntityMagicPotion extends EntityThrowable {
    public int magic;
    public ManaElements elements;
    public Item ItemC;

    public EntityMagicPotion(World world) {
        super(world);
    }

    public EntityMagicPotion(World world, EntityLivingBase thrower, int magic, ManaElements elements, Item item) {
        super(world, thrower);
        this.magic = magic;
        this.elements = elements;
        this.ItemC = item;
    }

    protected void func_70184_a(MovingObjectPosition hit) {
        if (!field_70170_p.field_72995_K) func_70106_y();
    }

    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74768_a("magic", magic);
    }

    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        magic = nbt.func_74762_e("magic");
    }
}
