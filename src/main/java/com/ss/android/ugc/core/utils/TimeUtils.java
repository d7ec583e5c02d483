/*
 * Formats millisecond timestamps and durations for display. Results come as calendar-date strings
 * from one shared yyyy-MM-dd formatter, clock-style durations, a coded relative-time result, and
 * localized hour, minute and "ago" texts from plural resources. Each method first defers to
 * MossProxy.aD when MossProxy.iS accepts the call. The day comparisons in isToday, isSameDay,
 * getIntervalDay and getTime all use the device's default time zone. getIntervalDay relies on
 * isSameDay to decide whether a leftover part of a day crosses midnight.
 */
package com.ss.android.ugc.core.utils;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Date and duration formatting helpers.
 */
public class TimeUtils {
    public static IMoss changeQuickRedirect;

    /**
     * Uniform shape for relative-time results.
     */
    public static class TimeModels {
        /**
         * The meaning of first and second depends on the type set by getTime. Type 0 holds hours
         * and minutes past today's midnight, 1 holds days ago, 2 holds a zero-based month and day
         * of month, and 3 holds whole years ago.
         */
        public static class RelativeTime {
            public int first;
            public int second;
            public int type;
        }
    }

    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public static String getTodayString() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2470, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2470, new Class[0], String.class);
        }
        return dateFormat.format(new Date());
    }

    public static boolean isToday(long time) {
        if (MossProxy.iS(new Object[]{new Long(time)}, null, changeQuickRedirect, true, 2469, new Class[]{Long.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{new Long(time)}, null, changeQuickRedirect, true, 2469, new Class[]{Long.TYPE}, Boolean.TYPE)).booleanValue();
        }
        // Compares the formatted dates as strings, so any time on the current local calendar day
        // matches, whatever the hour.
        return dateFormat.format(new Date(time))
            .equals(dateFormat.format(new Date()));
    }

    public static String formatVideoDuration(int duration) {
        if (MossProxy.iS(new Object[]{new Integer(duration)}, null, changeQuickRedirect, true, 2471, new Class[]{Integer.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Integer(duration)}, null, changeQuickRedirect, true, 2471, new Class[]{Integer.TYPE}, String.class);
        }
        // duration is in milliseconds: 3,725,000 gives hour 1, minute 2, second 5 and the text
        // "01:02:05", while 125,000 gives "02:05" through the hour == 0 branch. Hours are not
        // capped at 24, and leftover milliseconds are dropped.
        final int hour = duration / (60 * 60 * 1000);
        final int minute = duration % (60 * 60 * 1000) / (60 * 1000);
        final int second = duration % (60 * 1000) / (1000);
        if (hour == 0) {
            return String.format
                (Locale.getDefault(), "%02d:%02d", minute, second);
        }
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
    }

    public static TimeModels.RelativeTime getTime(long time) {
        if (MossProxy.iS(new Object[]{new Long(time)}, null, changeQuickRedirect, true, 2466, new Class[]{Long.TYPE}, TimeModels.RelativeTime.class)) {
            return (TimeModels.RelativeTime) MossProxy.aD(new Object[]{new Long(time)}, null, changeQuickRedirect, true, 2466, new Class[]{Long.TYPE}, TimeModels.RelativeTime.class);
        }
        // Midnight at the start of today is the reference point; minus is positive for times
        // before it and zero or negative for times at or after it.
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);

        GregorianCalendar beginCal = new GregorianCalendar(y, m, d);
        long beginM = beginCal.getTimeInMillis();
        TimeModels.RelativeTime result = new TimeModels.RelativeTime();

        long minus = beginM - time;
        if (minus <= 0) {
            // Times from midnight up to exactly 24 hours later are split into whole hours and
            // remaining minutes: 3 h 25 min after midnight gives first 3, second 25. The int cast
            // holds because -minus is at most 86,400,000.
            if (-minus <= 1000 * 60 * 60 * 24) {
                result.type = 0;
                result.first = (int) -minus / (60 * 60 * 1000);
                result.second = (int) (-minus - result.first * 60 * 60 * 1000) / (60 * 1000);
            } else {
                // More than a day after today's midnight falls back to the month and day of the
                // given time.
                result.type = 2;
                calendar.setTime(new Date(time));
                result.first = calendar.get(Calendar.MONTH);
                result.second = calendar.get(Calendar.DAY_OF_MONTH);
            }
        } else {
            if (minus < 1000 * 60 * 60 * 24 * 7) {
                result.type = 1;
                // The partial day is rounded up. One hour before midnight gives 0 + 1 = 1, and 30
                // hours before gives 108,000,000 / 86,400,000 = 1, plus 1, so 2.
                result.first = (int) (minus / (1000 * 60 * 60 * 24)) + 1;
            } else if (minus < 1000 * 60 * 60 * 24 * 365L) {
                result.type = 2;
                calendar.setTime(new Date(time));
                result.first = calendar.get(Calendar.MONTH);
                result.second = calendar.get(Calendar.DAY_OF_MONTH);
            } else {
                // A year is a fixed 365 days here; 800 days before midnight gives first 2.
                result.type = 3;
                result.first = (int) (minus / (1000 * 60 * 60 * 24 * 365L));
            }
        }

        return result;
    }

    public static String timeToString(long ts) {
        if (MossProxy.iS(new Object[]{new Long(ts)}, null, changeQuickRedirect, true, 2465, new Class[]{Long.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Long(ts)}, null, changeQuickRedirect, true, 2465, new Class[]{Long.TYPE}, String.class);
        }
        StringBuilder timeBuilder = new StringBuilder();
        // ts is in milliseconds; 5,400,000 gives hours 1 and minutes 30, and seconds are dropped.
        final long hours = ts / (1000 * 60 * 60);
        long minutes = ts - 1000 * 60 * 60 * hours;
        minutes = minutes / (1000 * 60);

        // Each unit is appended only when positive, as the number followed by its plural text.
        // Under a minute, or for any negative ts, neither unit is positive and the fallback string
        // is used.
        if (hours > 0) {
            timeBuilder.append(hours);
            timeBuilder.append(AppContextHolder.getQuantityString(R.plurals.time_hour, (int) hours));
        }
        if (minutes > 0) {
            timeBuilder.append(minutes);
            timeBuilder.append(AppContextHolder.getQuantityString(R.plurals.time_minute, (int) minutes));
        }
        if (timeBuilder.length() == 0) {
            timeBuilder.append(AppContextHolder.getString(R.string.less_than_one_minute));
        }

        return timeBuilder.toString();
    }

    /**
     * Counts whole days between two timestamps, adding one when the remainder crosses a calendar day.
     */
    public static long getIntervalDay(long t1, long t2) {
        if (MossProxy.iS(new Object[]{new Long(t1), new Long(t2)}, null, changeQuickRedirect, true, 2473, new Class[]{Long.TYPE, Long.TYPE}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{new Long(t1), new Long(t2)}, null, changeQuickRedirect, true, 2473, new Class[]{Long.TYPE, Long.TYPE}, Long.TYPE)).longValue();
        }
        long intervalDays = 0;
        final long intervalTime = t2 - t1;
        // Whole days come from integer division, and the remainder is tested separately. For
        // example, t1 at 23:00 and t2 26 hours later give 1 whole day plus 2 hours; 23:00 plus 2 h
        // lands on the next calendar day, so the result is 2.
        long modRemain = intervalTime % (24 * 3600 * 1000);
        intervalDays = intervalTime / (24 * 3600 * 1000);
        if (!isSameDay(t1, t1 + modRemain)) {
            intervalDays += 1;
        }
        return intervalDays;
    }

    public static boolean isSameDay(long t1, long t2) {
        if (MossProxy.iS(new Object[]{new Long(t1), new Long(t2)}, null, changeQuickRedirect, true, 2474, new Class[]{Long.TYPE, Long.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{new Long(t1), new Long(t2)}, null, changeQuickRedirect, true, 2474, new Class[]{Long.TYPE, Long.TYPE}, Boolean.TYPE)).booleanValue();
        }
        boolean isSameDay = false;
        Date d1 = new Date(t1);
        Date d2 = new Date(t2);
        // Compares year, month and day of month from the Date getters, so the time of day is
        // ignored.
        if (d1.getYear() == d2.getYear() && d1.getMonth() == d2.getMonth() && d1.getDate() == d2.getDate()) {
            isSameDay = true;
        }
        return isSameDay;
    }

    public static long currentTimeMillis() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2472, new Class[0], Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2472, new Class[0], Long.TYPE)).longValue();
        }
        // Derived from System.nanoTime divided by 1,000,000, so the value only makes sense as the
        // difference between two calls, not as a date.
        return System.nanoTime() / 1000000;
    }

    public static String getTimeDescription(Context context, long time) {
        if (MossProxy.iS(new Object[]{context, new Long(time)}, null, changeQuickRedirect, true, 2467, new Class[]{Context.class, Long.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, new Long(time)}, null, changeQuickRedirect, true, 2467, new Class[]{Context.class, Long.TYPE}, String.class);
        }
        // A future time gives a negative delta and also returns the just-now text. The limits are
        // inclusive: 90,000 ms gives 1 minute, 2 h 30 min gives 2 hours, and anything over 24
        // hours is shown as its yyyy-MM-dd date.
        long delta = System.currentTimeMillis() - time;
        if (delta <= 60 * 1000) {
            return context.getString(R.string.just_now);
        } else if (delta <= 60 * 60 * 1000) {
            int minutes = (int) (delta / (60 * 1000));
            return context.getResources().getQuantityString(R.plurals.minutes_ago, minutes, minutes);
        } else if (delta <= 24 * 60 * 60 * 1000) {
            int hours = (int) (delta / (60 * 60 * 1000));
            return context.getResources().getQuantityString(R.plurals.hours_ago, hours, hours);
        }

        return dateFormat.format(new Date(time));
    }

    public static String getTimeUntilDay(Context context, long time) {
        if (MossProxy.iS(new Object[]{context, new Long(time)}, null, changeQuickRedirect, true, 2468, new Class[]{Context.class, Long.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, new Long(time)}, null, changeQuickRedirect, true, 2468, new Class[]{Context.class, Long.TYPE}, String.class);
        }
        // Same steps as getTimeDescription, except deltas over 24 hours become a whole number of
        // days; 3.5 days gives 3.
        long delta = System.currentTimeMillis() - time;
        if (delta <= 60 * 1000) {
            return context.getString(R.string.just_now);
        } else if (delta <= 60 * 60 * 1000) {
            int minutes = (int) (delta / (60 * 1000));
            return context.getResources().getQuantityString(R.plurals.minutes_ago, minutes, minutes);
        } else if (delta <= 24 * 60 * 60 * 1000) {
            int hours = (int) (delta / (60 * 60 * 1000));
            return context.getResources().getQuantityString(R.plurals.hours_ago, hours, hours);
        }

        int days = (int) (delta / (24 * 60 * 60 * 1000));
        return context.getResources().getQuantityString(R.plurals.days_ago, days, days);
    }
}
