// Stand-in (skeleton) for net.minecraft.client.renderer.entity.RenderEntity.
package net.minecraft.client.renderer.entity;

public class RenderEntity {
}
