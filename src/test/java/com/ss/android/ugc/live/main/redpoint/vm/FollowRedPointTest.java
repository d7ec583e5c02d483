/*
 * Runs the follow red point view model against a local API server through the real Retrofit stack,
 * and checks which of its two values receives the server's new-item result. The setup starts the
 * server, builds a Retrofit over its URL and wraps the generated API in the repository. Each test
 * then starts a view model with stub user and activity dependencies, and polls the main looper
 * until either value arrives. The follow_tab_number setting chooses the result: by default it
 * shows as a count, and with the setting off it lights the plain red point.
 */
package com.ss.android.ugc.live.main.redpoint.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory;
import com.bytedance.retrofit2.Retrofit;
import com.bytedance.retrofit2.rxjava2.adapter.RxJava2CallAdapterFactory;
import com.bytedance.ttnet.c.TTNetClient;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.google.gson.Gson;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.settings.SettingsManager;
import com.ss.android.ugc.live.main.redpoint.api.FollowNewInfoApi;
import com.ss.android.ugc.live.main.redpoint.model.FollowNewInfo;
import com.ss.android.ugc.live.main.redpoint.model.FollowNewInfoRepository;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.Collections;

import apiserver.ApiServer;
import io.reactivex.Observable;

/** The follow tab's red point: the server's count of new items from followed users, fetched while logged in. */
@RunWith(RobolectricTestRunner.class)
public class FollowRedPointTest {
    private ApiServer server;
    private FollowNewInfoRepository repository;

    @Before
    public void startServer() throws Exception {
        GlobalContext.setContext(RuntimeEnvironment.getApplication());
        server = ApiServer.start(0);
        final TTNetClient client = new TTNetClient();
        // No interceptors are added, and the client supplier hands back the same single
        // TTNetClient on every call.
        Retrofit retrofit = RetrofitUtils.createRetrofit(server.url(), Collections.<com.bytedance.retrofit2.c.Interceptor>emptyList(),
                GsonConverterFactory.create(new Gson()), RxJava2CallAdapterFactory.create(), () -> client);
        repository = new FollowNewInfoRepository(retrofit.create(FollowNewInfoApi.class));
    }

    @After
    public void stopServer() {
        server.stop();
        // Stops the server and empties the setting values, so that a follow_tab_number override
        // does not reach the next test.
        SettingsManager.updateABTest("SERVER_SETTING_VALUES", new JSONObject());
    }

    /** A logged-in user whose state never changes, and an app whose activities never resume. */
    @SuppressWarnings("unchecked")
    private static <T> T quiet(Class<T> type) {
        // Every interface method is answered by its return type: a boolean gives true (so the user
        // reads as logged in), an int or long gives 0, any Observable type gives one that never
        // emits (so no login change or resume event arrives), and everything else gives null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            return r == boolean.class ? Boolean.TRUE : r == int.class ? 0 : r == long.class ? 0L
                    : Observable.class.isAssignableFrom(r) ? Observable.never() : null;
        });
    }

    private FollowRedPointViewModel started() throws InterruptedException {
        FollowRedPointViewModel viewModel = new FollowRedPointViewModel(repository, quiet(IUserCenter.class), quiet(ActivityMonitor.class));
        // tryStart triggers the fetch, and the result reaches one of the two values later, off the
        // calling thread.
        viewModel.tryStart();
        // Polls up to 100 times, 20 ms apart (about two seconds). Each round sleeps to give the
        // network call time and then idles the main looper so that posted updates land. It stops
        // as soon as either value is non-null.
        for (int i = 0; i < 100 && viewModel.showFollowNum().getValue() == null && viewModel.showFollowTabPoint().getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return viewModel;
    }

    @Test
    public void newItemsOfFollowedUsersShowAsACountOnTheFollowTab() throws Exception {
        FollowRedPointViewModel viewModel = started();

        // the current user (1001) follows 1002, who posted two videos
        assertEquals("2", viewModel.showFollowNum().getValue());
        // In count mode the red point value is never set.
        assertNull(viewModel.showFollowTabPoint().getValue());
    }

    @Test
    public void withoutCountModeTheNewItemsLightTheRedPoint() throws Exception {
        // Turning follow_tab_number off sends the same server result to the red point instead of
        // the count.
        SettingsManager.updateABTest("SERVER_SETTING_VALUES", new JSONObject().put("follow_tab_number", false));

        FollowRedPointViewModel viewModel = started();

        FollowNewInfo info = viewModel.showFollowTabPoint().getValue();
        assertTrue(info.isHasNew());
        assertNull(viewModel.showFollowNum().getValue());
        viewModel.clear();
        // clear() resets the red point value to null.
        assertNull(viewModel.showFollowTabPoint().getValue());
    }
}
