/*
 * Builds an AlertManager whose collaborators are all dynamic-proxy fakes, then queues three JSON
 * alerts through the manager's own message handler. It runs two alert checks and then inspects
 * both the dialog Robolectric recorded and what is left in the pending queue. Only the activity
 * monitor fake gets a real resume time, 100 seconds back, so any elapsed-time test in the manager
 * sees that much activity. The order matters: alerts must be queued by handleMsg before checkAlert
 * has anything to choose from.
 */
package com.ss.android.ugc.live.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ss.android.common.AppKeyProvider;
import com.ss.android.ugc.core.api.AppConfig3;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.feedback.FeedbackAlertConfig;
import com.ss.android.ugc.core.depend.feedback.FeedbackService;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Proxy;
import java.util.List;

import io.reactivex.Observable;

/** Server alerts wait in a queue by latency and are shown once the app has been active long enough. */
@RunWith(RobolectricTestRunner.class)
public class AlertQueueTest {
    /** Answers from the given activity and resume time; everything else is zero, null or a silent stream. */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, Activity activity, long resumeTime) {
        // Proxy.newProxyInstance only accepts interfaces, so every type passed here must be one.
        // The same activity and resume time go to every fake, even to types that never ask for
        // them.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            // Matching is by method name only, so any overload with one of these names on any
            // faked interface gets the same answer.
            switch (method.getName()) {
                case "currentActivity": return activity;
                case "getActivityResumeTime": return resumeTime;
            }
            Class<?> r = method.getReturnType();
            // A proxy that returns null for a primitive return type throws, so boolean, int and
            // long answers are boxed zeros. Observable.never() emits nothing and never completes,
            // so a subscriber simply waits.
            return r == boolean.class ? Boolean.FALSE : r == int.class ? 0 : r == long.class ? 0L
                    : Observable.class.isAssignableFrom(r) ? Observable.never() : null;
        });
    }

    @Test
    public void validAlertsShowInLatencyOrderOnlyAfterEnoughActiveTime() {
        // setup() takes the activity through create, start and resume, so it is a live window that
        // can host the dialog.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 100_000 ms is 100 seconds before now, handed out as the activity resume time.
        long resumedAgo100s = System.currentTimeMillis() - 100_000;
        AlertManager manager = new AlertManager(activity, fake(AppKeyProvider.class, activity, 0),
                fake(FeedbackAlertConfig.class, activity, 0), fake(ActivityMonitor.class, activity, resumedAgo100s),
                fake(FeedbackService.class, activity, 0), fake(AppConfig3.class, activity, 0),
                fake(FeedDataManager.class, activity, 0));
        // Three alerts: rule 2 with latency 500, rule 0 with no latency, and rule 1 with latency
        // 50. The size check below expects 2, so the rule 0 entry is not queued (3 parsed, 1
        // dropped).
        List<BaseViewHolder> alerts = new Gson().fromJson("[{\"rule_id\":2,\"latency\":500,\"text\":\"Later\"},"
                + "{\"rule_id\":0,\"title\":\"No rule\"},{\"rule_id\":1,\"latency\":50,\"title\":\"Hi\",\"text\":\"Rate us\"}]",
                new TypeToken<List<BaseViewHolder>>() {}.getType());

        // obtainMessage only builds the message with what 10003 and the list as obj. Passing it
        // straight to handleMsg runs the handling synchronously instead of going through the
        // looper.
        manager.handleMsg(manager.handler.obtainMessage(10003, alerts));
        assertEquals(2, manager.mPendingAlerts.size());
        // Checking twice still leaves rule 2 queued, so a repeated check here does not put up a
        // second alert.
        manager.checkAlert();
        manager.checkAlert();

        // getLatestAlertDialog returns the most recent AlertDialog that Robolectric saw shown.
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate us", shadowOf(shown).getMessage().toString());
        assertTrue(manager.hasAlertShowing());
        assertEquals(1, manager.mPendingAlerts.size());
        // The alert left in the queue is the latency-500 one, rule 2.
        assertEquals(2, manager.mPendingAlerts.get(0).getRuleId());
    }
}
