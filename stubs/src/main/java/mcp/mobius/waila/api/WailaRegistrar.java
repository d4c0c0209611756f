// Stand-in for Waila's registrar (an optional mod, not rebuilt): keeps the body providers per class, so the start can call the mod's callbacks and look them up.
package mcp.mobius.waila.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps only body providers for blocks, tile entities and entities, in lists per registered class,
 * unlike Waila's registrar, which also keeps head, tail and stack providers and config options.
 */
public class WailaRegistrar implements IWailaRegistrar {
    public final Map<Class, List<IWailaDataProvider>> bodyProviders = new LinkedHashMap<Class, List<IWailaDataProvider>>();
    public final Map<Class, List<IWailaEntityProvider>> entityBodyProviders = new LinkedHashMap<Class, List<IWailaEntityProvider>>();

    public void registerBodyProvider(IWailaDataProvider provider, Class block) {
        if (!bodyProviders.containsKey(block)) bodyProviders.put(block, new ArrayList<IWailaDataProvider>());
        bodyProviders.get(block).add(provider);
    }

    public void registerBodyProvider(IWailaEntityProvider provider, Class entity) {
        if (!entityBodyProviders.containsKey(entity)) entityBodyProviders.put(entity, new ArrayList<IWailaEntityProvider>());
        entityBodyProviders.get(entity).add(provider);
    }

    public List<IWailaDataProvider> bodyProvidersFor(Object blockOrTile) {
        List<IWailaDataProvider> out = new ArrayList<IWailaDataProvider>();
        for (Map.Entry<Class, List<IWailaDataProvider>> e : bodyProviders.entrySet())
            if (e.getKey().isInstance(blockOrTile)) out.addAll(e.getValue());
        return out;
    }

    public List<IWailaEntityProvider> entityBodyProvidersFor(Object entity) {
        List<IWailaEntityProvider> out = new ArrayList<IWailaEntityProvider>();
        for (Map.Entry<Class, List<IWailaEntityProvider>> e : entityBodyProviders.entrySet())
            if (e.getKey().isInstance(entity)) out.addAll(e.getValue());
        return out;
    }
}
