/*
 * Static holder of the Application used by the other helpers.
 */
package com.landaria.echatsdk.core.utils;

import android.app.Application;

/**
 * Holds the application given to EChatSDK.init. Before that it asks the framework for the current
 * application.
 */
public final class Utils {
    private static Application app;

    private Utils() {
    }

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        if (app == null) {
            try {
                // ActivityThread.currentApplication is hidden, so it is called by reflection. A
                // null result is returned as is, and the lookup is tried again on the next call.
                app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("EChatSDK.init(...) has not been called", e);
            }
        }
        return app;
    }
}
