/*
 * Installs a test graph whose only non-null service is a proxied AntiSpamService, which hands out
 * SCCheckUtils as its check dialog. VerifyCodeManager then gets the same challenge twice. With no
 * screen showing, the callback stays silent. Once a plain activity is created, the callback
 * receives exactly one outcome.
 */
package com.ss.android.ugc.live.rx;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.ss.android.ugc.core.depend.activity.ActivityTracker;
import com.ss.android.ugc.core.depend.antispam.AntiSpamService;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.core.di.Dependencies;
import com.ss.android.ugc.core.verify.VerifyCallback;
import com.ss.android.ugc.live.app.config.AppInfo;
import com.ss.android.ugc.live.device.DeviceIdProvider;
import com.ss.di.provider.AppServiceProvider;
import com.ss.sys.ck.SCCheckUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** A server's verify-code challenge pops the check over the current screen and reports its outcome to the caller. */
@RunWith(RobolectricTestRunner.class)
public class VerifyCodeTest {
    @Test
    public void theCheckRunsOverTheCurrentScreenAndReportsItsOutcome() {
        Application app = RuntimeEnvironment.getApplication();
        // The proxy returns SCCheckUtils.getInstance() for getCheckDialog and null for every other
        // method.
        AntiSpamService antiSpam = (AntiSpamService) Proxy.newProxyInstance(AntiSpamService.class.getClassLoader(),
                new Class[]{AntiSpamService.class},
                (proxy, method, args) -> "getCheckDialog".equals(method.getName()) ? SCCheckUtils.getInstance() : null);
        // Every other provider in this graph returns null, so the manager can reach only the
        // anti-spam service.
        TestGraphs.install((Dependencies) Proxy.newProxyInstance(AppServiceProvider.class.getClassLoader(),
                new Class[]{AppServiceProvider.class},
                (proxy, method, args) -> "provideIAntiSpam".equals(method.getName()) ? antiSpam : null));
        // Created before any activity exists, so it sees the activity built below.
        ActivityTracker activities = new ActivityTracker(app);
        VerifyCodeManager verify = new VerifyCodeManager(new AppInfo(app, "vigo", "", 1145), activities, new DeviceIdProvider());
        List<String> outcome = new ArrayList<>();
        VerifyCallback callback = new VerifyCallback() {
            @Override
            public void onVerifySuccess(String source) {
                outcome.add("success");
            }

            @Override
            public void onServiceError(String msg) {
                outcome.add("error: " + msg);
            }
        };

        // No screen is showing: nothing pops up and nothing is reported.
        verify.check(3058, callback);
        // No callback at all, neither success nor error.
        assertEquals(0, outcome.size());

        // A plain activity, set up so there is a current screen for the second check.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        verify.check(3058, callback);
        assertEquals(1, outcome.size());
        // The outcome is the service error with this message, not a success.
        assertEquals("error: no captcha service", outcome.get(0));
        // Finishes the activity so it does not outlive the test.
        screen.finish();
    }
}
