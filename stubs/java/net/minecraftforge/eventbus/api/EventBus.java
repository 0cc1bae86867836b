// Forge stand-in.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.Consumer;

public class EventBus {
    record Listener(EventPriority priority, Class<?> type, Consumer<Event> call) { }
    List<Listener> listeners = new ArrayList<>();

    public void addListener(EventPriority priority, Class<?> type, Consumer<Event> call) { listeners.add(new Listener(priority, type, call)); listeners.sort(Comparator.comparing(Listener::priority)); }

    public void register(Class<?> owner) {
        for (var method : owner.getMethods()) if (method.isAnnotationPresent(SubscribeEvent.class)) addListener(method.getAnnotation(SubscribeEvent.class).priority(), method.getParameterTypes()[0], event -> {
            try { method.invoke(null, event); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        });
    }
    /**
     * Once the event is canceled, every later listener is skipped, while Forge still calls
     * listeners subscribed with receiveCanceled set.
     */
    public boolean post(Event event) { for (var listener : listeners) if (!event.isCanceled() && listener.type().isInstance(event)) listener.call().accept(event); return event.isCanceled(); }
}
