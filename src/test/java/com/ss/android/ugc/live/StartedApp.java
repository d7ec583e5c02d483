/*
 * Brings the app to its launcher activity as a signed-in visitor: a host activity carries the
 * visitor login fragment until the user center reports a login, the host is torn down, then the
 * activity the package manager resolves for a MAIN/LAUNCHER intent in this package is built from
 * that intent and given window focus. settle drives the main looper between real-time sleeps so
 * that work posted from other threads runs.
 */
package com.ss.android.ugc.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.login.phone.VisitorLoginFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The start as AppStart runs it, for app-level tests: the visitor signs in, the launcher activity starts from a
 * MAIN/LAUNCHER intent and gets the window focus a device gives it, so the delayed start-up tasks run.
 */
public final class StartedApp {
    private StartedApp() {
    }

    public static Activity launch() throws InterruptedException {
        ActivityController<FragmentActivity> loginHost = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment loginScreen = new Fragment();
        loginHost.get().getSupportFragmentManager().beginTransaction().add(loginScreen, "login").commitNow();
        loginScreen.getChildFragmentManager().beginTransaction().add(new VisitorLoginFragment(), "visitor").commitNow();
        for (int i = 0; i < 100 && !DependencyHolder.combinationGraph().provideIUserCenter().isLogin(); i++) {
            settle(1);
        }
        // Fails the test if about ten seconds of settling brought no login.
        assertTrue("the visitor login signed nobody in", DependencyHolder.combinationGraph().provideIUserCenter().isLogin());
        loginHost.pause().stop().destroy();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The resolved name serves both as the intent's component and as the class to load below.
        String main = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0).activityInfo.name;
        launch.setClassName(RuntimeEnvironment.getApplication(), main).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(main).asSubclass(Activity.class), launch).setup();
            // Focus goes through the controller so the activity's own window-focus callback runs;
            // the 20 rounds then move the clock 5 s over 2 s of real time.
            controller.windowFocusChanged(true);
            settle(20);
            return controller.get();
        } catch (ClassNotFoundException e) {
            // A launcher class that is not on the class path fails the test rather than being
            // thrown as a checked exception.
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, with the clock, while the app's other threads work. */
    public static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
