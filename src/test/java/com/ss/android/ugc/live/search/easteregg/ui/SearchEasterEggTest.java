package com.ss.android.ugc.live.search.easteregg.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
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

import apiserver.ApiServer;

/** The search easter egg: a query that has one opens the easter egg screen with the server's egg over the results. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiteApplication.class)
public class SearchEasterEggTest {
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
        SearchResultActivityV2 search = Robolectric.buildActivity(SearchResultActivityV2.class).setup().get();
        ((EditText) search.findViewById(R.id.search_edit)).setText("dance");
        search.onClickSearchBtn();

        EasterEggFragment egg = null;
        for (int i = 0; i < 500 && egg == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment tab : search.getSupportFragmentManager().getFragments()) {
                if (tab instanceof SearchResultListFragment && egg == null) {
                    egg = (EasterEggFragment) tab.getChildFragmentManager().findFragmentByTag("EASTER_EGG_FRAGMENT");
                }
            }
        }
        assertNotNull(egg);
        EasterEgg shown = egg.getArguments().getParcelable("easter_egg");
        assertEquals(601, shown.getId());
        assertEquals("gif", shown.getTypeStr());
    }
}
