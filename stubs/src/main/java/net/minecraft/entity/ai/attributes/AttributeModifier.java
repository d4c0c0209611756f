// Stand-in for Minecraft 1.7.10's AttributeModifier (the host game, not rebuilt): id, name, amount and operation (0 add, 1 add base*amount, 2 multiply by 1+amount).
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    private final UUID id;
    private final String name;
    private final double amount;
    private final int operation;

    public AttributeModifier(UUID id, String name, double amount, int operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public UUID func_111167_a() { return id; }

    public int func_111169_c() { return operation; }

    public double func_111164_d() { return amount; }

    public boolean equals(Object o) {
        return o instanceof AttributeModifier && id.equals(((AttributeModifier) o).id);
    }

    public int hashCode() { return id.hashCode(); }

    public String toString() { return name + "(" + amount + ", op " + operation + ")"; }
}
