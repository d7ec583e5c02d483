/*
 * Starts the app's API server once for the class and signs in as a visitor by hosting
 * `VisitorLoginFragment` in a plain activity until the user center reports a login. It then
 * launches `MainActivity` and taps the Me tab, found by its label text. It checks that the
 * nickname the server gives the visitor and the publish count are really visible on screen, and
 * renders the decor view as "me-tab". `settle` mixes simulated main-looper time with real sleeps,
 * because server replies arrive on other threads and post their results to the main looper.
 * `collectTexts` gathers the visible, non-empty text views for both the lookups and the failure
 * messages.
 */
package com.ss.android.ugc.live.profile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.live.AppStart;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.Screens;
import com.ss.android.ugc.live.main.MainActivity;
import com.ss.android.ugc.login.phone.VisitorLoginFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/** The Me tab of the main screen: signed in, it shows the current user as the server knows them and the published tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi", shadows = {AppStart.PlatformTabHost.class, AppStart.PlatformTabSpec.class})
public class MyProfileTabTest {
    // Static, so one server serves the whole class; it starts before the first test and stops
    // after the last.
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void meTabShowsTheSignedInUserAndThePublishedTab() throws Exception {
        // setup() takes the host activity through create, start and resume before fragments are
        // added.
        ActivityController<FragmentActivity> loginHost = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment loginScreen = new Fragment();
        // The parent is committed now, before the child is added, so that its child fragment
        // manager belongs to an attached fragment.
        loginHost.get().getSupportFragmentManager().beginTransaction().add(loginScreen, "login").commitNow();
        loginScreen.getChildFragmentManager().beginTransaction().add(new VisitorLoginFragment(), "visitor").commitNow();
        // Up to 100 rounds of settle(1), each 250 ms of looper time plus 100 ms of real sleep,
        // stopping as soon as the login appears.
        for (int i = 0; i < 100 && !DependencyHolder.combinationGraph().provideIUserCenter().isLogin(); i++) {
            settle(1);
        }
        // The login host is torn down once the sign-in is done, before the main screen starts.
        loginHost.pause().stop().destroy();
        long userId = DependencyHolder.combinationGraph().provideIUserCenter().currentUserId();
        // Only a positive id counts as a signed-in user.
        assertTrue("the visitor login signed nobody in", userId > 0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Ten rounds give 2.5 s of looper time and 1 s of real time for the first screens to load.
        settle(10);
        List<TextView> texts = new ArrayList<>();
        collectTexts(main.getWindow().getDecorView(), texts);
        for (TextView text : texts) {
            // Every visible text equal to the tab_mine label is tapped, not just the first one
            // found.
            if (text.getText().toString().equals(main.getString(R.string.tab_mine))) {
                View tab = text;
                // Climbs from the label to the nearest ancestor with a click listener; if none has
                // one, the climb stops at the root view, and the root is the view tapped.
                while (!tab.hasOnClickListeners() && tab.getParent() instanceof View) {
                    tab = (View) tab.getParent();
                }
                tab.performClick();
            }
        }
        settle(10);

        // The view tree changed after the tap, so the texts are gathered again from scratch.
        texts.clear();
        collectTexts(main.getWindow().getDecorView(), texts);
        List<String> shown = new ArrayList<>();
        TextView nickname = null;
        for (TextView text : texts) {
            // Every visible text is kept for the assertion messages, so a failure shows what was
            // on screen.
            shown.add(text.getText().toString());
            // the nickname that the API server gives a device's visitor account
            if (text.getText().toString().equals("user" + userId)) {
                nickname = text;
            }
        }
        // The nickname must exist and also pass onScreen, not merely be attached.
        assertTrue(shown.toString(), nickname != null && onScreen(nickname));
        // publish_count is looked up inside publish_container, so a match elsewhere in the window
        // does not count.
        View publishTab = main.findViewById(R.id.publish_container).findViewById(R.id.publish_count);
        assertTrue(shown.toString(), onScreen(publishTab));
        Screens.render(main.getWindow().getDecorView(), "me-tab");
    }

    /** Shown, and with some of its area inside the window (not squeezed to nothing or pushed off by another block). */
    private static boolean onScreen(View view) {
        Rect area = new Rect();
        // getGlobalVisibleRect is false when the view is fully clipped; the width and height
        // checks also reject a zero-sized area.
        return view.isShown() && view.getGlobalVisibleRect(area) && area.height() > 0 && area.width() > 0;
    }

    // Each round advances the main looper clock by 250 ms, then sleeps 100 ms of real time for
    // work on other threads; the final idle runs whatever those threads posted.
    private static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Depth-first in tree order, collecting the non-empty text views.
    private static void collectTexts(View view, List<TextView> texts) {
        // Both INVISIBLE and GONE views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
