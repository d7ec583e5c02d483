/*
 * Drives the rating prompt through `BegPraiseManager` and `PraiseRecordManager`, giving them
 * server settings through `SettingsManager.updateABTest` under SERVER_SETTING_VALUES. The first
 * test installs a dependency graph whose app context reports version code 5. It records today's
 * open, shows the dialog, runs its market action, and then finds that a second show in the same
 * version adds no dialog. The second test seeds the open-day record in shared preferences and
 * checks that `updatePraiseRecord` drops days that fall outside the period and adds today. The
 * settings are reset after each test.
 */
package com.ss.android.ugc.live.praise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.support.v4.app.FragmentActivity;

import com.ss.android.common.AppContext;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.di.Dependencies;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.core.settings.SettingsManager;
import com.ss.android.ugc.live.tools.utils.PraiseRecordManager;
import com.ss.di.provider.AppServiceProvider;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;

/** The rating prompt: after a saved video, on a day the app was opened, the dialog offers the market once a version. */
@RunWith(RobolectricTestRunner.class)
public class RatingPromptTest {

    /**
     * Runs after every test, so the praise settings of one test cannot shape another.
     */
    @After
    public void clearSettings() {
        // updateABTest is a static call, so its values outlive the test unless they are replaced
        // with an empty object here.
        SettingsManager.updateABTest("SERVER_SETTING_VALUES", new JSONObject());
    }

    @Test
    public void promptShowsOnceAVersionAndItsGoodButtonOpensTheMarket() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GlobalContext.setContext(app);
        // Answers getVersionCode with 5 and getChannel with a fixed channel string, and returns
        // null for every other method.
        AppContext appContext = (AppContext) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AppContext.class},
                (proxy, method, args) -> method.getName().equals("getVersionCode") ? 5 : method.getName().equals("getChannel") ? "googleplay" : null);
        // The graph answers appContext with the proxy above and gives every other method
        // TestGraphs.idle of its declared return type.
        TestGraphs.install((Dependencies) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AppServiceProvider.class, Dependencies.class},
                (proxy, method, args) -> method.getName().equals("appContext") ? appContext : TestGraphs.idle(method.getReturnType())));
        // Period 7 days, recent 1 day, and 0 required active days, so the single open day recorded
        // next is enough for the prompt to show.
        SettingsManager.updateABTest("SERVER_SETTING_VALUES", new JSONObject().put("vigo_praise_dialog_show", 1)
                .put("praise_dialog_period_days", 7).put("praise_dialog_recent_days", 1).put("praise_dialog_request_active_days", 0));
        // Records today as an open day; the second test shows this call both prunes old days and
        // adds today.
        PraiseRecordManager.INSTANCE.updatePraiseRecord();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BegPraiseManager manager = new BegPraiseManager();

        // The same flag value is set before both attempts, so the second refusal comes from the
        // version already prompted, not from a different flag.
        manager.updateShowFlag(6);
        manager.showBegPraiseDialog(activity);
        // Lets the fragment transaction commit, so that the lookup by tag "beg_praise" can find
        // the dialog.
        ShadowLooper.idleMainLooper();
        BegPraiseDialog dialog = (BegPraiseDialog) activity.getSupportFragmentManager().findFragmentByTag("beg_praise");
        assertNotNull(dialog);
        // what its "Rate us" button runs (ButterKnife's click debounce is process-wide, so the test calls it)
        dialog.goAppStore();
        // Runs the posted work, so the market intent is recorded before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());

        manager.updateShowFlag(6);
        manager.showBegPraiseDialog(activity);
        ShadowLooper.idleMainLooper();
        // Version code 5 has already had its prompt, so no fragment is added this time.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("beg_praise"));
    }

    @Test
    public void openDaysOlderThanThePeriodAreForgotten() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GlobalContext.setContext(app);
        SettingsManager.updateABTest("SERVER_SETTING_VALUES", new JSONObject().put("praise_dialog_period_days", 7));
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        // 7 × 86400000 ms = 604800000 ms back, which is exactly the 7-day period, so this day is
        // expected to be dropped; six days back stays inside it.
        String weekAgo = day.format(new Date(System.currentTimeMillis() - 7 * 86400000L));
        String sixDaysAgo = day.format(new Date(System.currentTimeMillis() - 6 * 86400000L));
        // commit() writes synchronously, so the record is on disk before updatePraiseRecord reads
        // it.
        app.getSharedPreferences("sp_live_setting", 0).edit()
                .putStringSet("open_app_date_record", new HashSet<>(Arrays.asList(weekAgo, sixDaysAgo))).commit();

        PraiseRecordManager.INSTANCE.updatePraiseRecord();

        // Expected: the week-old day removed, the six-day-old day kept, and today's date added.
        assertEquals(new HashSet<>(Arrays.asList(sixDaysAgo, day.format(new Date()))),
                app.getSharedPreferences("sp_live_setting", 0).getStringSet("open_app_date_record", null));
    }
}
