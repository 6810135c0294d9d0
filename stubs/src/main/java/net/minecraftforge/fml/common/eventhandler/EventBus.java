// Stand-in for Forge's EventBus.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class EventBus {

    private final List<Method> handlers = new ArrayList<>();

    /** Registers the static handlers of a class. */
    public void register(Object target) {
        for (Method method : ((Class<?>) target).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                handlers.add(method);
            }
        }
    }

    /** Calls each handler that takes the event; nothing is cancelled here. */
    public boolean post(Event event) {
        for (Method method : handlers) {
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(method + " failed", e);
                }
            }
        }
        return false;
    }

}
