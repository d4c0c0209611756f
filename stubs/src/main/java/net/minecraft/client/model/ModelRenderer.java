// Stand-in (skeleton) for net.minecraft.client.model.ModelRenderer.
package net.minecraft.client.model;

public class ModelRenderer {
}
