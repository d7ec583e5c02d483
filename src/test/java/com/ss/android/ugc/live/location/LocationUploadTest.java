/*
 * Builds the location manager on a Retrofit instance pointed at a fresh test API server and feeds
 * it a GPS fix through Robolectric's location manager shadow. It checks that the fix is uploaded.
 * It then feeds a second fix and checks that the manager takes it while the server still holds the
 * first. The server is stopped in a finally block whether or not the checks pass.
 */
package com.ss.android.ugc.live.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;

import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory;
import com.bytedance.retrofit2.Retrofit;
import com.bytedance.retrofit2.rxjava2.adapter.RxJava2CallAdapterFactory;
import com.bytedance.ttnet.c.TTNetClient;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.google.gson.Gson;
import com.ss.android.common.applog.GlobalContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

import apiserver.ApiServer;

/** Location upload: a fix goes to /location/locate/ through the app's network hook, then not again within the 10 minutes. */
@RunWith(RobolectricTestRunner.class)
public class LocationUploadTest {

    /**
     * Sets a GPS fix at the given latitude, a fixed longitude and the current time as the
     * provider's last known location, and enables the provider so the fix can be read.
     */
    private static void fix(double latitude) {
        Location location = new Location(android.location.LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(-9.14);
        location.setTime(System.currentTimeMillis());
        android.location.LocationManager system = (android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(system).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(system).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, location);
    }

    @Test
    public void aFixIsUploadedOnceAnInterval() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GlobalContext.setContext(app);
        // The fine-location permission is granted before any fix is requested.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        ApiServer server = ApiServer.start(0);
        try {
            final TTNetClient client = new TTNetClient();
            // The client supplier returns the same single client for every call.
            Retrofit retrofit = RetrofitUtils.createRetrofit(server.url(), Collections.<com.bytedance.retrofit2.c.Interceptor>emptyList(),
                    GsonConverterFactory.create(new Gson()), RxJava2CallAdapterFactory.create(), () -> client);
            LocationManager manager = new LocationManager(app, retrofit);
            fix(38.72);
            manager.refresh(app);
            Map<String, String> sent = null;
            // At most 100 polls 20 ms apart, about two seconds, until the server holds a location
            // for user 1001. If none arrives, sent stays null and the assertion below throws.
            for (int i = 0; i < 100 && sent == null; i++) {
                Thread.sleep(20);
                sent = server.state().location(1001);
            }
            assertEquals("38.72", sent.get("latitude"));

            // A second fix comes right after the first. The manager's address follows it, but the
            // server's stored latitude stays 38.72, which shows no second upload.
            fix(41.15);
            manager.tryGetLocation(true);
            // A fixed 300 ms wait gives a second upload time to arrive if one were made.
            Thread.sleep(300);
            assertEquals(41.15, manager.getAddress().getLatitude(), 0.001);
            assertEquals("38.72", server.state().location(1001).get("latitude"));
        } finally {
            server.stop();
        }
    }
}
