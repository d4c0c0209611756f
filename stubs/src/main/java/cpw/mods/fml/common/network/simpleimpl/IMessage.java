// Stand-in for FML 1.7.10's IMessage (the loader, not rebuilt): a message that writes itself to and reads itself from a byte buffer.
package cpw.mods.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;

public interface IMessage {
    void fromBytes(ByteBuf buf);

    void toBytes(ByteBuf buf);
}
