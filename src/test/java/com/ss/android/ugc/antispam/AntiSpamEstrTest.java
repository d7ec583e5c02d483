package com.ss.android.ugc.antispam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.antispam.AntiSpamApi;
import com.ss.android.ugc.core.di.Dependencies;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

/** Starting anti-spam fetches the estr from /hotsoon/sp/ and keeps it under antispam_estr. */
@RunWith(RobolectricTestRunner.class)
public class AntiSpamEstrTest extends ApiCallsTestBase {

    @Test
    public void estrFromTheServerIsStored() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestGraphs.install((Dependencies) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{Dependencies.class},
                (proxy, method, args) -> "context".equals(method.getName()) ? context : null));
        AntiSpamClient client = new AntiSpamClient(context, () -> service(AntiSpamApi.class));
        new AntiSpamServiceImpl(() -> client, () -> new SignedUrlBuilder(context), () -> null, null, context, null,
                TestGraphs.idle(ActivityMonitor.class)).init();

        String estr = null;
        for (int i = 0; i < 300 && (estr == null || !estr.equals(client.readEstrFromSharedPreference())); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            estr = server.state().estrOf("YOUR_APP_NAME");
        }
        assertNotNull(estr);
        assertEquals(estr, client.readEstrFromSharedPreference());
    }
}
