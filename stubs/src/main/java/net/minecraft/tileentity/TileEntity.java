// Stand-in for Minecraft 1.7.10's TileEntity (the host game, not rebuilt): world and position, the id<->class mapping, NBT save/load and the overridable hooks.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileEntity {
    private static final Map<String, Class> nameToClass = new HashMap<String, Class>();
    private static final Map<Class, String> classToName = new HashMap<Class, String>();
    public World field_145850_b;
    public int field_145851_c;
    public int field_145848_d;
    public int field_145849_e;

    static {
        // Only the sign is mapped here; the game maps all of its own tile entities at this point.
        func_145826_a(TileEntitySign.class, "Sign");
    }

    public static void func_145826_a(Class tileClass, String id) {
        if (nameToClass.containsKey(id)) throw new IllegalArgumentException("Duplicate id: " + id);
        nameToClass.put(id, tileClass);
        classToName.put(tileClass, id);
    }

    public static TileEntity func_145827_c(NBTTagCompound nbt) {
        Class tileClass = nameToClass.get(nbt.func_74779_i("id"));
        if (tileClass == null) return null;
        try {
            TileEntity tile = (TileEntity) tileClass.newInstance();
            tile.func_145839_a(nbt);
            return tile;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public World func_145831_w() { return field_145850_b; }

    public void func_145839_a(NBTTagCompound nbt) {
        field_145851_c = nbt.func_74762_e("x");
        field_145848_d = nbt.func_74762_e("y");
        field_145849_e = nbt.func_74762_e("z");
    }

    public void func_145841_b(NBTTagCompound nbt) {
        String id = classToName.get(getClass());
        if (id == null) throw new RuntimeException(getClass() + " has no id mapping");
        nbt.func_74778_a("id", id);
        nbt.func_74768_a("x", field_145851_c);
        nbt.func_74768_a("y", field_145848_d);
        nbt.func_74768_a("z", field_145849_e);
    }

    public void func_145845_h() {}

    /**
     * Does nothing here; the game marks the chunk as changed.
     */
    public void func_70296_d() {}

    public Block func_145838_q() { return field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e); }

    public Packet func_145844_m() { return null; }

    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {}
}
