// Stand-in (skeleton) for net.minecraft.entity.ai.attributes.AttributeModifier.
package net.minecraft.entity.ai.attributes;

public class AttributeModifier {
}
