/*
 * Runs the shared start-up of an application process. onCreate wires networking, applies fixed
 * AppConfig settings, starts error reporting and monitoring, configures AppLog and the statistics
 * manager, then installs the background thread pool, the dialog night-mode source and the push
 * component's common setup. The injected collaborators are handed to static setters of the network
 * and logging libraries, so they become process-wide state, and the LaunchHook receives AppLog
 * session callbacks. Subclasses must supply tearDown, which AppLifecycle declares and this class
 * leaves abstract. Most methods first ask MossProxy.iS whether MossProxy.aD should run in their
 * place, and return at once if so.
 */
package com.ss.android.ugc.live.app.bootstrap;

import android.app.Application;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.NetworkClient;
import com.bytedance.common.utility.concurrent.SimpleThreadFactory;
import com.bytedance.frameworks.baselib.network.http.okhttp.client.OkHttpClientProvider;
import com.bytedance.ies.api.ApiClient;
import com.bytedance.ies.api.ApiHook;
import com.bytedance.ies.network.NetworkApi;
import com.bytedance.ies.uikit.dialog.AlertDialog;
import com.bytedance.ies.util.thread.TaskManager;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.AppContext;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.applog.UrlConfig;
import com.ss.android.common.config.AppConfig;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.report.ApiErrorReporter;
import com.ss.android.statistic.Configuration;
import com.ss.android.statistic.StatisticManager;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.push.PushInitializer;
import com.ss.android.ugc.core.monitor.AppMonitor;
import com.ss.android.ugc.core.network.NetworkInitializer;
import com.ss.android.ugc.core.network.cookie.CookieInitializer;
import com.ss.android.ugc.core.network.legacy.ApiProcessHookImpl;
import com.ss.android.ugc.core.network.legacy.LegacyNetworkClient;
import com.ss.android.ugc.live.app.initialization.session.SessionManager;
import com.ss.android.ugc.live.app.launch.LaunchHook;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public abstract class AppDelegate implements AppLifecycle {
    /**
     * Shared by the MossProxy calls of this class; the anonymous AppLog callbacks below each
     * declare their own field of the same name, so redirects for them are looked up there instead.
     */
    public static IMoss changeQuickRedirect;

    public final AppContext appContext;
    /**
     * May be null; each AppLog session callback checks it before forwarding.
     */
    public final LaunchHook launchMocService;
    private final HttpRequester httpClient;
    private final ApiHook apiHook;
    /**
     * Used here only as the second argument to NetworkInitializer.initialize during initNetwork.
     */
    private LocationService sdkConfig;

    /**
     * Its initCommon is the last component setup in onCreate, after the thread pool and AppLog are
     * in place.
     */
    private final PushInitializer commonService;

    public AppDelegate(HttpRequester httpClient,
                       AppContext appContext,
                       ApiHook apiHook,
                       PushInitializer commonService,
                       LaunchHook launchMocService,
                       LocationService sdkConfig) {
        this.httpClient = httpClient;
        this.appContext = appContext;
        this.apiHook = apiHook;
        this.commonService = commonService;
        this.launchMocService = launchMocService;
        this.sdkConfig = sdkConfig;
    }

    /**
     * Memory-trim notifications are ignored at every level.
     */
    @Override
    public void onTrimMemory(int level) {

    }

    private void initThreadPool() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4197, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4197, new Class[0], Void.TYPE);
            return;
        }
        // A cached pool creates threads on demand and reuses idle ones, with no upper bound on
        // their number; TaskManager's singleton is initialised with it as its executor.
        TaskManager.Config threadBuilder = new TaskManager.Config()
                .setExecutor(Executors.newCachedThreadPool(
                        new SimpleThreadFactory("worker background threads", true)));
        TaskManager.inst().init(threadBuilder);
    }

    private void initNetwork(Application application) {
        if (MossProxy.iS(new Object[]{application}, this, changeQuickRedirect, false, 4195, new Class[]{Application.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{application}, this, changeQuickRedirect, false, 4195, new Class[]{Application.class}, Void.TYPE);
            return;
        }
        // Cookie setup comes first, ahead of the client hooks and global network settings that
        // follow.
        CookieInitializer.ensureCookieInited(application);

        // HttpClientConfigurator applies setTimeouts to each OkHttp builder it is handed, giving
        // 60-second connect and read timeouts.
        OkHttpClientProvider.setOkHttpClientBuilderHook(HttpClientConfigurator.INSTANCE);
        NetworkInitializer.initialize(application, sdkConfig);
        // The injected requester and API hook, the application context, a LegacyNetworkClient and
        // an ApiProcessHookImpl all go into static setters, so these calls change network state
        // for the whole process.
        NetworkApi.setHttpClient(httpClient);
        ApiClient.setApiHook(apiHook);
        NetworkUtils.setAppContext(application);
        NetworkClient.setDefault(new LegacyNetworkClient());
        NetworkUtils.setApiProcessHook(new ApiProcessHookImpl());
    }

    private void initAppLog(Application application) {
        if (MossProxy.iS(new Object[]{application}, this, changeQuickRedirect, false, 4198, new Class[]{Application.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{application}, this, changeQuickRedirect, false, 4198, new Class[]{Application.class}, Void.TYPE);
            return;
        }

        AppLog.addAppCount();
        AppLog.setAppContext(appContext);

        // Start and terminate events reach launchMocService only when it is non-null; otherwise
        // they are dropped without error.
        AppLog.setSessionHook(new AppLog.ILogSessionHook() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onLogSessionStart(final long time) {
                if (!MossProxy.iS(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 4203, new Class[]{Long.TYPE}, Void.TYPE)) {
                    if (AppDelegate.this.launchMocService != null) {
                        AppDelegate.this.launchMocService.onLogSessionStart(time);
                    }
                } else {
                    MossProxy.aD(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 4203, new Class[]{Long.TYPE}, Void.TYPE);
                }
            }

            @Override
            public void onLogSessionTerminate(final long time, final String sessionId, final JSONObject additionObj) {
                if (!MossProxy.iS(new Object[]{new Long(time), sessionId, additionObj}, this, changeQuickRedirect, false, 4202, new Class[]{Long.TYPE, String.class, JSONObject.class}, Void.TYPE)) {
                    if (AppDelegate.this.launchMocService != null) {
                        AppDelegate.this.launchMocService.onLogSessionTerminate(time, sessionId, additionObj);
                    }
                } else {
                    MossProxy.aD(new Object[]{new Long(time), sessionId, additionObj}, this, changeQuickRedirect, false, 4202, new Class[]{Long.TYPE, String.class, JSONObject.class}, Void.TYPE);
                }
            }

            @Override
            public void onLogSessionBatchEvent(final long time, final String sessionId, final JSONObject additionObj) {
                if (!MossProxy.iS(new Object[]{new Long(time), sessionId, additionObj}, this, changeQuickRedirect, false, 4204, new Class[]{Long.TYPE, String.class, JSONObject.class}, Void.TYPE)) {
                    // Recorded before the null check, so SessionManager gets the latest batch
                    // session id even when no LaunchHook was injected.
                    SessionManager.inst().setSessionId(sessionId);
                    if (AppDelegate.this.launchMocService != null) {
                        AppDelegate.this.launchMocService.onLogSessionBatchEvent(time, sessionId, additionObj);
                    }
                } else {
                    MossProxy.aD(new Object[]{new Long(time), sessionId, additionObj}, this, changeQuickRedirect, false, 4204, new Class[]{Long.TYPE, String.class, JSONObject.class}, Void.TYPE);
                }
            }
        });
        AppLog.setLogEncryptConfig(new AppLog.ILogEncryptConfig() {
            public static IMoss changeQuickRedirect;

            @Override
            public boolean getEncryptSwitch() {
                if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4205, new Class[0], Boolean.TYPE)) {
                    // Encryption is on unless the channel is exactly "local_test": that channel
                    // gives false, while any other channel, including a null one, gives true,
                    // because TextUtils.equals treats null as unequal to a string.
                    return !TextUtils.equals(AppDelegate.this.appContext.getChannel(), "local_test");
                } else {
                    return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4205, new Class[0], Boolean.TYPE)).booleanValue();
                }
            }

            @Override
            public boolean getRecoverySwitch() {
                // Like getEventV3Switch, this answers true for every channel.
                return true;
            }

            @Override
            public boolean getEventV3Switch() {
                return true;
            }
        });
        AppLog.setIsNotRequestSender(true);
    }

    @Override
    public void onCreate(Application application) {
        if (MossProxy.iS(new Object[]{application}, this, changeQuickRedirect, false, 4194, new Class[]{Application.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{application}, this, changeQuickRedirect, false, 4194, new Class[]{Application.class}, Void.TYPE);
            return;
        }

        // Network setup runs before every other step here, including the AppConfig switches to
        // HTTPS and link selection.
        initNetwork(application);

        // Fixed release values: debug off and location on; these and the settings below do not
        // depend on the channel.
        AppConfig appConfig = AppConfig.getInstance(application);
        appConfig.setDebug(false);
        appConfig.setEnableLocation(true);
        AppConfig.getInstance(application).setUseHttps(true);
        AppConfig.getInstance(application).setUseLinkSelector(true);
        AppConfig.setDomainConfigUrl("/ies/network/hotsoon/");
        // International builds get AppConfig2's server list, while the others set a fixed AppLog
        // host instead, so exactly one of the two is configured.
        if (AppConfig2.IS_I18N) {
            AppConfig.setConfigServers(AppConfig2.I18N_APP_DM_SERVERS);
        } else {
            AppLog.setHostI("log.analytics.example");
        }
        ApiErrorReporter.init(application);
        AppMonitor.init(application);
        // This must stay before initConfiguration, which reads AppLog.getServerDeviceId() into the
        // statistics Configuration; swapping them would build that Configuration before AppLog has
        // been given its context.
        initAppLog(application);
        initConfiguration(application, appContext);
        initThreadPool();
        // NightModeChecker answers from isNightModeDisabled, so dialogs are told night mode is
        // off.
        AlertDialog.setNightMode(NightModeChecker.INSTANCE);

        commonService.initCommon(application);
        Logger.setLogLevel(4);
    }

    private void initConfiguration(Application application, AppContext appContext) {
        if (MossProxy.iS(new Object[]{application, appContext}, this, changeQuickRedirect, false, 4196, new Class[]{Application.class, AppContext.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{application, appContext}, this, changeQuickRedirect, false, 4196, new Class[]{Application.class, AppContext.class}, Void.TYPE);
            return;
        }
        UrlConfig urlConfig;
        // International builds use the SIG_ALIYUN URL config and switch AppLog crash reporting off
        // through CrashReportSwitch; other builds use CHINA and leave crash reporting as it was.
        if (AppConfig2.IS_I18N) {
            urlConfig = UrlConfig.SIG_ALIYUN;
            CrashReportSwitch.setCrashReportEnabled(false);
        } else {
            urlConfig = UrlConfig.CHINA;
        }

        // Built from AppContext's channel, version name, version code and aid, plus the device id
        // AppLog holds at the moment of this call.
        Configuration configuration = new Configuration.Builder().configureGitInfo("HEAD", "bb2002c791c")
                .setChannel(appContext.getChannel())
                .setBuildType(Configuration.BuildType.RELEASE)
                .setUserId(AppLog.getServerDeviceId())
                .setVersionName(appContext.getVersion())
                .setVersionCode(appContext.getVersionCode())
                .setUrlConfig(urlConfig)
                .setAid(appContext.getAid())
                .build();
        // Set on the public field after build(), so that init and configure both receive the same
        // Configuration with auto-activation on.
        configuration.isAutoActive = true;
        StatisticManager.getInstance().init(application, configuration, false);
        StatisticManager.getInstance().configure(configuration);
    }

    /**
     * Called by HttpClientConfigurator for each builder: 60000 ms gives 60 seconds each for
     * connect and read, while other builder settings are left unchanged.
     */
    static final void setTimeouts(OkHttpClient.Builder builder) {
        if (MossProxy.iS(new Object[]{builder}, null, changeQuickRedirect, true, 4199, new Class[]{OkHttpClient.Builder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{builder}, null, changeQuickRedirect, true, 4199, new Class[]{OkHttpClient.Builder.class}, Void.TYPE);
            return;
        }
        builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS);
    }

    /**
     * Always false, with no MossProxy check; NightModeChecker passes this value to AlertDialog.
     */
    static final boolean isNightModeDisabled() {
        return false;
    }

}
