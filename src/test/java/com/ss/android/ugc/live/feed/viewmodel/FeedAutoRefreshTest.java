package com.ss.android.ugc.live.feed.viewmodel;

import static org.junit.Assert.assertEquals;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.settings.SettingsManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Auto refresh on return: the feed asks for a refresh once the user was away longer than the setting's timeout. */
@RunWith(RobolectricTestRunner.class)
public class FeedAutoRefreshTest {
    private final TimeOutRefreshViewModel viewModel = new TimeOutRefreshViewModel();
    private final List<Integer> refreshes = new ArrayList<>();

    @Before
    public void shortTimeout() throws Exception {
        GlobalContext.setContext(RuntimeEnvironment.getApplication());
        SettingsManager.updateABTest("SERVER_SETTING_VALUES", new JSONObject().put("back_refresh_timeout", 30));
        viewModel.timeOutRefresh().subscribe(refreshes::add);
    }

    @After
    public void defaults() {
        SettingsManager.updateABTest("SERVER_SETTING_VALUES", new JSONObject());
    }

    @Test
    public void returningAfterTheTimeoutRefreshesTheFeedOnce() throws Exception {
        viewModel.onLeave();
        Thread.sleep(50);
        viewModel.onReturn();
        assertEquals(1, refreshes.size());

        // the next return is timed from a new leave, and a short absence does not refresh
        viewModel.onLeave();
        viewModel.onReturn();
        viewModel.onReturn();
        assertEquals(1, refreshes.size());
    }

    @Test
    public void aDetailPageOpenedWhileAwayKeepsTheFeedAsItWas() throws Exception {
        viewModel.onLeave();
        viewModel.onEnterDetail();
        Thread.sleep(50);
        viewModel.onReturn();
        assertEquals(0, refreshes.size());
    }
}
