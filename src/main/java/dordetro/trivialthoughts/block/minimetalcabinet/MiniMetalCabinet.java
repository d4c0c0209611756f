/*
 * Defines a block backed by TileEntityMiniMetalCabinet, whose public size field counts how many
 * cabinets are stacked into one spot. Using the block while holding this same block raises size,
 * up to nine, and spends one held item. Using it with anything else opens the block's GUI.
 * Breaking the block gives back a single stack of size cabinets plus the tile's items. The block
 * also reports a 0 to 15 value from how full its first size slots are.
 */
package dordetro.trivialthoughts.block.minimetalcabinet;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;

import dordetro.trivialthoughts.GUI.GUILoader;
import dordetro.trivialthoughts.TrivialThoughts;
import dordetro.trivialthoughts.block.BlockLoader;
import dordetro.trivialthoughts.creativetab.CreativeTabsLoader;
import dordetro.trivialthoughts.tileentity.TileEntityMiniMetalCabinet;

public class MiniMetalCabinet extends BlockContainer
{
    public MiniMetalCabinet()
    {
        super(Material.field_151573_f);
        func_149663_c("minimetalcabinet");
        func_149711_c(2.0F);
        func_149752_b(10.0F);
        func_149647_a(CreativeTabsLoader.tabTrivialThoughts);
        func_149658_d("trivialthoughts:mini_metalcabinet");
    }

    @Override
    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntityMiniMetalCabinet();
    }

    @Override
    public boolean func_149662_c()
    {
        return false;
    }

    @Override
    public boolean func_149686_d()
    {
        return false;
    }

    @Override
    public int func_149645_b()
    {
        return -1;
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
        // The held stack picks the path: a matching cabinet item stacks, and anything else
        // (including null, an empty hand) goes to the GUI branch.
        ItemStack itemstack = player.field_71071_by.func_70448_g();

        // Using another cabinet on this one stacks it, up to nine
        if (itemstack != null && itemstack.func_77973_b() == Item.func_150898_a(BlockLoader.minimetalcabinet))
        {
            // The cast relies on the tile at this position being the TileEntityMiniMetalCabinet
            // that func_149915_a creates.
            TileEntityMiniMetalCabinet temmc = (TileEntityMiniMetalCabinet)world.func_147438_o(x, y, z);
            // At size 9 nothing changes and no sound plays, yet the method still returns true
            // below.
            if (temmc.size < 9)
            {
                temmc.size++;

                // The held count drops only when player.field_71075_bZ.field_75098_d is false.
                if (!player.field_71075_bZ.field_75098_d)
                {
                    itemstack.field_77994_a--;
                }
                player.field_70170_p.func_72956_a(player, "dig.stone", 1.0F, 1.0F);
                world.func_147471_g(x, y, z);
            }
        }
        else
        {
            // Only the GUI opening is limited to world.field_72995_K being false; the stacking
            // branch above runs with no such check.
            if (!world.field_72995_K)
            {
                player.openGui(TrivialThoughts.instance, GUILoader.MINIMETALCABINET, world, x, y, z);
            }
        }

        return true;
    }

    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack stack)
    {
        // Yaw times 4/360 plus 0.5, floored and masked with 3, gives an index 0 to 3: yaw 90 gives
        // floor(1.5) = 1, and yaw -90 gives floor(-0.5) = -1, which & 3 makes 3.
        int angle = MathHelper.func_76128_c((player.field_70177_z * 4F) / 360F + 0.5D) & 3;

        // The four branches each write the value equal to angle as metadata with flag 2, so
        // together they store angle itself.
        if (angle == 0)
        {
            world.func_72921_c(x, y, z, 0, 2);
        }

        if (angle == 1)
        {
            world.func_72921_c(x, y, z, 1, 2);
        }

        if (angle == 2)
        {
            world.func_72921_c(x, y, z, 2, 2);
        }

        if (angle == 3)
        {
            world.func_72921_c(x, y, z, 3, 2);
        }
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
    {
        // The tile is looked up before the super call; if it is null, neither the cabinets nor the
        // tile's items are spawned.
        TileEntityMiniMetalCabinet tile = (TileEntityMiniMetalCabinet)world.func_147438_o(x, y, z);
        if (tile != null)
        {
            // One stack whose count is tile.size comes back half a block up, so three stacked
            // cabinets drop as one stack of three.
            MMM.spawnItemInWorld(world, new ItemStack(this, tile.size), x, y + 0.5F, z);
            MMM.dropTileEntityItems(world, x, y, z);
        }
        super.func_149749_a(world, x, y, z, block, meta);
    }

    @Override
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune)
    {
        // The list is empty so no default drop adds to the size-count stack spawned in
        // func_149749_a.
        return new ArrayList<ItemStack>();
    }

    @Override
    public boolean func_149740_M()
    {
        return true;
    }

    @Override
    public int func_149736_g(World world, int x, int y, int z, int side)
    {
        TileEntityMiniMetalCabinet cabinet = (TileEntityMiniMetalCabinet)world.func_147438_o(x, y, z);

        if (cabinet == null)
        {
            return 0;
        }
        else
        {
            int filled = 0;
            float fill = 0.0F;

            for (int slot = 0; slot < cabinet.size; ++slot)
            {
                ItemStack itemstack = cabinet.func_70301_a(slot);

                if (itemstack != null)
                {
                    // Each present stack adds its count over the smaller of func_70297_j_() and
                    // its own func_77976_d(), so a stack at that limit adds exactly 1.
                    fill += (float)itemstack.field_77994_a / (float)Math.min(cabinet.func_70297_j_(), itemstack.func_77976_d());
                    ++filled;
                }
            }

            // Averaging over size, not over filled slots, lets empty slots pull the value down.
            fill /= (float)cabinet.size;
            // Example: size 2 with one slot holding 32 of a 64 limit gives 0.5 / 2 = 0.25,
            // floor(3.5) = 3, plus 1 for a non-empty slot = 4; all slots empty give 0 and all full
            // give 14 + 1 = 15.
            return MathHelper.func_76141_d(fill * 14.0F) + (filled > 0 ? 1 : 0);
        }
    }
}
