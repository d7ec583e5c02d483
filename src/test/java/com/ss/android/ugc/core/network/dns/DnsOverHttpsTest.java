package com.ss.android.ugc.core.network.dns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.bytedance.frameworks.baselib.network.http.okhttp.client.OkHttpClientProvider;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;

import java.net.InetAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;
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

    /**
     * A host the system resolver does not know is resolved by the DoH server, and the app's client reaches it. With the
     * DoH server down, a host it resolved before is answered from the cache, a listed host gets the fixed address, any
     * other fails. (One test: the app starts once a JVM.)
     */
    @Test
    public void systemDnsFailureFallsBackToTheDohServer() throws Exception {
        // Not one of the hosts with fixed fallback addresses: only the DoH answer can resolve it.
        String host = "media.app-one.example";
        URI api = URI.create(server.url());
        InetAddress serverAddress = InetAddress.getByName(api.getHost());
        Dns dns = DependencyHolder.combinationGraph().dns();
        assertEquals(Arrays.asList(serverAddress), dns.lookup(host));

        // The app's shared OkHttp client takes the graph's resolver (MainProcessInitializer's builder hook).
        Request request = new Request.Builder().url("http://" + host + ":" + api.getPort() + "/hotsoon/tab/").build();
        try (Response response = OkHttpClientProvider.getClient().newCall(request).execute()) {
            assertEquals(200, response.code());
        }

        server.stop();
        try {
            assertEquals(Arrays.asList(serverAddress), dns.lookup(host));
            List<InetAddress> listed = dns.lookup("api16.app-one.example");
            assertEquals(Arrays.asList(serverAddress), listed);
            assertEquals("api16.app-one.example", listed.get(0).getHostName());
            try {
                dns.lookup("www.app-two.example");
                fail();
            } catch (UnknownHostException expected) {
                // neither the system, the DoH server nor the fixed list knows it
            }
        } finally {
            server = ApiServer.startFromSetting();
        }
    }
}
