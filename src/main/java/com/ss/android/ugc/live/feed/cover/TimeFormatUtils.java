package com.ss.android.ugc.live.feed.cover;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.utils.AppContextHolder;

/**
 * Turns a creation time in seconds into how long ago it was, in the largest whole unit.
 */
public class TimeFormatUtils {
    /**
     * Returns "" for a time not at least one second in the past; under a minute counts as one
     * minute.
     */
    public static String convertTime(long createTimeSeconds) {
        long deltaSeconds = (System.currentTimeMillis() - createTimeSeconds * 1000L) / 1000;
        if (deltaSeconds <= 0) {
            return "";
        }
        if (deltaSeconds < 3600) {
            return quantity(R.plurals.time_minute, Math.max(1, deltaSeconds / 60));
        } else if (deltaSeconds < 86400) {
            return quantity(R.plurals.time_hour, deltaSeconds / 3600);
        } else if (deltaSeconds < 86400 * 7) {
            return quantity(R.plurals.time_day, deltaSeconds / 86400);
        } else if (deltaSeconds < 86400 * 30) {
            return quantity(R.plurals.time_week, deltaSeconds / (86400 * 7));
        }
        return quantity(R.plurals.time_month, deltaSeconds / (86400 * 30));
    }

    private static String quantity(int pluralsId, long count) {
        return count + " " + AppContextHolder.getQuantityString(pluralsId, (int) count);
    }
}
