// Stand-in for FML 1.7.10's IEntityAdditionalSpawnData (the loader, not rebuilt): extra bytes an entity sends with its spawn.
package cpw.mods.fml.common.registry;

import io.netty.buffer.ByteBuf;

public interface IEntityAdditionalSpawnData {
    void writeSpawnData(ByteBuf buffer);

    void readSpawnData(ByteBuf additionalData);
}
