// Stand-in for the component runtime's AppInventorCompatActivity: the Activity that forms are built on.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
    /**
     * Whether the screens asked for the classic look; the generated screen sets it before creation.
     */
    protected static boolean classicMode;

    public static void setClassicModeFromYail(boolean newClassicMode) {
        classicMode = newClassicMode;
    }
}
