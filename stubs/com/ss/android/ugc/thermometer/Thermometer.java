// Stand-in for the maker's launch profiler: times laps and functions and hands them to the added loggers.
package com.ss.android.ugc.thermometer;

import android.os.SystemClock;

import com.ss.android.ugc.thermometer.logger.BaseLogger;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class Thermometer {
    private static final List<BaseLogger> loggers = new CopyOnWriteArrayList<>();
    private static String lastLap;
    private static long lastLapTime = SystemClock.uptimeMillis();

    public static void addLogger(BaseLogger logger) {
        loggers.add(logger);
    }

    /** Marks a point in the launch; its duration runs from the previous lap. */
    public static synchronized void lap(String name) {
        long now = SystemClock.uptimeMillis();
        report(now - lastLapTime, now, "lap", name, lastLap, false, null);
        lastLap = name;
        lastLapTime = now;
    }

    /** Runs the function at once and reports how long it took. */
    public static void measureFunction(Runnable function, String tag, String name, Map<String, String> extras) {
        long start = SystemClock.uptimeMillis();
        function.run();
        long end = SystemClock.uptimeMillis();
        report(end - start, end, tag, name, null, true, extras);
    }

    private static void report(long duration, long endTime, String tag, String name, String fromLap, boolean isDuration,
                               Map<String, String> extras) {
        for (BaseLogger logger : loggers) {
            if (logger.isLoggable()) {
                logger.log(duration, endTime, tag, name, fromLap, isDuration, extras);
            }
        }
    }
}
