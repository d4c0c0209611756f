// Stand-in for Minecraft 1.7.10's IAttributeInstance (the host game, not rebuilt): an attribute's base value and modifiers.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public interface IAttributeInstance {
    double func_111125_b();

    void func_111128_a(double base);

    AttributeModifier func_111127_a(UUID id);

    void func_111121_a(AttributeModifier m);

    void func_111124_b(AttributeModifier m);

    double func_111126_e();
}
