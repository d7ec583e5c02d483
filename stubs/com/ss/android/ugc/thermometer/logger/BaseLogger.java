// Stand-in for the maker's launch-timing library: a sink for measured laps and durations.
package com.ss.android.ugc.thermometer.logger;

import java.util.Map;

public abstract class BaseLogger {
    public abstract boolean isLoggable();

    public abstract void log(long duration, long endTime, String tag, String name, String fromLap, boolean isDuration, Map<String, String> extras);
}
