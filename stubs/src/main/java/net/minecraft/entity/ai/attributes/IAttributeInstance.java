// Stand-in for Minecraft 1.7.10's IAttributeInstance (the host game, not rebuilt): an attribute's base value and modifiers.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
    void func_111128_a(double base);

    void func_111121_a(AttributeModifier m);

    void func_111124_b(AttributeModifier m);

    double func_111126_e();
}
