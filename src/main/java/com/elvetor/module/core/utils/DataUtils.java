/*
 * Each operation turns the doubles into BigDecimal through their shortest decimal text, computes
 * exactly, and converts back to double, so binary rounding noise enters only at the final
 * conversion. The class also holds a string-resource lookup on the application context and the
 * push alias builder.
 */
package com.elvetor.module.core.utils;

import com.elvetor.allchinabuy.base.BaseApplication;
import com.elvetor.allchinabuy.base.URLManager;
import com.elvetor.allchinabuy.util.StringUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money arithmetic in BigDecimal on the numbers' decimal text, so 0.1 + 0.2 gives 0.3.
 */
public class DataUtils {

    public static double add(double first, double second) {
        return BigDecimal.valueOf(first).add(BigDecimal.valueOf(second)).doubleValue();
    }

    public static double sub(double first, double second) {
        // Example: 1.0 - 0.9 gives 0.1, where plain double subtraction gives 0.09999999999999998.
        return BigDecimal.valueOf(first).subtract(BigDecimal.valueOf(second)).doubleValue();
    }

    public static double mul(double first, double second) {
        // Example: 1.1 * 3 gives 3.3 rather than 3.3000000000000003.
        return BigDecimal.valueOf(first).multiply(BigDecimal.valueOf(second)).doubleValue();
    }

    /**
     * first / second rounded half up to scale decimals.
     */
    public static double div(double first, double second, int scale) {
        // Example: div(10, 3, 2) gives 3.33 and div(2, 3, 2) gives 0.67. A zero divisor throws
        // ArithmeticException.
        return BigDecimal.valueOf(first).divide(BigDecimal.valueOf(second), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The number rounded up (carried) to scale decimals, e.g. "1.231" at 2 gives 1.24; 0 for
     * text that is not a number.
     */
    public static double carry(String number, int scale) {
        try {
            // CEILING rounds toward positive infinity, so negatives move up too: "-1.239" at 2
            // gives -1.23. A null number also lands in the catch and gives 0.
            return new BigDecimal(number.trim()).setScale(scale, RoundingMode.CEILING).doubleValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The amount with 2 decimals, e.g. 12.5 gives "12.50".
     */
    public static String formalFloat(double value) {
        // HALF_UP: 2.345 gives "2.35"; toPlainString keeps large values out of exponent notation.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String getString(int resId) {
        return BaseApplication.getContext().getString(resId);
    }

    /**
     * The push alias of a user: the environment name and the user id, e.g. "release_123", so
     * accounts of different environments never share an alias. "" without a user.
     */
    public static String getAlias(String userId) {
        if (StringUtil.isEmpty(userId)) {
            return "";
        }
        return URLManager.getEnvirmentShort() + "_" + userId;
    }
}
