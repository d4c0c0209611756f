// Stand-in for Minecraft 1.7.10's DataWatcher (the host game, not rebuilt): entity values by slot id; nothing here reads
// them back, so none is kept.
package net.minecraft.entity;

public class DataWatcher {
    public DataWatcher(Entity owner) {
    }

    public void func_75692_b(int id, Object value) {
    }
}
