// Stand-in (skeleton) for net.minecraft.block.material.Material.
package net.minecraft.block.material;

public class Material {
}
