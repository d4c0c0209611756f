// Stand-in for Minecraft 1.7.10's IEntityMultiPart (the host game, not rebuilt): an entity made of parts (the dragon).
package net.minecraft.entity;

public interface IEntityMultiPart {
}
