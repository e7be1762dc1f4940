/*
 * Maps classes to report names in one shared HashMap guarded by the class lock.
 */
package com.elvetor.allchinabuy.logs.superbuy;

import java.util.HashMap;
import java.util.Map;

/**
 * The names page statistics report for pages, fragments and views.
 */
public class SuperbuyPageTable {

    /**
     * Keyed by the exact class, so a subclass needs its own entry.
     */
    private static final Map<Class<?>, String> sPageNames = new HashMap<>();

    /**
     * A later name for the same class replaces the earlier one.
     */
    public static synchronized void setPageName(Class<?> page, String name) {
        sPageNames.put(page, name);
    }

    /**
     * Null for a class with no name.
     */
    public static synchronized String getPageName(Class<?> page) {
        return sPageNames.get(page);
    }
}
