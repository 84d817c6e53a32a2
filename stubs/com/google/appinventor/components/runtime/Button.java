// Stand-in for the component runtime's Button: a tap raises Click.
package com.google.appinventor.components.runtime;

import android.view.View;

public class Button extends ButtonBase {
    public Button(ViewContainer container) {
        super(container);
    }

    @Override
    public void onClick(View clicked) {
        EventDispatcher.dispatchEvent(this, "Click");
    }
}
