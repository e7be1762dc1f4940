/*
 * Each method either parses text with a fallback default or rounds a double to fixed decimals
 * through BigDecimal and returns it as a double or as plain text.
 */
package com.elvetor.allchinabuy.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number parsing and money formatting; amounts are rounded in BigDecimal from their decimal text.
 */
public class NumberUtil {

    /**
     * Delegates to StringUtil.getDouble, so null, empty or malformed text yields defaultValue.
     */
    public static double parseToDouble(String text, double defaultValue) {
        return StringUtil.getDouble(text, defaultValue);
    }

    public static int parseToInt(String text, int defaultValue) {
        if (StringUtil.isEmpty(text)) {
            return defaultValue;
        }
        try {
            // Surrounding spaces are trimmed; a decimal such as "1.5" or a value beyond int range
            // gives defaultValue.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Rounded up to 2 decimals, e.g. 10.001 gives 10.01.
     */
    public static double toCeilDoubleWith2Point(double value) {
        // BigDecimal.valueOf goes through the double's shortest decimal text, so 10.00 stays 10.00
        // rather than rising through binary error. CEILING rounds toward positive infinity, so
        // -10.001 gives -10.00.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.CEILING).doubleValue();
    }

    /**
     * Rounded up to 2 decimals and always written with 2, e.g. 10.001 gives "10.01", 3 gives "3.00".
     */
    public static String toCeilStringWith2Point(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.CEILING).toPlainString();
    }

    /**
     * Rounded half up to 2 decimals and written with 2, e.g. 2.345 gives "2.35".
     */
    public static String toStringWith2Point(double value) {
        // HALF_UP on the decimal text means 2.345 rounds up even though its binary double lies
        // just below it.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Rounded half up to at most maxPoint decimals, without trailing zeros, e.g. 1.50 gives "1.5".
     */
    public static String toStringWith2MaxPoint(double value, int maxPoint) {
        // Example: 1.50 at 2 gives "1.5" and 2.0 gives "2"; the signum check makes any zero come
        // out as "0".
        BigDecimal decimal = BigDecimal.valueOf(value).setScale(maxPoint, RoundingMode.HALF_UP).stripTrailingZeros();
        return decimal.signum() == 0 ? "0" : decimal.toPlainString();
    }
}
