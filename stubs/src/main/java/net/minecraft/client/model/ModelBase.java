// Stand-in (skeleton) for net.minecraft.client.model.ModelBase.
package net.minecraft.client.model;

public class ModelBase {
}
