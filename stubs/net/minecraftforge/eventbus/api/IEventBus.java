// Forge stand-in.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

public class IEventBus {
    final Map<Method, Object> listeners = new LinkedHashMap<>();
    public void register(Object target) {
        for (Method method : (target instanceof Class<?> type ? type : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) listeners.put(method, target);
        }
    }
    /**
     * Runs matching listeners in registration order, ignoring Forge's priorities and cancellation.
     */
    public void post(Object event) {
        listeners.forEach((method, target) -> {
            try {
                if (method.getParameterTypes()[0].isInstance(event)) method.invoke(target, event);
            } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
        });
    }
}
