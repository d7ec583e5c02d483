/*
 * Runs BindAccountViewModel against its own ApiServer. A Retrofit built on the server address is
 * served, together with a Gson and a user-center proxy whose methods all return null, through a
 * proxy installed as the dependency graph. The test sends a code, reads the code the server
 * recorded, binds first with a different code and then with the real one. It expects the server's
 * 1202 error, then success. Both callbacks of each call append to one list, so the index of an
 * entry is its arrival order.
 */
package com.ss.android.ugc.livemobile.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory;
import com.bytedance.retrofit2.rxjava2.adapter.RxJava2CallAdapterFactory;
import com.bytedance.ttnet.c.TTNetClient;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.google.gson.Gson;
import com.ss.android.ugc.core.di.Dependencies;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.core.model.account.ApiResponse;
import com.ss.android.ugc.core.model.account.SimpleAccountException;
import com.ss.di.provider.AppServiceProvider;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

/** Bind phone: the code sent to the number binds it to the account; a wrong code comes back as the server's error. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {
    /**
     * A new server for this test, stopped in the after hook.
     */
    private ApiServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void sentCodeBindsTheNumberAndAWrongCodeIsRefused() throws Exception {
        server = ApiServer.start(0);
        final TTNetClient client = new TTNetClient();
        // createRetrofit's result is kept as an Object and handed out unchanged when the graph is
        // asked for retrofit.
        final Object retrofit = RetrofitUtils.createRetrofit(server.url(), Collections.<com.bytedance.retrofit2.c.Interceptor>emptyList(),
                GsonConverterFactory.create(new Gson()), RxJava2CallAdapterFactory.create(), () -> client);
        // The app's graph, as far as binding a phone reads it.
        TestGraphs.install((Dependencies) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AppServiceProvider.class, Dependencies.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "retrofit": return retrofit;
                        case "gson": return new Gson();
                        // A proxy of whatever type the method declares, with every method
                        // returning null.
                        case "provideIUserCenter": return Proxy.newProxyInstance(getClass().getClassLoader(),
                                new Class<?>[]{method.getReturnType()}, (p, m, a) -> null);
                        default: return null;
                    }
                }));
        BindAccountViewModel viewModel = new BindAccountViewModel();
        List<Object> results = new ArrayList<>();

        // Success and error both append here, so each call adds exactly one entry.
        viewModel.sendCode("+15550007777", results::add, results::add);
        await(results, 1);
        String code = server.state().lastCode("+15550007777");
        // Picks a code that differs from the real one: "1111" when the real code is "0000", else
        // "0000".
        viewModel.bindPhone("+15550007777", code.equals("0000") ? "1111" : "0000", results::add, results::add);
        await(results, 2);
        viewModel.bindPhone("+15550007777", code, results::add, results::add);
        await(results, 3);

        // Entry 1 is the wrong-code answer and must be an account error with code 1202; a success
        // object there fails the cast.
        assertEquals(1202, ((SimpleAccountException) results.get(1)).getErrorCode());
        // Entry 2 is the right-code answer and must report success.
        assertTrue(((ApiResponse) results.get(2)).isSuccess());
    }

    private static void await(List<Object> results, int size) throws InterruptedException {
        // Up to 500 rounds of 10 ms; the assertEquals then fails on too few entries as well as on
        // extra ones.
        for (int i = 0; i < 500 && results.size() < size; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(size, results.size());
    }
}
