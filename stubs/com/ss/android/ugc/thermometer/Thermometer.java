// Stand-in for the maker's launch-timing library: named laps and timed runs, handed to the loggers that want them.
package com.ss.android.ugc.thermometer;

import android.os.SystemClock;

import com.ss.android.ugc.thermometer.logger.BaseLogger;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Thermometer {
    private static final List<BaseLogger> LOGGERS = new CopyOnWriteArrayList<>();
    private static final Map<String, Long> LAPS = new ConcurrentHashMap<>();

    private Thermometer() {
    }

    public static void addLogger(BaseLogger logger) {
        if (logger != null) {
            LOGGERS.add(logger);
        }
    }

    /** Starts (or restarts) the named lap. */
    public static void lap(String lapName) {
        LAPS.put(lapName, SystemClock.elapsedRealtime());
    }

    /** Logs how long after the named lap started this point is reached; an unknown lap logs nothing. */
    public static void measureLap(String lapName, String tag, String name, Map<String, String> extras) {
        Long start = LAPS.get(lapName);
        if (start != null) {
            long now = SystemClock.elapsedRealtime();
            log(now - start, now, tag, name, lapName, false, extras);
        }
    }

    /** Logs the named lap's duration and forgets the lap. */
    public static void measureLapAndClean(String lapName, String tag, String name, Map<String, String> extras) {
        Long start = LAPS.remove(lapName);
        if (start != null) {
            long now = SystemClock.elapsedRealtime();
            log(now - start, now, tag, name, lapName, true, extras);
        }
    }

    /** Runs the task on this thread and logs how long it took. */
    public static void measureFunction(Runnable task, String tag, String name, Map<String, String> extras) {
        long start = SystemClock.elapsedRealtime();
        task.run();
        long end = SystemClock.elapsedRealtime();
        log(end - start, end, tag, name, null, true, extras);
    }

    private static void log(long duration, long endTime, String tag, String name, String fromLap, boolean isDuration, Map<String, String> extras) {
        for (BaseLogger logger : LOGGERS) {
            if (logger.isLoggable()) {
                logger.log(duration, endTime, tag, name, fromLap, isDuration, extras);
            }
        }
    }
}
