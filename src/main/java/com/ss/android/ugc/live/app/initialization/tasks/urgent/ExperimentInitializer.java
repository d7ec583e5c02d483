/*
 * Sets up the AB experiment library at startup. init picks the server address by
 * AppConfig2.IS_I18N and gives ExperimentValues adapters that: read values from SettingsManager,
 * convert JSON with JsonUtils, expose versions through AbVersionExposer, and fetch configs through
 * AbRequester, which calls doGetRequest. For local_test or channel-less builds, init also enables
 * the experiment panel and passes ExperimentInitRunnable to SettingsManager.initABPanel, and that
 * runnable calls registerExperiments.
 */
package com.ss.android.ugc.live.app.initialization.tasks.urgent;

import android.app.Application;
import android.text.TextUtils;

import com.bytedance.dataplatform.ExperimentPanel;
import com.bytedance.dataplatform.ExperimentValues;
import com.bytedance.dataplatform.JsonConverter;
import com.bytedance.dataplatform.ValueProvider;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.http.HttpClientProvider;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.common.http.UrlProcessor;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.settings.AppSettings;
import com.ss.android.ugc.core.settings.ExperimentEntities;
import com.ss.android.ugc.core.settings.SettingsManager;
import com.ss.android.ugc.core.utils.JsonUtils;
import com.ss.android.ugc.live.app.AssetConfig;
import com.ss.android.ugc.live.appsettings.AppSettingKeys;
import com.ss.android.ugc.live.setting.LiveSettingKeys;

import java.lang.reflect.Type;
import java.util.LinkedHashSet;

public class ExperimentInitializer {

    public static IMoss changeQuickRedirect;

    /**
     * Adds entities from three setting key classes, each looked up by canonical class name, all
     * under the same panel label. Wrapping each list in a LinkedHashSet drops repeats within that
     * list while keeping their order. The first lookup uses the fully qualified
     * setting.AppSettingKeys, a different class from the imported appsettings.AppSettingKeys used
     * in init.
     */
    static final void registerExperiments() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 4047, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 4047, new Class[0],
                    Void.TYPE);
        } else {
            ExperimentPanel.add("主业务", new LinkedHashSet<>(ExperimentEntities.getExperimentEntityList(com.ss.android.ugc.live.setting.AppSettingKeys.class.getCanonicalName())));
            ExperimentPanel.add("主业务", new LinkedHashSet<>(ExperimentEntities.getExperimentEntityList(LiveSettingKeys.class.getCanonicalName())));
            ExperimentPanel.add("主业务", new LinkedHashSet<>(ExperimentEntities.getExperimentEntityList(AppSettings.class.getCanonicalName())));
        }
    }

    // Returns the response body, or null when there is no client or the request fails
    static final String doGetRequest(String url) {
        if (MossProxy.iS(new Object[]{url}, null, changeQuickRedirect, true, 4048, new Class[]{String.class},
                String.class)) {
            return (String) MossProxy.aD(new Object[]{url}, null, changeQuickRedirect, true, 4048,
                    new Class[]{String.class}, String.class);
        } else if (url == null) {
            return null;
        } else {
            try {
                // Common query parameters are appended first, then an optional UrlProcessor may
                // rewrite the URL. If any of these steps or the GET throws, the catch returns
                // null.
                String fullUrl = NetworkUtils.addCommonParams(url, true);
                UrlProcessor urlProcessor = HttpClientProvider.getProcessUrl();
                // With no processor, the URL with common parameters is used as it is.
                if (urlProcessor != null) {
                    fullUrl = urlProcessor.getUrl(fullUrl, null, false);
                }
                HttpRequester httpRequester = HttpClientProvider.getHttpClient();
                if (httpRequester != null) {
                    return httpRequester.doGet(0, 0, fullUrl, null,
                            true, true, null, true);
                }
            } catch (Exception e) {
                return null;
            }
        }
        // Reached when HttpClientProvider has no HttpRequester, so callers such as AbRequester get
        // null and must handle it.
        return null;
    }

    /**
     * isDebug only goes to ExperimentValues.init, while the test-channel decision below comes from
     * the asset channel. For the redirect check, the boolean is boxed as a Byte, 1 for true and 0
     * for false.
     */
    public static void init(final Application context, final boolean isDebug) {
        if (MossProxy.iS(new Object[]{context, new Byte(isDebug ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true,
                4046, new Class[]{Application.class, Boolean.TYPE},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Byte(isDebug ? (byte) 1 : (byte) 0)}, null,
                    changeQuickRedirect, true, 4046, new Class[]{Application.class, Boolean.TYPE},
                    Void.TYPE);
        } else {
            // An empty default means a build with no channel entry is treated the same as the
            // local_test channel below.
            String channel = AssetConfig.inst(context).getString("meta_umeng_channel", "");
            // Local test builds and builds without a channel get the AB test panel
            boolean isTestChannel = "local_test".equals(channel) || TextUtils.isEmpty(channel);

            // The base URL switches between the two hosts by AppConfig2.IS_I18N. The adapters that
            // follow are how the library reads settings, converts JSON, reports versions and
            // fetches configs.
            ExperimentValues.init(context,
                    AppConfig2.IS_I18N ? "https://abtest-sg.byteoversea.com/common"
                            : "https://abtest-ch.snssdk.com/common",
                    isDebug,
                    new ValueProvider() {
                        public static IMoss changeQuickRedirect;

                        @Override
                        public <T> T getValue(String key, Type type, T t) {
                            return MossProxy.iS(new Object[]{key, type, t}, this, changeQuickRedirect, false, 4052,
                                    new Class[]{String.class, Type.class, Object.class}, Object.class) ? (T) MossProxy.aD(new Object[]{key, type, t}, this, changeQuickRedirect, false,
                                    4052, new Class[]{String.class, Type.class, Object.class}, Object.class) : SettingsManager.getValue("SERVER_SETTING_VALUES", key,
                                    type, t);
                        }
                    },
                    new JsonConverter() {
                        public static IMoss changeQuickRedirect;

                        @Override
                        public String object2Json(Object o) {
                            return MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 4053,
                                    new Class[]{Object.class}, String.class) ? (String) MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false,
                                    4053, new Class[]{Object.class}, String.class) : JsonUtils.toJSONString(o);
                        }

                        @Override
                        public <T> T parseObject(String s, Type type) {
                            return MossProxy.iS(new Object[]{s, type}, this, changeQuickRedirect, false, 4054,
                                    new Class[]{String.class, Type.class}, Object.class) ? (T) MossProxy.aD(new Object[]{s, type}, this, changeQuickRedirect, false,
                                    4054, new Class[]{String.class, Type.class}, Object.class) : JsonUtils.parse(s, type);
                        }
                    },
                    AbVersionExposer.INSTANCE, AbRequester.INSTANCE);
            // Only test channels get the panel. Debug mode follows the AB_TEST_IN_DEBUG_MODE
            // setting, and ExperimentInitRunnable is handed over so the panel can call
            // registerExperiments.
            if (isTestChannel) {
                SettingsManager.setDebugMode(AppSettingKeys.AB_TEST_IN_DEBUG_MODE.getValue());
                ExperimentPanel.enableExperimentPanel(true);
                SettingsManager.initABPanel(ExperimentInitRunnable.INSTANCE);
            }
        }
    }
}
