/*
 * Writes a validation file with arbitrary content to the activity's external cache directory,
 * initializes the SSO manager and runs its check. It then checks that the next activity started is
 * the SSO login activity.
 */
package com.ss.android.ugc.live.larksso;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sso.lark.LarkSSOActivity;
import com.bytedance.sso.lark.SSOManager;
import com.ss.android.common.applog.GlobalContext;

import java.io.File;
import java.io.FileWriter;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The inner-channel Lark check stays in force: a device without a valid validation file is sent to the Lark login. */
@RunWith(RobolectricTestRunner.class)
public class LarkSsoGateTest {

    @Test
    public void deviceWithoutValidationGoesToLarkLogin() throws Exception {
        GlobalContext.setContext(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The file exists but holds no valid validation, so the check has to reject its content,
        // not merely notice a missing file.
        try (FileWriter out = new FileWriter(new File(activity.getExternalCacheDir(), "validation.prop"))) {
            out.write("message=anything\n");
        }
        SSOManager.getInstance().init(new LarkSsoNetwork(), new LarkSsoTimestampSaver());

        SSOManager.getInstance().doSSO(activity);
        // Idles the main looper through 600 ms of fake time so delayed work from the check runs
        // before the started intent is read.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LarkSSOActivity.class.getName(), started.getComponent().getClassName());
    }
}
