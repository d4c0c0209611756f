// Stand-in (skeleton) for net.minecraft.entity.ai.attributes.IAttributeInstance.
package net.minecraft.entity.ai.attributes;

public class IAttributeInstance {
}
