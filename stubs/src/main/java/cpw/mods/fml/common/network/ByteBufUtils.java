// Stand-in for FML 1.7.10's ByteBufUtils (the loader, not rebuilt): writeTag puts a copy of the compound in an in-process table
// and writes its ticket into the buffer (-1 for null); readTag takes that ticket back out and returns the copy. Buffers never leave
// the process here, so the tag is not encoded byte by byte.
package cpw.mods.fml.common.network;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {
    private static final Map<Integer, NBTTagCompound> TAGS = new ConcurrentHashMap<Integer, NBTTagCompound>();
    private static final AtomicInteger NEXT = new AtomicInteger();

    public static void writeTag(ByteBuf to, NBTTagCompound tag) {
        if (tag == null) {
            to.writeInt(-1);
            return;
        }
        int ticket = NEXT.getAndIncrement();
        TAGS.put(ticket, (NBTTagCompound) tag.func_74737_b());
        to.writeInt(ticket);
    }

    public static NBTTagCompound readTag(ByteBuf from) {
        int ticket = from.readInt();
        return ticket < 0 ? null : TAGS.remove(ticket);
    }
}
