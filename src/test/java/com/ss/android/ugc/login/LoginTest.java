package com.ss.android.ugc.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bytedance.ies.api.ApiHook;
import com.bytedance.ies.network.NetworkApi;
import com.bytedance.retrofit2.Retrofit;
import com.google.gson.Gson;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.cache.LruCache2;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.depend.user.UserManager;
import com.ss.android.ugc.core.di.Dependencies;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.network.legacyclient.LegacyHttpClient;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.session.AppApi;
import com.ss.android.ugc.live.session.SessionManager;
import com.ss.android.ugc.login.api.LoginApi;
import com.ss.android.ugc.login.repository.LoginException;
import com.ss.android.ugc.login.repository.LoginRepository;
import com.ss.android.ugc.user.AppServer;
import com.ss.di.provider.AppServiceProvider;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

/** Login through the login screens' view model, over the app's user center and session, against the API server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private ApiServer server;
    private IUserCenter userCenter;
    private LoginViewModel viewModel;
    private final List<Object> results = new ArrayList<>();

    @After
    public void stop() {
        server.stop();
    }

    @Before
    public void start() throws Exception {
        server = AppServer.start();
        Context context = RuntimeEnvironment.getApplication();
        GlobalContext.setContext(context);
        Retrofit retrofit = DependencyHolder.depends().retrofit();
        UserModule users = new UserModule();
        ApiHook hook = (ApiHook) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ApiHook.class},
                (proxy, method, args) -> method.getName().equals("filterRequestUrl") ? args[0] : null);
        NetworkApi.setHttpClient(new LegacyHttpClient(context, hook, null));
        // As the app component hands them in (through UserManagerFactory): the prefs store, then the server loader.
        UserManager userManager = users.provideUserManager(users.providerUserDataSourceLocal(context), users.providerUserDataSourceApi(), context, hook);
        userCenter = users.provideUserCenter(new LruCache2<Long, User2>(200), userManager, () -> null);
        ActivityMonitor monitor = (ActivityMonitor) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ActivityMonitor.class},
                (proxy, method, args) -> method.getReturnType() == Observable.class ? Observable.never() : null);
        SessionManager session = new SessionManager(userCenter, () -> userManager, monitor, () -> retrofit.create(AppApi.class));
        TestGraphs.install((Dependencies) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AppServiceProvider.class, Dependencies.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "retrofit": return retrofit;
                        case "gson": return new Gson();
                        case "provideIUserSession": return session;
                        default: return null;
                    }
                }));
        viewModel = new LoginViewModel(new LoginRepository(retrofit.create(LoginApi.class), userCenter, new Gson()), session);
    }

    /** Visitor (device) login: the device signs in as its visitor account, which becomes the current user. */
    @Test
    public void deviceSignsInAsItsVisitorAccount() throws Exception {
        viewModel.visitorLogin(results::add, results::add);
        await(1);

        assertTrue(((User2) results.get(0)).isVisitorAccount());
        assertTrue(userCenter.isLogin());
        assertEquals(((User2) results.get(0)).getId(), userCenter.currentUser().getId());
    }

    /** SMS login: the code sent to the number signs it in; a wrong code comes back as the server's error and signs in nobody. */
    @Test
    public void smsCodeSignsTheNumberIn() throws Exception {
        viewModel.sendCode("+15550005555", null, 24, results::add, results::add);
        await(1);
        String code = server.state().lastCode("+15550005555");
        viewModel.quickLogin("+15550005555", null, code.equals("0000") ? "1111" : "0000", results::add, results::add);
        await(2);
        assertEquals(1202, ((LoginException) results.get(1)).getErrorCode());
        assertFalse(userCenter.isLogin());

        viewModel.quickLogin("+15550005555", null, code, results::add, results::add);
        await(3);
        assertFalse(((User2) results.get(2)).isVisitorAccount());
        assertEquals(((User2) results.get(2)).getId(), userCenter.currentUser().getId());
    }

    private void await(int size) throws InterruptedException {
        for (int i = 0; i < 500 && results.size() < size; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(size, results.size());
    }
}
