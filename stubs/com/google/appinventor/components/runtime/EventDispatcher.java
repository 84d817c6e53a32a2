// Stand-in for the component runtime's EventDispatcher: which component names each form handles an
// event for, and the raising of an event.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventDispatcher {
    /**
     * For each form, the component names registered under each event name.
     */
    private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new WeakHashMap<>();

    public static synchronized void registerEventForDelegation(HandlesEventDispatching dispatchDelegate,
            String componentName, String eventName) {
        registry.computeIfAbsent(dispatchDelegate, delegate -> new HashMap<>())
                .computeIfAbsent(eventName, event -> new LinkedHashSet<>()).add(componentName);
    }

    public static synchronized void unregisterEventForDelegation(HandlesEventDispatching dispatchDelegate,
            String componentName, String eventName) {
        registeredNames(dispatchDelegate, eventName).remove(componentName);
    }

    private static Set<String> registeredNames(HandlesEventDispatching dispatchDelegate, String eventName) {
        return registry.getOrDefault(dispatchDelegate, Collections.emptyMap()).getOrDefault(eventName,
                new LinkedHashSet<>());
    }

    /**
     * The name a handler is bound under, such as btlist$AfterPicking.
     */
    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + '$' + eventName;
    }

    /**
     * Offers the event to the component's form under each name registered for it, then to the
     * form's generic handlers. True when a handler ran to its end.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        // Unlike App Inventor's EventDispatcher, which first asks the form's canDispatchEvent and
        // drops the event when the answer is no, this stub always offers the event.
        HandlesEventDispatching dispatchDelegate = component.getDispatchDelegate();
        List<String> names;
        synchronized (EventDispatcher.class) {
            names = new ArrayList<>(registeredNames(dispatchDelegate, eventName));
        }
        boolean handled = false;
        for (String name : names) {
            handled |= dispatchDelegate.dispatchEvent(component, name, eventName, args);
        }
        dispatchDelegate.dispatchGenericEvent(component, eventName, !handled, args);
        return handled;
    }
}
