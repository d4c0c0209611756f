// Stand-in (skeleton) for net.minecraft.entity.player.EntityPlayerMP.
package net.minecraft.entity.player;

public class EntityPlayerMP {
}
