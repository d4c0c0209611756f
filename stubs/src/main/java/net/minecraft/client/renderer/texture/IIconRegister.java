// Stand-in (skeleton) for net.minecraft.client.renderer.texture.IIconRegister.
package net.minecraft.client.renderer.texture;

public class IIconRegister {
}
