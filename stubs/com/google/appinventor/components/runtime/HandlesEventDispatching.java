// Stand-in for the component runtime's HandlesEventDispatching: what a form offers EventDispatcher.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
    /**
     * Runs the handler of registeredComponentName$eventName when that name stands for component;
     * true when it ran to its end.
     */
    boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args);

    /**
     * Runs the handler for every component of the class, if one is bound.
     */
    void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
