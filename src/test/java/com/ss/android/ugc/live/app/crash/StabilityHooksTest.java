package com.ss.android.ugc.live.app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ss.android.ugc.live.app.initialization.tasks.report.FabricInitTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

/**
 * The crash handler goes in once the app has started and the crash reporter's task is done; then a finalizer
 * watchdog timeout off the main thread is swallowed while any other crash reaches the handler that was there before.
 */
@RunWith(RobolectricTestRunner.class)
public class StabilityHooksTest {
    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(original);
    }

    @Test
    public void watchdogTimeoutIsSwallowedAndOtherCrashesPassOn() {
        List<Throwable> passedOn = new ArrayList<>();
        Thread.UncaughtExceptionHandler previous = (t, e) -> passedOn.add(e);
        Thread.setDefaultUncaughtExceptionHandler(previous);

        CrashHandler.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(previous, Thread.getDefaultUncaughtExceptionHandler());
        new FabricInitTask(RuntimeEnvironment.getApplication(), null).onPostExecuted();
        shadowOf(Looper.getMainLooper()).idle();

        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        installed.uncaughtException(new Thread("FinalizerWatchdogDaemon"), new TimeoutException());
        IllegalStateException other = new IllegalStateException();
        installed.uncaughtException(new Thread("worker"), other);
        assertEquals(1, passedOn.size());
        assertSame(other, passedOn.get(0));
    }
}
