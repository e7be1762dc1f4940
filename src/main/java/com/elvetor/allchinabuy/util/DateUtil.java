/*
 * Formats and compares timestamps in one fixed zone, so the results don't change with the device's
 * zone setting.
 */
package com.elvetor.allchinabuy.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates in China time (Asia/Shanghai), whatever the phone's time zone.
 */
public class DateUtil {

    private static final TimeZone CHINA = TimeZone.getTimeZone("Asia/Shanghai");

    /**
     * The time in milliseconds written with the SimpleDateFormat pattern, in China time.
     */
    public static String getChinaTime(String pattern, long millis) {
        // The US locale keeps digits and names in one form whatever the device language; a new
        // format is made on each call because SimpleDateFormat holds state and is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(CHINA);
        return format.format(new Date(millis));
    }

    /**
     * Whether the time falls on today's date in China time.
     */
    public static boolean isToday(long millis) {
        // Compares day strings. Example: 23:30 and 00:10 on the next China day give different
        // strings, so the result is false even if the phone's own zone puts both on one day.
        return getChinaTime("yyyyMMdd", millis).equals(getChinaTime("yyyyMMdd", System.currentTimeMillis()));
    }
}
