// Stand-in (skeleton) for net.minecraft.launchwrapper.IClassTransformer.
package net.minecraft.launchwrapper;

public interface IClassTransformer {
}
