/*
 * Runs ScheduleTaskManager on the main looper with no AppContext and checks that it queues a task
 * 15 s ahead and keeps rescheduling it. It then supplies an AppContext that reports an aid and
 * checks that the looper's queue is empty after the next 15 s.
 */
package com.bytedance.crash.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.ss.android.common.AppContext;
import com.ss.android.common.applog.AppLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.time.Duration;

/** The crash tasks poll every 15 s until the common params carry the app id and device id, then stop. */
@RunWith(RobolectricTestRunner.class)
public class CrashScheduleTest {

    @Test
    public void paramsArePolledUntilTheAppIdIsKnown() {
        AppLog.setAppContext(null);
        ScheduleTaskManager.create(new Handler(Looper.getMainLooper()), RuntimeEnvironment.getApplication()).execute();
        shadowOf(Looper.getMainLooper()).idle();
        // The next task's time minus the current uptime is its delay, which must be exactly 15000
        // ms.
        assertEquals(Duration.ofMillis(15000), shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime()
                .minus(Duration.ofMillis(android.os.SystemClock.uptimeMillis())));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15000));
        assertNotEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());

        // Proxy AppContext: getAid answers 1112. Every other method with a primitive result
        // answers that type's zero value, read from a new one-element array, and methods with
        // object or void results answer null.
        AppLog.setAppContext((AppContext) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{AppContext.class},
                (proxy, method, args) -> "getAid".equals(method.getName()) ? 1112 : method.getReturnType().isPrimitive() && method.getReturnType() != void.class
                        ? Array.get(Array.newInstance(method.getReturnType(), 1), 0) : null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15000));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        // Clears the static AppContext again, so later tests start without it.
        AppLog.setAppContext(null);
    }
}
