// Part of the component runtime stand-in: a component shown as an Android view in its container.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

public abstract class ViewComponent implements Component {
    protected final ViewContainer container;
    protected final View view;

    protected ViewComponent(ViewContainer container, View view) {
        this.container = container;
        this.view = view;
        container.add(this);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return container.form();
    }

    public void Width(int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = toPixels(width, view.getResources().getDisplayMetrics().widthPixels);
        view.setLayoutParams(params);
    }

    public void Height(int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = toPixels(height, view.getResources().getDisplayMetrics().heightPixels);
        view.setLayoutParams(params);
    }

    /**
     * -1 is automatic, -2 fills the parent, -1000-p is p percent of the screen's side, and any
     * other value is in density-independent pixels.
     */
    private int toPixels(int size, int screenPixels) {
        if (size == -1) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (size == -2) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (size <= -1000) {
            return screenPixels * (-1000 - size) / 100;
        }
        return Math.round(size * view.getResources().getDisplayMetrics().density);
    }
}
