package com.ss.android.ugc.live.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.AppStart;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.SignedInApp;
import com.ss.android.ugc.live.hashtag.HashTagPageTapTest;
import com.ss.android.ugc.live.hashtag.union.HashTagUnionActivity;
import com.ss.android.ugc.live.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import apiserver.ApiServer;

/**
 * The search box of the search page: typing shows the suggested users, hashtags and videos; the search shows the
 * matching users (with their follower count) and videos in a pager that fills the page, and songs in its Music tab.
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
        // the suggested words and the search box's words are two lists of the server's
        List<String> idle = SignedInApp.shownTexts(results);
        assertTrue(idle.toString(), idle.contains("cat") && Collections.frequency(idle, "sea") == 1);

        ((EditText) results.findViewById(R.id.search_edit)).setText("a");
        SignedInApp.settle(8);
        List<String> suggested = SignedInApp.shownTexts(results);
        assertTrue(suggested.toString(), suggested.contains("Ada") && suggested.contains("sea") && suggested.contains("Pasta in five minutes"));

        results.findViewById(R.id.search_btn).performClick();
        SignedInApp.settle(12);
        List<String> found = SignedInApp.shownTexts(results);
        assertTrue(found.toString(), found.contains("Ada") && found.contains("Followers: 2") && found.contains("Morning waves #sea"));
        assertTrue(results.findViewById(R.id.view_pager).getHeight() > results.getWindow().getDecorView().getHeight() / 2);

        // the Music tab lists the songs found, each a row that opens its music page
        ((EditText) results.findViewById(R.id.search_edit)).setText("Waves");
        results.findViewById(R.id.search_btn).performClick();
        SignedInApp.settle(12);
        ((ViewPager) results.findViewById(R.id.view_pager)).setCurrentItem(4);
        SignedInApp.settle(6);
        TextView song = SignedInApp.shownText(results, "2 videos");
        assertTrue(((View) song.getParent()).getHeight() < results.getWindow().getDecorView().getHeight() / 4);
        HashTagPageTapTest.tap(results, song);
        assertEquals(HashTagUnionActivity.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());
    }
}
