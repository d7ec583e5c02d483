package com.ss.android.ugc.live.search;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.AppStart;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.SignedInApp;
import com.ss.android.ugc.live.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import apiserver.ApiServer;

/**
 * The search box of the search page: typing shows the suggested users, hashtags and videos; the search shows the
 * matching users (with their follower count) and videos in a pager that fills the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi", shadows = {AppStart.PlatformTabHost.class, AppStart.PlatformTabSpec.class})
public class SearchResultsPageTest {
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
    public void typedWordShowsSuggestionsThenTheResults() throws Exception {
        MainActivity main = SignedInApp.start();
        main.findViewById(R.id.search).performClick();
        Activity search = SignedInApp.next(main);
        search.findViewById(R.id.search_edit).performClick();
        Activity results = SignedInApp.next(search);

        ((EditText) results.findViewById(R.id.search_edit)).setText("a");
        SignedInApp.settle(8);
        List<String> suggested = SignedInApp.shownTexts(results);
        assertTrue(suggested.toString(), suggested.contains("Ada") && suggested.contains("sea") && suggested.contains("Pasta in five minutes"));

        results.findViewById(R.id.search_btn).performClick();
        SignedInApp.settle(12);
        List<String> found = SignedInApp.shownTexts(results);
        assertTrue(found.toString(), found.contains("Ada") && found.contains("Followers: 2") && found.contains("Morning waves #sea"));
        assertTrue(results.findViewById(R.id.view_pager).getHeight() > results.getWindow().getDecorView().getHeight() / 2);
    }
}
