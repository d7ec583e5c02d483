/*
 * Tests anti-spam start-up against the test server. In the first test, init() obtains an estr that
 * the client stores in its shared preferences. In the second, initAntiSpamSettings fetches
 * switches from the anti-spam host, which TTNetClient maps to a local ApiServer. Both tests poll
 * the main looper in 10 ms steps, up to 300 times, because the results arrive asynchronously.
 */
package com.ss.android.ugc.antispam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory;
import com.bytedance.retrofit2.rxjava2.adapter.RxJava2CallAdapterFactory;
import com.bytedance.ttnet.c.TTNetClient;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.google.gson.Gson;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.antispam.AntiSpamApi;
import com.ss.android.ugc.core.di.Dependencies;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.user.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.Collections;

import apiserver.ApiServer;

/** Starting anti-spam fetches the estr from /hotsoon/sp/ and keeps it under antispam_estr; its switches come from the anti-spam host. */
@RunWith(RobolectricTestRunner.class)
public class AntiSpamEstrTest extends ApiCallsTestBase {

    @Test
    public void estrFromTheServerIsStored() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The graph answers only context; every other method returns null.
        TestGraphs.install((Dependencies) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{Dependencies.class},
                (proxy, method, args) -> "context".equals(method.getName()) ? context : null));
        // The client asks for its API lazily through the supplier, which goes to the base class's
        // service(...).
        AntiSpamClient client = new AntiSpamClient(context, () -> service(AntiSpamApi.class));
        // Only the client, URL builder, a null-returning supplier, the context and an idle
        // activity monitor are supplied; init() starts the estr request.
        new AntiSpamServiceImpl(() -> client, () -> new SignedUrlBuilder(context), () -> null, null, context, null,
                TestGraphs.idle(ActivityMonitor.class)).init();

        String estr = null;
        // Keeps waiting until the server has issued an estr and the client's stored value equals
        // it, for at most 300 rounds.
        for (int i = 0; i < 300 && (estr == null || !estr.equals(client.readEstrFromSharedPreference())); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            // Re-read every round because the server may not have issued the estr yet; it is keyed
            // by the app name the request carries.
            estr = server.state().estrOf("YOUR_APP_NAME");
        }
        // A null here means the server never issued an estr within the window.
        assertNotNull(estr);
        assertEquals(estr, client.readEstrFromSharedPreference());
    }

    @Test
    public void switchesFromTheAntiSpamHostAreStored() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GlobalContext.setContext(context);
        // Sets up AppServer's graph before the mapped server starts.
        AppServer.initGraph();
        // mapHost turns the anti-spam URL into a local one, and its port is where this second
        // server listens, so requests sent to that host reach it.
        ApiServer mapped = ApiServer.start(URI.create(TTNetClient.mapHost("https://antispam.example/")).getPort());
        try {
            TTNetClient client = new TTNetClient();
            // Only the Retrofit factory is passed: given a base URL it builds Retrofit with no
            // interceptors, a Gson converter and an RxJava2 adapter over the TTNet client.
            new AntiSpamServiceImpl(null, null, null, baseUrl -> RetrofitUtils.createRetrofit(baseUrl, Collections.<com.bytedance.retrofit2.c.Interceptor>emptyList(),
                    GsonConverterFactory.create(new Gson()), RxJava2CallAdapterFactory.create(), () -> client), context, null, null).initAntiSpamSettings();
            // Waits until the stored ANTISPAM_OPEN switch reads 0, the value the server's switches
            // are expected to set.
            for (int i = 0; i < 300 && AntiSpamSettingKeys.ANTISPAM_OPEN.getValue() != 0; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(Integer.valueOf(0), AntiSpamSettingKeys.ANTISPAM_OPEN.getValue());
            assertEquals(Integer.valueOf(0), AntiSpamSettingKeys.GYROSCORE_OPEN.getValue());
        } finally {
            // Stopping in finally frees the mapped port even when an assertion fails.
            mapped.stop();
        }
    }
}
