/*
 * Reads one system property through reflection on the hidden android.os.SystemProperties class,
 * once per process, and caches it in a RomInfo. isHarmony is true when that value is non-empty.
 */
package com.landaria.echatsdk.core.utils;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Tells the ROM family that reports its own platform version in a system property.
 */
public final class RomUtils {
    private static final String PLATFORM_VERSION_PROPERTY = "hw_sc.build.platform.version";
    private static RomInfo romInfo;

    private RomUtils() {
    }

    public static boolean isHarmony() {
        return !TextUtils.isEmpty(getRomInfo().getVersion());
    }

    public static synchronized RomInfo getRomInfo() {
        if (romInfo == null) {
            romInfo = new RomInfo(getSystemProperty(PLATFORM_VERSION_PROPERTY));
        }
        return romInfo;
    }

    private static String getSystemProperty(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            // Returns "" when the property is unset. Any reflection failure also gives "", so
            // isHarmony is then false.
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }

    public static class RomInfo {
        private final String version;

        RomInfo(String version) {
            // Null is stored as "", so getVersion never returns null.
            this.version = version == null ? "" : version;
        }

        public String getVersion() {
            return version;
        }
    }
}
