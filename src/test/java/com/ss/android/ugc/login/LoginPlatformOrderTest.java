package com.ss.android.ugc.login;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.di.Dependencies;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.core.settings.SettingsManager;
import com.ss.android.ugc.livemobile.visitor.VisitorBindConfig;
import com.ss.di.provider.AppServiceProvider;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login platforms: the server's order, less what can't be offered here (no country codes, no app, no visitor). */
@RunWith(RobolectricTestRunner.class)
public class LoginPlatformOrderTest {

    @Test
    public void serverOrderKeepsOnlyWhatCanBeOffered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GlobalContext.setContext(app);
        TestGraphs.install((Dependencies) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AppServiceProvider.class, Dependencies.class}, (proxy, method, args) ->
                        method.getName().equals("context") ? app : TestGraphs.idle(method.getReturnType())));
        SettingsManager.updateABTest("SERVER_SETTING_VALUES", new JSONObject()
                .put("vigo_login_priority", new JSONObject().put("high", new JSONArray().put("mobile").put("visitor"))
                        .put("low", new JSONArray().put("google").put("line").put("facebook")))
                .put("country_code_list", new JSONArray().put(new JSONObject().put("code", "+1").put("country", "United States"))));

        // A like (scene 3) may sign in as a visitor; the chat app is not installed.
        List<String>[] platforms = LoginPlatforms.getLoginPlatform(3);
        assertEquals(Arrays.asList("phone", "visitor"), platforms[0]);
        assertEquals(Arrays.asList("google", "facebook"), platforms[1]);
        // Another scene, or a visitor already bound to a number, offers no visitor login.
        assertEquals(Arrays.asList("phone"), LoginPlatforms.getLoginPlatform(5)[0]);
        VisitorBindConfig.VISITOR_HAS_BINDED.setValue(true);
        assertEquals(Arrays.asList("phone"), LoginPlatforms.getLoginPlatform(3)[0]);
        // Without country codes there is no phone login: the default comes back.
        SettingsManager.updateABTest("SERVER_SETTING_VALUES", new JSONObject().put("vigo_login_priority",
                new JSONObject().put("high", new JSONArray().put("mobile")).put("low", new JSONArray().put("google"))));
        assertEquals(Arrays.asList("google"), LoginPlatforms.getLoginPlatform(1)[0]);
    }
}
