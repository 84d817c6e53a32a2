// Stand-in for the component runtime's RetValManager, the channel to the REPL host. No host is here, so
// what it would be sent is logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    private static final String LOG_TAG = "RetValManager";

    public static void sendError(String error) {
        Log.e(LOG_TAG, "error for the REPL: " + error);
    }
}
