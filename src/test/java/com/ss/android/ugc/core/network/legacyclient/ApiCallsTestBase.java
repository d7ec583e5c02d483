/*
 * Base for the API call tests. Before each test it starts an ApiServer on a free port and builds a
 * Retrofit over a TTNetClient aimed at it; after each test it stops the server. Subclasses call
 * get and post, which send a path and name/value pairs through the generic IIESNetworkApi and
 * parse the string body as a JSON object. They can also call service to get a typed interface on
 * the same Retrofit.
 */
package com.ss.android.ugc.core.network.legacyclient;

import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory;
import com.bytedance.retrofit2.a.Header;
import com.bytedance.retrofit2.rxjava2.adapter.RxJava2CallAdapterFactory;
import com.bytedance.ttnet.c.TTNetClient;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer;

/** Starts the API server on a free loopback port and calls it through the app's IIESNetworkApi. */
public abstract class ApiCallsTestBase {
    protected ApiServer server;
    protected IIESNetworkApi api;
    private com.bytedance.retrofit2.Retrofit retrofit;
    /**
     * Sent with every get and post; subclasses may replace the list.
     */
    protected List<Header> headers = Collections.emptyList();

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, and server.url() then names the one chosen.
        server = ApiServer.start(0);
        final TTNetClient client = new TTNetClient();
        retrofit = RetrofitUtils.createRetrofit(server.url(), Collections.<com.bytedance.retrofit2.c.Interceptor>emptyList(),
                GsonConverterFactory.create(new Gson()), RxJava2CallAdapterFactory.create(), () -> client);
        api = retrofit.create(IIESNetworkApi.class);
    }

    /** One of the app's API interfaces, built as the app builds them. */
    protected <T> T service(Class<T> type) {
        return retrofit.create(type);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected JsonObject get(String path, String... query) throws IOException {
        return new JsonParser().parse(api.doGet(false, 0, path, pairs(query), headers, null).execute().body()).getAsJsonObject();
    }

    protected JsonObject post(String path, String... fields) throws IOException {
        return new JsonParser().parse(api.doPost(0, path, new HashMap<String, String>(), pairs(fields), headers, null).execute().body()).getAsJsonObject();
    }

    /**
     * Pairs up alternating names and values: pairs("count", "3") gives {count=3}. An odd count
     * throws ArrayIndexOutOfBoundsException on the last name, and a repeated name keeps its last
     * value.
     */
    private static Map<String, String> pairs(String... nameValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < nameValues.length; i += 2) {
            map.put(nameValues[i], nameValues[i + 1]);
        }
        return map;
    }
}
