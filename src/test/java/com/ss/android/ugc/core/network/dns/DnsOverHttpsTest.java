package com.ss.android.ugc.core.network.dns;

import static org.junit.Assert.assertEquals;

import com.bytedance.frameworks.baselib.network.http.okhttp.client.OkHttpClientProvider;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;

import java.net.InetAddress;
import java.net.URI;
import java.util.Arrays;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apiserver.ApiServer;

/** DNS over HTTPS: a host the system resolver does not know is resolved by the app's DoH server, and the app's HTTP client reaches it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiteApplication.class)
public class DnsOverHttpsTest {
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
    public void systemDnsFailureFallsBackToTheDohServer() throws Exception {
        // Not one of the hosts with fixed fallback addresses: only the DoH answer can resolve it.
        String host = "media.app-one.example";
        URI api = URI.create(server.url());
        assertEquals(Arrays.asList(InetAddress.getAllByName(api.getHost())), DependencyHolder.combinationGraph().dns().lookup(host));

        // The app's shared OkHttp client takes the graph's resolver (MainProcessInitializer's builder hook).
        Request request = new Request.Builder().url("http://" + host + ":" + api.getPort() + "/hotsoon/tab/").build();
        try (Response response = OkHttpClientProvider.getClient().newCall(request).execute()) {
            assertEquals(200, response.code());
        }
    }
}
