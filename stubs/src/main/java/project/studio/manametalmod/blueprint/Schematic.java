// Stand-in for the host mod's Schematic (not rebuilt): a stored structure of width x height x length cells, indexed (y*length + z)*width + x, with block ids, "modid:name" block names, metadata, and tile entity NBT for the cells listed in tileID (ascending).
package project.studio.manametalmod.blueprint;

import java.util.Arrays;

import net.minecraft.nbt.NBTTagCompound;

public class Schematic {
    public int width, height, length;
    public byte[] blocks;
    public byte[] data;
    public String[] blockName;
    public int[] tileID = new int[0];
    public NBTTagCompound[] tileentity = new NBTTagCompound[0];

    public Schematic() {
        this(0, 0, 0);
    }

    public Schematic(int width, int height, int length) {
        this.width = width;
        this.height = height;
        this.length = length;
        int n = width * height * length;
        blocks = new byte[n];
        data = new byte[n];
        blockName = new String[n];
        Arrays.fill(blockName, "minecraft:air");
    }

    // Block ids are stored as signed bytes; this gives back the 0-255 id.
    public static int getBlocksIDFormNegative(byte id) {
        return id & 0xFF;
    }
}
