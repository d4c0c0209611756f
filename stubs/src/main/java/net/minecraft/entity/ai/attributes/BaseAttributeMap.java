// Stand-in (skeleton) for net.minecraft.entity.ai.attributes.BaseAttributeMap.
package net.minecraft.entity.ai.attributes;

public class BaseAttributeMap {
}
