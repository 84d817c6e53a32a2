// Part of the component runtime stand-in: a form or arrangement that visible components are made in.
package com.google.appinventor.components.runtime;

public interface ViewContainer {
    Form form();

    /**
     * Puts the child's view inside this container's view, after the children already there.
     */
    void add(ViewComponent child);
}
