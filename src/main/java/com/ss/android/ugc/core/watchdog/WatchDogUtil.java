package com.ss.android.ugc.core.watchdog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stops the runtime's finalizer watchdog, which kills the process with a TimeoutException when
 * one finalize() call runs too long. Where the runtime has no such daemon nothing happens.
 */
public class WatchDogUtil {

    public static void stopWatchDog() {
        try {
            Class<?> daemon = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
            Field instance = daemon.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            Object watchdog = instance.get(null);
            Method stop = daemon.getSuperclass().getDeclaredMethod("stop");
            stop.setAccessible(true);
            stop.invoke(watchdog);
        } catch (Throwable t) {
            // No watchdog to stop on this runtime.
        }
    }
}
