// Stand-in for FML 1.7.10's EventBus (the loader, not rebuilt): register() collects the public @SubscribeEvent methods of an object;
// post() calls every listener whose parameter type accepts the event, by priority then registration order, skipping canceled events
// unless receiveCanceled; it returns whether the event ended canceled.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private static final class Listener {
        final Object target;
        final Method method;
        final SubscribeEvent info;

        Listener(Object target, Method method, SubscribeEvent info) {
            this.target = target;
            this.method = method;
            this.info = info;
        }
    }

    private final List<Listener> listeners = new ArrayList<Listener>();

    public void register(Object target) {
        for (Listener l : listeners) if (l.target == target) return;
        for (Method m : target.getClass().getMethods()) {
            SubscribeEvent info = m.getAnnotation(SubscribeEvent.class);
            // A method marked @SubscribeEvent whose parameters are not exactly one Event subtype
            // is silently skipped in this stub, unlike FML, which throws IllegalArgumentException
            // when registering it.
            if (info != null && m.getParameterTypes().length == 1 && Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                m.setAccessible(true);
                listeners.add(new Listener(target, m, info));
            }
        }
    }

    public List<String> targets() {
        List<String> names = new ArrayList<String>();
        for (Listener l : listeners) if (!names.contains(l.target.getClass().getSimpleName())) names.add(l.target.getClass().getSimpleName());
        return names;
    }

    public boolean post(Event event) {
        List<Listener> snapshot = new ArrayList<Listener>(listeners);
        for (EventPriority p : EventPriority.values()) {
            for (Listener l : snapshot) {
                if (l.info.priority() != p || !l.method.getParameterTypes()[0].isAssignableFrom(event.getClass())) continue;
                if (event.isCanceled() && !l.info.receiveCanceled()) continue;
                try {
                    l.method.invoke(l.target, event);
                } catch (InvocationTargetException e) {
                    Throwable t = e.getCause();
                    if (t instanceof RuntimeException) throw (RuntimeException) t;
                    if (t instanceof Error) throw (Error) t;
                    throw new RuntimeException(t);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return event.isCanceled();
    }
}
