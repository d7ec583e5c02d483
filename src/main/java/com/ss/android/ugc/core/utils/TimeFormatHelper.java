/*
 * Offers string formatting that does not throw, plus parsing of clock-style time strings into
 * milliseconds or seconds. Both format overloads wrap String.format and return "" on any
 * formatting error. formatDuration picks one of three SimpleDateFormat patterns by looking for a
 * '.' or a space. It reads the hour, minute, second and millisecond fields back from a Calendar,
 * and returns the caller's default on empty or unparseable input.
 */
package com.ss.android.ugc.core.utils;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TimeFormatHelper {
    public static IMoss changeQuickRedirect;
    /**
     * These formats parse in the default time zone, and formatDuration reads the fields back
     * through Calendar.getInstance in that same zone, so the zone cancels out of the sum.
     */
    private static SimpleDateFormat timeDotMillisFormat = new SimpleDateFormat("HH:mm:ss.SSS");
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    private static SimpleDateFormat timeMillisFormat = new SimpleDateFormat("HH:mm:ss SSS");

    /**
     * Locale.US keeps digits and decimal separators fixed whatever the device locale is. A bad
     * pattern or a mismatched argument yields "" instead of an exception.
     */
    public static String format(String format, Object... args) {
        if (MossProxy.iS(new Object[]{format, args}, null, changeQuickRedirect, true, 2340, new Class[]{String.class, Object[].class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{format, args}, null, changeQuickRedirect, true, 2340, new Class[]{String.class, Object[].class}, String.class);
        }
        String result = "";
        try {
            return String.format(Locale.US, format, args);
        } catch (Exception e) {
            return result;
        }
    }

    /**
     * Same as the Locale.US overload but formats with the caller's locale.
     */
    public static String format(Locale locale, String format, Object... args) {
        if (MossProxy.iS(new Object[]{locale, format, args}, null, changeQuickRedirect, true, 2341, new Class[]{Locale.class, String.class, Object[].class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{locale, format, args}, null, changeQuickRedirect, true, 2341, new Class[]{Locale.class, String.class, Object[].class}, String.class);
        }
        String result = "";
        try {
            return String.format(locale, format, args);
        } catch (Exception e) {
            return result;
        }
    }

    /**
     * "01:02:03.500" contains '.', so the dot pattern is used and the sum is 1*3600000 + 2*60000 +
     * 3*1000 + 500 = 3723500 ms, or 3723.5 when timeUnit is SECONDS. Any other timeUnit, null
     * included, gives milliseconds, and empty or unparseable input returns defaultDuration as a
     * double.
     */
    public static double formatDuration(String time, long defaultDuration, TimeUnit timeUnit) {
        double duration = defaultDuration;
        if (MossProxy.iS(new Object[]{time, new Long(defaultDuration), timeUnit}, null, changeQuickRedirect, true, 2342, new Class[]{String.class, Long.TYPE, TimeUnit.class}, Double.TYPE)) {
            return ((Double) MossProxy.aD(new Object[]{time, new Long(defaultDuration), timeUnit}, null, changeQuickRedirect, true, 2342, new Class[]{String.class, Long.TYPE, TimeUnit.class}, Double.TYPE)).doubleValue();
        }
        try {
            if (TextUtils.isEmpty(time)) {
                return duration;
            }
            Date date;
            // The '.' test comes before the space test, so a string containing both is parsed with
            // the dot pattern.
            if (time.contains(".")) {
                date = timeDotMillisFormat.parse(time);
            } else if (time.contains(" ")) {
                date = timeMillisFormat.parse(time);
            } else {
                date = timeFormat.parse(time);
            }
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            // Only the time-of-day fields are summed, so any day part the parse rolls into is
            // dropped and the result stays below 24 hours.
            long millis = instance.get(Calendar.HOUR_OF_DAY) * 3600000L + instance.get(12) * 60000L + instance.get(13) * 1000L + instance.get(14);
            if (TimeUnit.SECONDS == timeUnit) {
                duration = ((double) millis) / 1000.0d;
            } else {
                duration = (double) millis;
            }
            return duration;
        } catch (Exception e) {
            return duration;
        }
    }
}
