// Stand-in for the component runtime's Component: anything on a screen that can raise events.
package com.google.appinventor.components.runtime;

public interface Component {
    /**
     * The form whose handlers receive this component's events.
     */
    HandlesEventDispatching getDispatchDelegate();
}
