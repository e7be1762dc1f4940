/*
 * Null checks that throw a NullPointerException without a message.
 */
package com.landaria.echatsdk.core.utils;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static <T> T requireNonNull(T object) {
        if (object == null) throw new NullPointerException();
        return object;
    }

    public static void requireNonNulls(Object... objects) {
        for (Object object : objects) {
            // Stops at the first null and returns normally only when every argument is non-null.
            requireNonNull(object);
        }
    }
}
