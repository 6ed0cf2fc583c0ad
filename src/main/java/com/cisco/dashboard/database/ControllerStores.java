/*
 * Static shortcuts to ControllerStore's shared instance: get returns it, creating and loading it
 * on first use, and reset discards it.
 */
package com.cisco.dashboard.database;

import android.content.Context;

public class ControllerStores {
    /**
     * Calls ControllerStore.getInstance(Context)
     */
    public static ControllerStore get(Context context) {
        return ControllerStore.getInstance(context);
    }

    /**
     * Calls ControllerStore.release()
     */
    public static void reset() {
        ControllerStore.release();
    }
}
