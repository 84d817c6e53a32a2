// Stand-in for the component runtime's HorizontalArrangement: components side by side.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public class HorizontalArrangement extends Arrangement {
    public HorizontalArrangement(ViewContainer container) {
        super(container, LinearLayout.HORIZONTAL);
    }
}
