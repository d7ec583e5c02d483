/*
 * Checks that the pendant service adds a pendant view to a feed container for a tab, and that the
 * view's visibility follows both the settings and the caller's request. Each test writes a pendant
 * configuration for tab 5 into the server setting values. It then inflates pendants into fresh
 * FrameLayouts and asks for visibility per tab. The shared settings are emptied after every test,
 * so the next test starts with no pendant configuration.
 */
package com.ss.android.ugc.live.main.pendant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.settings.SettingsManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The feed tab's pendant: a floating image that the settings configure per tab, shown and opened from the feed. */
@RunWith(RobolectricTestRunner.class)
public class FeedPendantTest {
    private PendantServiceImpl service;

    @Before
    public void context() {
        GlobalContext.setContext(RuntimeEnvironment.getApplication());
        // A new service for each test, built only after the global context has been set to the
        // test application.
        service = new PendantServiceImpl();
    }

    @After
    public void defaults() {
        // Empties the shared setting values so that one test's pendant configuration does not
        // carry over into the next.
        SettingsManager.updateABTest("SERVER_SETTING_VALUES", new JSONObject());
    }

    private static void configure(boolean show) throws Exception {
        // Only tab 5 has an entry, and its is_show flag comes from the argument, so tab 6 and a
        // switched-off tab 5 are the negative cases.
        JSONObject item = new JSONObject().put("id", 7).put("tab_id", 5).put("is_show", show).put("open_url", "sslocal://webview?url=x");
        SettingsManager.updateABTest("SERVER_SETTING_VALUES", new JSONObject().put("pendant_config", new JSONArray().put(item)));
    }

    private View pendantOf(long tabId) {
        FrameLayout feed = new FrameLayout(RuntimeEnvironment.getApplication());
        service.inflatePendantView(tabId, feed);
        // The pendant is read back as the container's first child, so the tests rely on
        // inflatePendantView adding it at index 0.
        return feed.getChildAt(0);
    }

    @Test
    public void theConfiguredTabShowsAClickablePendantAndOtherTabsNone() throws Exception {
        configure(true);
        View pendant = pendantOf(5);
        View other = pendantOf(6);

        // Both tabs are asked to become visible, but only the configured tab 5 should take the
        // request while tab 6 stays GONE.
        service.refreshPendantVisibility(5, View.VISIBLE);
        service.refreshPendantVisibility(6, View.VISIBLE);

        assertEquals(View.VISIBLE, pendant.getVisibility());
        assertTrue(pendant.hasOnClickListeners());
        assertEquals(View.GONE, other.getVisibility());
        service.refreshPendantVisibility(5, View.GONE);
        assertEquals(View.GONE, pendant.getVisibility());
    }

    @Test
    public void aPendantSwitchedOffInTheSettingsStaysHidden() throws Exception {
        configure(false);
        View pendant = pendantOf(5);

        service.refreshPendantVisibility(5, View.VISIBLE);

        assertEquals(View.GONE, pendant.getVisibility());
    }
}
