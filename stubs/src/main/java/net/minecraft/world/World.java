// Stand-in for Minecraft 1.7.10's World (the host game, not rebuilt): keeps blocks, metadata, tile entities and
// entities in memory, with isRemote, a Random, a dimension, one biome and a settable total time. No ticking,
// lighting (all blocks read lightValue, 15 by default), sounds or particles: tests tick entities and tile entities themselves.
// Redstone is plain: a block is powered when a neighbour provides power (the redstone block); a block set with
// flag 1 tells its six neighbours (onNeighborBlockChange). Spawning posts Forge's EntityJoinWorldEvent; a canceled
// join is not added.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World {
    public boolean field_72995_K;
    public final WorldProvider field_73011_w;
    public Random field_73012_v = new Random();
    public List field_72996_f = new ArrayList();
    public List field_73010_i = new ArrayList();
    public List field_147482_g = new ArrayList();
    public long totalWorldTime;
    public BiomeGenBase biome = BiomeGenBase.field_76772_c;
    public int lightValue = 15;
    private final Map<Long, Block> blocks = new HashMap<Long, Block>();
    private final Map<Long, Integer> metadata = new HashMap<Long, Integer>();
    private final Map<Long, TileEntity> tiles = new HashMap<Long, TileEntity>();

    public World(WorldProvider provider, boolean isRemote) {
        this.field_73011_w = provider;
        this.field_72995_K = isRemote;
    }

    private static long key(int x, int y, int z) {
        return ((long) x & 0x3FFFFFFL) << 38 | ((long) y & 0xFFFL) << 26 | (long) z & 0x3FFFFFFL;
    }

    public Block func_147439_a(int x, int y, int z) {
        Block b = blocks.get(key(x, y, z));
        return b == null ? Blocks.field_150350_a : b;
    }

    public int func_72805_g(int x, int y, int z) {
        Integer m = metadata.get(key(x, y, z));
        return m == null ? 0 : m;
    }

    /**
     * Always returns true and never calls onBlockAdded, unlike Minecraft, which returns false for
     * a y outside 0 to 255 and calls onBlockAdded on the server; flag 2 is ignored.
     */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        long k = key(x, y, z);
        Block old = func_147439_a(x, y, z);
        int oldMeta = func_72805_g(x, y, z);
        if (block == null || block == Blocks.field_150350_a) {
            blocks.remove(k);
            metadata.remove(k);
        } else {
            blocks.put(k, block);
            metadata.put(k, meta);
        }
        if (old != block) {
            if (old != Blocks.field_150350_a && !field_72995_K) old.func_149749_a(this, x, y, z, old, oldMeta);
            TileEntity te = tiles.remove(k);
            if (te != null) field_147482_g.remove(te);
            if (block instanceof BlockContainer) {
                te = ((BlockContainer) block).func_149915_a(this, meta);
                if (te != null) func_147455_a(x, y, z, te);
            }
        }
        if ((flags & 1) != 0) {
            int[][] sides = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
            for (int[] d : sides) func_147439_a(x + d[0], y + d[1], z + d[2]).func_149695_a(this, x + d[0], y + d[1], z + d[2], block);
        }
        return true;
    }

    public boolean func_147449_b(int x, int y, int z, Block block) {
        return func_147465_d(x, y, z, block, 0, 3);
    }

    public boolean func_147468_f(int x, int y, int z) {
        return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
    }

    /**
     * Flags are ignored and nothing is notified, unlike Minecraft, which can tell the neighbours
     * and mark the block for update.
     */
    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        if (!blocks.containsKey(key(x, y, z))) return false;
        metadata.put(key(x, y, z), meta);
        return true;
    }

    public TileEntity func_147438_o(int x, int y, int z) {
        return tiles.get(key(x, y, z));
    }

    public void func_147455_a(int x, int y, int z, TileEntity te) {
        te.field_145850_b = this;
        te.field_145851_c = x;
        te.field_145848_d = y;
        te.field_145849_e = z;
        TileEntity old = tiles.put(key(x, y, z), te);
        if (old != null) field_147482_g.remove(old);
        field_147482_g.add(te);
    }

    /**
     * Does nothing here; Minecraft marks the block to be resent to clients and redrawn.
     */
    public void func_147471_g(int x, int y, int z) {
    }

    /**
     * Any neighbour able to provide power counts, whatever its state; Minecraft asks each side for
     * its real indirect power level.
     */
    public boolean func_72864_z(int x, int y, int z) {
        return func_147439_a(x - 1, y, z).func_149744_f() || func_147439_a(x + 1, y, z).func_149744_f() || func_147439_a(x, y - 1, z).func_149744_f()
                || func_147439_a(x, y + 1, z).func_149744_f() || func_147439_a(x, y, z - 1).func_149744_f() || func_147439_a(x, y, z + 1).func_149744_f();
    }

    public int func_72957_l(int x, int y, int z) {
        return lightValue;
    }

    public long func_72820_D() { return totalWorldTime; }

    public BiomeGenBase func_72807_a(int x, int z) { return biome; }

    public BiomeGenBase getBiomeGenForCoordsBody(int x, int z) { return biome; }

    public boolean func_72838_d(Entity e) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(e, this))) return false;
        if (!field_72996_f.contains(e)) field_72996_f.add(e);
        if (e instanceof EntityPlayer && !field_73010_i.contains(e)) field_73010_i.add(e);
        return true;
    }

    /**
     * Removes the entity at once; Minecraft only marks it dead here and drops it from the loaded
     * list on the next entity update.
     */
    public void func_72900_e(Entity e) {
        e.func_70106_y();
        field_72996_f.remove(e);
        field_73010_i.remove(e);
    }

    public Entity func_73045_a(int id) {
        for (Object o : field_72996_f) if (((Entity) o).func_145782_y() == id) return (Entity) o;
        return null;
    }

    public List func_72839_b(Entity except, AxisAlignedBB box) {
        List out = new ArrayList();
        for (Object o : field_72996_f)
            if (o != except && ((Entity) o).field_70121_D.func_72326_a(box)) out.add(o);
        return out;
    }

    /**
     * Samples the segment every 0.05 blocks and takes any non-air block as a full cube, ignoring
     * ignoreNoBox and returnLast; Minecraft steps face to face using each block's own bounds, so
     * hit points can differ.
     */
    public MovingObjectPosition func_147447_a(Vec3 from, Vec3 to, boolean stopOnLiquid, boolean ignoreNoBox, boolean returnLast) {
        double dx = to.field_72450_a - from.field_72450_a, dy = to.field_72448_b - from.field_72448_b, dz = to.field_72449_c - from.field_72449_c;
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) / 0.05D);
        int px = MathHelper.func_76128_c(from.field_72450_a), py = MathHelper.func_76128_c(from.field_72448_b), pz = MathHelper.func_76128_c(from.field_72449_c);
        for (int i = 0; i <= steps; i++) {
            double f = steps == 0 ? 0 : (double) i / steps;
            Vec3 v = from.func_72441_c(dx * f, dy * f, dz * f);
            int x = MathHelper.func_76128_c(v.field_72450_a), y = MathHelper.func_76128_c(v.field_72448_b), z = MathHelper.func_76128_c(v.field_72449_c);
            Block b = func_147439_a(x, y, z);
            if (b != Blocks.field_150350_a) {
                Material m = b.func_149688_o();
                if (stopOnLiquid || m != Material.field_151586_h && m != Material.field_151587_i) {
                    int side = x != px ? (x > px ? 4 : 5) : y != py ? (y > py ? 0 : 1) : z > pz ? 2 : 3;
                    return new MovingObjectPosition(x, y, z, side, v);
                }
            }
            px = x; py = y; pz = z;
        }
        return null;
    }

    public void func_72869_a(String particle, double x, double y, double z, double vx, double vy, double vz) {
    }

    public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) {
    }

    public void func_72956_a(Entity e, String sound, float volume, float pitch) {
    }

    public void func_72980_b(double x, double y, double z, String sound, float volume, float pitch, boolean delayed) {
    }

    public void func_72926_e(int type, int x, int y, int z, int data) {
    }

    public void func_72960_a(Entity e, byte state) {
    }
}
