// Stand-in for Minecraft 1.7.10's RegistryNamespaced (the host game, not rebuilt): a name <-> object <-> int id registry; a name
// without a domain reads as minecraft:<name>.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RegistryNamespaced implements Iterable<Object> {
    protected final Map<String, Object> byName = new LinkedHashMap<String, Object>();
    protected final Map<Object, String> names = new HashMap<Object, String>();
    protected final Map<Integer, Object> byId = new HashMap<Integer, Object>();
    protected final Map<Object, Integer> ids = new HashMap<Object, Integer>();

    public void func_148756_a(int id, String name, Object obj) {
        // The name is stored as given, where the game adds a missing minecraft: domain, so a bare
        // name added here is not found by name.
        byName.put(name, obj);
        names.put(obj, name);
        byId.put(id, obj);
        ids.put(obj, id);
    }

    public Object func_82594_a(String name) { return byName.get(name.indexOf(':') < 0 ? "minecraft:" + name : name); }

    public String func_148750_c(Object obj) { return names.get(obj); }

    public int func_148757_b(Object obj) {
        Integer i = ids.get(obj);
        return i == null ? -1 : i;
    }

    public Object func_148754_a(int id) { return byId.get(id); }

    public Set<String> func_148742_b() { return byName.keySet(); }

    public Iterator<Object> iterator() { return byName.values().iterator(); }
}
