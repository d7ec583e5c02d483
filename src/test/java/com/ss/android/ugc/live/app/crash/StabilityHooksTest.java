/*
 * Two tests. The first installs a recording default uncaught handler and starts CrashHandler. It
 * checks that the default handler only changes after FabricInitTask.onPostExecuted and an idle of
 * the main looper, then feeds the new handler one swallowed and one passed-on exception. The
 * second installs a dependency graph that answers only context(), hooks the handler of a fake
 * activity thread, and sets the process importance through the shadow ActivityManager before
 * dispatching messages. The default handler is global to the JVM, so it is put back after each
 * test to keep it from leaking into others.
 */
package com.ss.android.ugc.live.app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.WindowManager;

import com.ss.android.ugc.core.di.Dependencies;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.live.app.initialization.tasks.report.FabricInitTask;
import com.ss.android.ugc.live.app.mainprocess.hook.ExceptionSwallowHook;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeoutException;

/**
 * The crash handler goes in once the app has started and the crash reporter's task is done; then a finalizer
 * watchdog timeout off the main thread is swallowed while any other crash reaches the handler that was there before.
 * The hook on the main thread's handler drops known framework crashes only while the app is in the background.
 */
@RunWith(RobolectricTestRunner.class)
public class StabilityHooksTest {
    /**
     * Captured when JUnit creates the test instance, which is before each test method runs.
     */
    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        // Without this restore, the handler a test installs would stay in place for every later
        // test in the JVM.
        Thread.setDefaultUncaughtExceptionHandler(original);
    }

    @Test
    public void watchdogTimeoutIsSwallowedAndOtherCrashesPassOn() {
        List<Throwable> passedOn = new ArrayList<>();
        Thread.UncaughtExceptionHandler previous = (t, e) -> passedOn.add(e);
        Thread.setDefaultUncaughtExceptionHandler(previous);

        // Anything start() posts runs when the main looper is idled. The assertSame then shows
        // that start alone leaves the previous handler in place.
        CrashHandler.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(previous, Thread.getDefaultUncaughtExceptionHandler());
        // Called directly with a null second argument. Only its post-execution step is used to
        // trigger installation.
        new FabricInitTask(RuntimeEnvironment.getApplication(), null).onPostExecuted();
        shadowOf(Looper.getMainLooper()).idle();

        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        // Only this pairing is exercised: the thread name FinalizerWatchdogDaemon together with a
        // TimeoutException.
        installed.uncaughtException(new Thread("FinalizerWatchdogDaemon"), new TimeoutException());
        IllegalStateException other = new IllegalStateException();
        installed.uncaughtException(new Thread("worker"), other);
        // Exactly one exception reached the previous handler, and it is the one from the other
        // thread.
        assertEquals(1, passedOn.size());
        assertSame(other, passedOn.get(0));
    }

    /** Stands for the ActivityThread: the hook reaches its handler "mH" by reflection. */
    static class FakeActivityThread {
        /**
         * Every message throws: what 1 throws BadTokenException and anything else throws
         * IllegalStateException. So a dispatch that returns normally means the hook swallowed the
         * exception.
         */
        final Handler mH = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    throw new WindowManager.BadTokenException("Unable to add window -- token null is not valid; is your activity running?");
                }
                throw new IllegalStateException("some other fault");
            }
        };
    }

    private static void runningAs(int importance) {
        Application app = RuntimeEnvironment.getApplication();
        // A process named after the package, with the given importance, becomes the only running
        // process the shadow ActivityManager reports.
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        info.importance = importance;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(info));
    }

    /**
     * dispatchMessage runs the handling synchronously on this thread, so a RuntimeException that
     * is not swallowed surfaces here and makes this return true.
     */
    private static boolean crashes(Handler handler, int what) {
        try {
            handler.dispatchMessage(Message.obtain(handler, what));
            return false;
        } catch (RuntimeException e) {
            return true;
        }
    }

    @Test
    public void knownFrameworkCrashIsDroppedOnlyInTheBackground() {
        Application app = RuntimeEnvironment.getApplication();
        // The graph answers context() with the application and every other dependency with null.
        TestGraphs.install((Dependencies) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Dependencies.class},
                (proxy, method, args) -> method.getName().equals("context") ? app : null));
        FakeActivityThread thread = new FakeActivityThread();
        new ExceptionSwallowHook().onHookActivityThread(thread);

        // Cached importance stands for the background. There, what 1 (the BadTokenException) is
        // dropped, but what 2 still throws.
        runningAs(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        assertFalse(crashes(thread.mH, 1));
        assertTrue(crashes(thread.mH, 2));
        // In the foreground the same BadTokenException is no longer dropped.
        runningAs(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        assertTrue(crashes(thread.mH, 1));
    }
}
