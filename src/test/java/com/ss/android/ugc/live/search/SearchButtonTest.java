/*
 * Starts the app against a local ApiServer shared by the class, signs in to the main screen,
 * clicks the search button and inspects the activity that opens. The server is started once before
 * the class's tests and stopped after all of them.
 */
package com.ss.android.ugc.live.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.AppStart;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.Screens;
import com.ss.android.ugc.live.SignedInApp;
import com.ss.android.ugc.live.main.MainActivity;
import com.ss.android.ugc.live.search.v2.view.SearchActivityV2;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import apiserver.ApiServer;

/** The main screen's search button opens the search page: its box with the server's hint, its hashtag tabs, each hashtag with its video count. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi", shadows = {AppStart.PlatformTabHost.class, AppStart.PlatformTabSpec.class})
public class SearchButtonTest {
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
    public void searchButtonOpensTheSearchPageWithItsHashtags() throws Exception {
        // SignedInApp.next(main) returns the activity that the click started from the main screen.
        MainActivity main = SignedInApp.start();
        main.findViewById(R.id.search).performClick();
        Activity search = SignedInApp.next(main);

        assertTrue(search instanceof SearchActivityV2);
        List<String> shown = SignedInApp.shownTexts(search);
        // Passing the shown texts as the message puts the whole list into any failure report.
        assertTrue(shown.toString(), shown.contains("dance") && shown.contains("sea") && shown.contains("2 videos"));
        // the search box's hint, from the server's settings
        Screens.render(search.getWindow().getDecorView(), "search-page");
        TextView box = search.findViewById(R.id.search_edit);
        // The box is shown and empty, so the hint is the text the user sees.
        assertTrue(box.isShown() && box.getText().length() == 0);
        assertEquals("Search videos", box.getHint().toString());
    }
}
