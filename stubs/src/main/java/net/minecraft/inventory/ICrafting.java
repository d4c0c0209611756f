// Stand-in for Minecraft 1.7.10's ICrafting (the host game, not rebuilt): a watcher of a container that is sent progress bar values.
package net.minecraft.inventory;

public interface ICrafting {
    void func_71112_a(Container container, int id, int value);
}
