/*
 * Drives the search screen end to end against a local API server and checks the easter egg flow.
 * Typing a query and pressing search should put an easter egg fragment, tagged
 * EASTER_EGG_FRAGMENT, inside the result list fragment, carrying the server's egg as an argument.
 * The GIF then loads and reveals the close button. A second egg pointing at an unservable GIF is
 * shown through a fresh store, whose load-status stream must report one status and lead to the
 * fragment's removal. The looper helper keeps the main thread and its clock moving while image
 * loading happens on other threads.
 */
package com.ss.android.ugc.live.search.easteregg.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.search.easteregg.EasterEggStore;
import com.ss.android.ugc.live.search.easteregg.model.EasterEgg;
import com.ss.android.ugc.live.search.v2.view.SearchResultActivityV2;
import com.ss.android.ugc.live.search.v2.view.SearchResultListFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import io.reactivex.observers.TestObserver;

/** The search easter egg: a query that has one opens the easter egg screen with the server's GIF over the results. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiteApplication.class)
public class SearchEasterEggTest {
    /**
     * One server shared by every test in the class, started before the first and stopped after the
     * last.
     */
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
    public void aQueryWithAnEasterEggOpensIt() throws Exception {
        // setup() takes the activity through create, start and resume so its views exist.
        SearchResultActivityV2 search = Robolectric.buildActivity(SearchResultActivityV2.class).setup().get();
        ((EditText) search.findViewById(R.id.search_edit)).setText("dance");
        search.onClickSearchBtn();

        // Single-element arrays let the lambdas below write the found fragments out.
        EasterEggFragment[] egg = new EasterEggFragment[1];
        Fragment[] results = new Fragment[1];
        waitFor(() -> {
            for (Fragment tab : search.getSupportFragmentManager().getFragments()) {
                // The null check stops the search once an egg is found, so results keeps the tab
                // that holds it.
                if (tab instanceof SearchResultListFragment && egg[0] == null) {
                    results[0] = tab;
                    egg[0] = (EasterEggFragment) tab.getChildFragmentManager().findFragmentByTag("EASTER_EGG_FRAGMENT");
                }
            }
            return egg[0] != null;
        });
        assertNotNull(egg[0]);
        // The egg the fragment was built with, read back from its arguments under the key
        // easter_egg.
        EasterEgg shown = egg[0].getArguments().getParcelable("easter_egg");
        assertEquals(601, shown.getId());
        assertEquals("gif", shown.getTypeStr());

        // The GIF comes from the server; once loaded the close button shows over it.
        waitFor(() -> egg[0].closeView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, egg[0].closeView.getVisibility());
        assertNotNull(egg[0].easterEggGifView.getDrawable());

        // A GIF the server does not have closes its egg at once (long before its load timeout) as failed.
        EasterEgg broken = new EasterEgg();
        broken.setId(602);
        broken.setType(1);
        broken.setLoadTimeout(60);
        // Id 602 with one URL from the server's media path; this test does not load it as a GIF.
        broken.setGif(new ImageModel("egg/602", Collections.singletonList(server.url() + "/media/video/1.mp4")));
        EasterEggStore store = new EasterEggStore();
        // Subscribed before the fragment is shown, so the observer is in place when the load
        // status is published.
        TestObserver<Integer> status = store.easterEggLoadStatus().test();
        EasterEggFragment failing = EasterEggFragment.newInstance(broken, store);
        // Added to the same child manager as the real egg, under its own tag so it can be looked
        // up later.
        failing.show(results[0].getChildFragmentManager(), "BROKEN_EGG");
        waitFor(() -> status.valueCount() > 0);
        // Exactly one status, with the value 2.
        status.assertValues(2);
        // Runs the pending main-looper work, including the dismissal that removes the fragment.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(results[0].getChildFragmentManager().findFragmentByTag("BROKEN_EGG"));
    }

    /** Runs the main looper, with the clock, until the condition holds (Picasso's dispatcher posts on the clock). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms real sleep plus 10 ms of looper clock, about 5 seconds each.
        // It returns quietly on timeout, leaving the assertions that follow to report the failure.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }
}
