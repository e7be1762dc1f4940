/*
 * Joins two strings for log lines with no separator; Java string concatenation prints a null
 * argument as "null".
 */
package com.landaria.echatsdk.sdk.pro;

public final class LogFormatUtils {
    private LogFormatUtils() {
    }

    public static String concat(String prefix, String text) {
        return prefix + text;
    }

    /**
     * Same result as concat; label and value are joined as they are, so any separator must be part
     * of the label.
     */
    public static String format(String label, String value) {
        return label + value;
    }
}
