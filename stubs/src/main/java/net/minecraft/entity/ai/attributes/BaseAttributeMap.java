// Stand-in for Minecraft 1.7.10's BaseAttributeMap (the host game, not rebuilt): attribute instances by attribute and by name.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Creates instances itself, where the game's subclasses do; a repeated name throws as there.
 */
public abstract class BaseAttributeMap {
    protected final Map<IAttribute, IAttributeInstance> byAttribute = new LinkedHashMap<IAttribute, IAttributeInstance>();
    protected final Map<String, IAttributeInstance> byName = new LinkedHashMap<String, IAttributeInstance>();

    public IAttributeInstance func_111151_a(IAttribute a) { return byAttribute.get(a); }

    public IAttributeInstance func_111150_b(IAttribute a) {
        if (byName.containsKey(a.func_111108_a())) throw new IllegalArgumentException("Attribute is already registered!");
        IAttributeInstance i = new ModifiableAttributeInstance(this, a);
        byAttribute.put(a, i);
        byName.put(a.func_111108_a(), i);
        return i;
    }
}
