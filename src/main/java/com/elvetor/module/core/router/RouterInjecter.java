package com.elvetor.module.core.router;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * The route table: screens registered under a number, so modules can open a screen they cannot
 * name.
 */
public class RouterInjecter {

    private static final Map<Integer, Class<? extends Activity>> sRoutes = new HashMap<>();

    /**
     * A later screen for the same number replaces the earlier one.
     */
    public static synchronized void inject(int routeId, Class<? extends Activity> activity) {
        sRoutes.put(routeId, activity);
    }

    /**
     * The screen registered under the number, or null when there is none.
     */
    public static synchronized Class<? extends Activity> getRoute(int routeId) {
        return sRoutes.get(routeId);
    }
}
