/*
 * Sets up the main app process at start: onCreate runs a fixed sequence that installs the HTTP
 * client and API hooks, configures AppLog and the statistics SDK, sets UI kit hooks, a background
 * thread pool, process hooks, push, domain config and startup tasks, then forces the login service
 * to exist. Nearly every method first makes a MossProxy check with its own numeric id; when that
 * check returns true, the arguments go to MossProxy and the local body is skipped. Dependencies
 * sit in dagger Lazy fields, so each service is built when a step first calls get(). Subscriptions
 * to configProvider and activityMonitor streams keep driving work after onCreate returns, through
 * config updates, device id changes and activity events.
 */
package com.ss.android.ugc.live.app.mainprocess;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.NetworkClient;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.concurrent.SimpleThreadFactory;
import com.bytedance.frameworks.baselib.network.http.okhttp.client.OkHttpClientBuilderProvider;
import com.bytedance.ies.api.ApiClient;
import com.bytedance.ies.api.ApiHook;
import com.bytedance.ies.network.NetworkApi;
import com.bytedance.ies.uikit.base.BaseActivityHooks;
import com.bytedance.ies.uikit.dialog.AlertDialog;
import com.bytedance.ies.util.thread.ThreadManager;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.AppContext;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.applog.UrlConfig;
import com.ss.android.common.config.DomainConfigManager;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.ToolUtils;
import com.ss.android.http.HttpMonitorConfig;
import com.ss.android.newmedia.redbadge.RedBadgeManager;
import com.ss.android.pushmanager.client.PushClientManager;
import com.ss.android.report.ApiErrorReporter;
import com.ss.android.statistic.Configuration;
import com.ss.android.statistic.StatisticManager;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.api.AppConfig3;
import com.ss.android.ugc.core.api.ApiConstants;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.antispam.AntiSpamService;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.app.AccountService;
import com.ss.android.ugc.core.depend.push.PushInitializer;
import com.ss.android.ugc.core.depend.push.PushNotifyManager;
import com.ss.android.ugc.core.depend.download.AppUpdater;
import com.ss.android.ugc.core.device.DeviceInfoProvider;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.network.NetworkInitializer;
import com.ss.android.ugc.core.network.cookie.CookieInitializer;
import com.ss.android.ugc.core.network.legacy.ApiProcessHookImpl;
import com.ss.android.ugc.core.network.legacy.LegacyNetworkClient;
import com.ss.android.ugc.core.network.legacyclient.LazyHttpClient;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.utils.rom.RomUtils;
import com.ss.android.ugc.core.utils.rom.StatusBarHelper;
import com.ss.android.ugc.core.web.WebNavigator;
import com.ss.android.ugc.live.app.initialization.TaskScheduler;
import com.ss.android.ugc.live.app.initialization.session.SessionManager;
import com.ss.android.ugc.live.app.launch.LaunchHook;
import com.ss.android.ugc.live.app.bootstrap.AppLifecycle;
import com.ss.android.ugc.live.app.mainprocess.hook.MainProcessHook;
import com.ss.android.ugc.live.app.startup.StartupMonitor;
import com.ss.android.ugc.live.language.AppInitializer;
import com.ss.android.ugc.live.main.MainActivity;
import com.ss.android.ugc.live.player.bitrate.BitRateManagerProvider;
import com.ss.android.ugc.live.setting.model.SettingModel;
import com.ss.android.ugc.live.appsettings.AppSettingKeys;
import com.ss.android.usergrowth.ApkCommentReader;

import dagger.Lazy;

import io.reactivex.ObservableEmitter;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

/**
 * Implements AppLifecycle with all work in onCreate; tearDown and onTrimMemory are empty, so
 * nothing set up here is undone by this class.
 */
public class MainProcessInitializer implements AppLifecycle {
    /**
     * Passed to every MossProxy check in the outer class; nothing in this class assigns it.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Field names do not always match their types, so go by the declared type: refreshService
     * holds a LocationService, pushService an AccountService, sdkInitializer an AppUpdater,
     * configProvider a DeviceInfoProvider, userProvider a PushNotifyManager.
     */
    Lazy<LaunchHook> sessionListenerProvider;
    Lazy<ILogin> loginService;
    Lazy<LocationService> refreshService;
    Lazy<SettingModel> settingsModel;
    Lazy<PreInflateService> preInflateService;
    Lazy<HttpRequester> httpClientProvider;
    Lazy<AppUpdater> sdkInitializer;
    Lazy<MainProcessHook> hookManager;
    Lazy<WebNavigator> offlineService;
    Lazy<ActivityMonitor> activityMonitor;
    Lazy<ApiHook> apiHookProvider;
    Lazy<PlayerListeners> playerProvider;
    Lazy<PushInitializer> initProvider;
    Lazy<AppContext> appContextProvider;
    Lazy<AppConfig3> versionInfoProvider;
    Lazy<PushNotifyManager> userProvider;
    Lazy<AppInitializer> appInitService;
    Lazy<DeviceInfoProvider> configProvider;
    Lazy<TaskScheduler> startupTasks;
    Lazy<AntiSpamService> antiSpamProvider;
    Lazy<AccountService> pushService;

    /**
     * Leaves every Lazy field unset; they must be assigned before onCreate runs, or the first
     * get() throws NullPointerException.
     */
    public MainProcessInitializer() {
    }

    /**
     * Constant false; no setting or state is read.
     */
    static final boolean isNightMode() {
        return false;
    }

    /**
     * Records whether the ROM allows status bar changes, then runs the lite-channel bookkeeping,
     * and completes the emitter. Any Throwable from either step goes to onError instead of
     * escaping, so the stream ends with exactly one terminal event either way.
     */
    final void initInBackground(Application app, ObservableEmitter emitter) {
        // When MossProxy.iS returns true for this id, the call is handed to MossProxy.aD with the
        // same arguments and nothing below runs; the same pattern opens most methods here, each
        // with its own id.
        if (MossProxy.iS(new Object[]{app, emitter}, this, changeQuickRedirect, false, 4107, new Class[]{Application.class, ObservableEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{app, emitter}, this, changeQuickRedirect, false, 4107, new Class[]{Application.class, ObservableEmitter.class}, Void.TYPE);
        } else {
            try {
                RomUtils.setIsMobileCanChangeStatusBar(StatusBarHelper.checkRomChangeStatusBar(app));
                this.checkFlashLite(app);
                emitter.onComplete();
            } catch (Throwable throwable) {
                emitter.onError(throwable);
            }

        }
    }

    /**
     * The Integer value is not read; every config update calls initPhase2, which does nothing
     * until both a client id and a server device id exist.
     */
    final void onConfigUpdate(Application app, Integer configUpdate) {
        if (MossProxy.iS(new Object[]{app, configUpdate}, this, changeQuickRedirect, false, 4104, new Class[]{Application.class, Integer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{app, configUpdate}, this, changeQuickRedirect, false, 4104, new Class[]{Application.class, Integer.class}, Void.TYPE);
        } else {
            this.initPhase2(app);
        }
    }

    /**
     * The Integer argument is not used; the device and install ids are read from AppLog at call
     * time and passed with the context to the push initializer.
     */
    final void notifyPushDeviceIdChanged(Context app, Integer it) {
        if (MossProxy.iS(new Object[]{app, it}, this, changeQuickRedirect, false, 4102, new Class[]{Context.class, Integer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{app, it}, this, changeQuickRedirect, false, 4102, new Class[]{Context.class, Integer.class}, Void.TYPE);
        } else {
            this.initProvider.get().onDeviceIdChanged(app, AppLog.getServerDeviceId(), AppLog.getInstallId());
        }
    }

    /**
     * Expects a Pair whose first element is the device id and whose second is the install id, both
     * Strings; any other element type fails with ClassCastException at the casts.
     */
    final void onDeviceIdChanged(Application app, Pair it) {
        if (MossProxy.iS(new Object[]{app, it}, this, changeQuickRedirect, false, 4103, new Class[]{Application.class, Pair.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{app, it}, this, changeQuickRedirect, false, 4103, new Class[]{Application.class, Pair.class}, Void.TYPE);
        } else {
            this.updateDeviceIdAndReport(app, (String) it.first, (String) it.second);
        }
    }

    /**
     * The event is not read; the location refresh targets whatever activity the monitor reports as
     * current at call time, which may be null or differ from the event's activity.
     */
    final void refreshAppInfo(ActivityEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 4098, new Class[]{ActivityEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 4098, new Class[]{ActivityEvent.class}, Void.TYPE);
        } else {
            this.refreshService.get().refresh(this.activityMonitor.get().currentActivity());
        }
    }

    /**
     * Passes only app state 3; a null Integer throws NullPointerException when it is unboxed for
     * the comparison.
     */
    static final boolean filterAppState(Integer appState) {
        if (MossProxy.iS(new Object[]{appState}, null, changeQuickRedirect, true, 4101, new Class[]{Integer.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{appState}, null, changeQuickRedirect, true, 4101, new Class[]{Integer.class}, Boolean.TYPE);
        } else {
            return appState == 3;
        }
    }

    /**
     * Delegates unchanged to the private initSdk, under its own MossProxy id.
     */
    final void doInitSdk(Application application) {
        if (MossProxy.iS(new Object[]{application}, this, changeQuickRedirect, false, 4108, new Class[]{Application.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{application}, this, changeQuickRedirect, false, 4108, new Class[]{Application.class}, Void.TYPE);
        } else {
            this.initSdk(application);
        }
    }

    /**
     * Checks the event kind in the order resume, destroy, pause; any other kind has no effect.
     * Resume and pause feed both the event logger and the red badge manager for the same activity.
     * On destroy, AppLog.onAppQuit runs only in the i18n build and only when the destroyed
     * activity is a MainActivity.
     */
    static final void onActivityStatus(ActivityEvent event) {
        if (MossProxy.iS(new Object[]{event}, null, changeQuickRedirect, true, 4106, new Class[]{ActivityEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, null, changeQuickRedirect, true, 4106, new Class[]{ActivityEvent.class}, Void.TYPE);
        } else {
            Activity activity = event.activity();
            if (event.isResume()) {
                EventLogger.onResume(activity);
                RedBadgeManager.inst(activity).onResume();
            } else if (event.isDestroy()) {
                if (AppConfig2.IS_I18N && activity instanceof MainActivity) {
                    AppLog.onAppQuit();
                }
            } else if (event.isPause()) {
                EventLogger.onPause(activity);
                RedBadgeManager.inst(activity).onPause();
            }

        }
    }

    /**
     * Reads the activity through the activity field's get(), not the activity() method used in
     * onActivityStatus. The bitrate config syncs only in the i18n build and only for activities
     * other than MainActivity; the domain config refresh with true runs for every event.
     */
    static final void refreshConfigOnActivity(ActivityEvent event) {
        if (MossProxy.iS(new Object[]{event}, null, changeQuickRedirect, true, 4099, new Class[]{ActivityEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, null, changeQuickRedirect, true, 4099, new Class[]{ActivityEvent.class}, Void.TYPE);
        } else {
            Activity activity = event.activity.get();
            if (!(activity instanceof MainActivity) && AppConfig2.IS_I18N) {
                BitRateManagerProvider.inst().syncBitRateConfig();
            }

            DomainConfigManager.getInstance(activity).tryRefreshConfig(true);
        }
    }

    /**
     * appState is not read; only marks, on the domain config manager for this context, that the
     * first activity has been created.
     */
    static final void onFirstActivityCreate(Context context, Integer appState) {
        if (MossProxy.iS(new Object[]{context, appState}, null, changeQuickRedirect, true, 4100, new Class[]{Context.class, Integer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, appState}, null, changeQuickRedirect, true, 4100, new Class[]{Context.class, Integer.class}, Void.TYPE);
        } else {
            DomainConfigManager.getInstance(context).setFirstActivityCreate();
        }
    }

    /**
     * Events passing ForegroundFilter go to a ResumeStateConsumer bound to this instance, and
     * errors go to the second consumer. The returned subscription is not kept, so nothing here can
     * dispose it and it lasts as long as the stream.
     */
    private void injectActivityManager(Context app) {
        if (MossProxy.iS(new Object[]{app}, this, changeQuickRedirect, false, 4096, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{app}, this, changeQuickRedirect, false, 4096, new Class[]{Context.class}, Void.TYPE);
        } else {
            this.activityMonitor.get().activityStatus().filter(ForegroundFilter.instance).subscribe(new ResumeStateConsumer(this), NoOpDisposer.instance);
        }
    }

    /**
     * Configures AppLog in one pass: counts this start, then sets the app context, the session
     * hook wrapping the LaunchHook, the config update listener, an encryption config and the
     * request sender flag. The two subscriptions at the end observe on the Android main thread, so
     * their consumers run there no matter which thread configProvider emits on.
     */
    private void initStatistics(Application application) {
        if (MossProxy.iS(new Object[]{application}, this, changeQuickRedirect, false, 4085, new Class[]{Application.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{application}, this, changeQuickRedirect, false, 4085, new Class[]{Application.class}, Void.TYPE);
        } else {
            AppLog.addAppCount();
            AppLog.setAppContext(this.appContextProvider.get());
            AppLog.setSessionHook(new AppLogSessionHook(this.sessionListenerProvider.get()));
            AppLog.setConfigUpdateListener(this.configProvider.get());
            // getEncryptSwitch reads the channel on each call, so it follows the channel at that
            // moment. Only the exact channel "local_test" turns encryption off; a null or any
            // other channel keeps it on, since TextUtils.equals treats null as unequal to the
            // literal. The event v3 and recovery switches are fixed at true.
            AppLog.setLogEncryptConfig(new AppLog.ILogEncryptConfig() {
                public static IMoss changeQuickRedirect;

                @Override
                public boolean getEncryptSwitch() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4124, new Class[0], Boolean.TYPE)) {
                        return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4124, new Class[0], Boolean.TYPE);
                    } else {
                        return !TextUtils.equals(MainProcessInitializer.this.appContextProvider.get().getChannel(), "local_test");
                    }
                }

                @Override
                public boolean getEventV3Switch() {
                    return true;
                }

                @Override
                public boolean getRecoverySwitch() {
                    return true;
                }
            });
            AppLog.setIsNotRequestSender(true);
            // Each consumer is built with this instance and the application, and each subscription
            // has its own error consumer, so stream errors do not reach RxJava's global handler.
            this.configProvider.get().configUpdate().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ProcessInitConsumer(this, application), NoOpConsumer2.INSTANCE);
            this.configProvider.get().deviceIdChanged().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new PairConsumer(this, application), NoOpConsumer.instance);
        }
    }

    /**
     * Emits the application once on an io thread, so ApplicationConsumer's work stays off the
     * thread running onCreate. No error consumer is given, so an exception thrown by the consumer
     * goes to RxJava's global error handler as an unimplemented onError.
     */
    private void initBDStatistics(Application app) {
        if (MossProxy.iS(new Object[]{app}, this, changeQuickRedirect, false, 4094, new Class[]{Application.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{app}, this, changeQuickRedirect, false, 4094, new Class[]{Application.class}, Void.TYPE);
        } else {
            io.reactivex.Observable.just(app).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new ApplicationConsumer(this));
        }
    }

    @Override
    public void tearDown() {
    }

    /**
     * Sets both connect and read timeouts to 60000 ms, which is 60 seconds, and installs the DNS
     * resolver from the combination graph; other builder settings such as the write timeout are
     * not touched.
     */
    static final void configOkHttpClient(OkHttpClient.Builder builder) {
        if (MossProxy.iS(new Object[]{builder}, null, changeQuickRedirect, true, 4105, new Class[]{OkHttpClient.Builder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{builder}, null, changeQuickRedirect, true, 4105, new Class[]{OkHttpClient.Builder.class}, Void.TYPE);
        } else {
            builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);
            builder.readTimeout(60000L, TimeUnit.MILLISECONDS);
            builder.dns(DependencyHolder.combinationGraph().dns());
        }
    }

    /**
     * Installs process-wide network defaults in a fixed order: cookie setup first, then the OkHttp
     * builder hook, then a NetworkApi client that builds its HttpRequester only on first use, then
     * the API hook, the application context for NetworkUtils, the legacy network client and the
     * API process hook.
     */
    private void setDefaultOkHttpClientBuilder(Application application) {
        if (MossProxy.iS(new Object[]{application}, this, changeQuickRedirect, false, 4079, new Class[]{Application.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{application}, this, changeQuickRedirect, false, 4079, new Class[]{Application.class}, Void.TYPE);
        } else {
            CookieInitializer.ensureCookieInited(application);
            OkHttpClientBuilderProvider.setOkHttpClientBuilderHook(NetworkConfigurer.INSTANCE);
            // refreshService is resolved now, while httpClientProvider stays lazy until the
            // factory first builds a client.
            NetworkApi.setHttpClient(new LazyHttpClient(new MainProcessInitializer.HttpClientFactory(this.httpClientProvider, application, this.refreshService.get())));
            ApiClient.setApiHook(this.apiHookProvider.get());
            NetworkUtils.setAppContext(application);
            NetworkClient.setDefault(new LegacyNetworkClient());
            NetworkUtils.setApiProcessHook(new ApiProcessHookImpl());
        }
    }

    @Override
    public void onTrimMemory(int level) {
    }

    /**
     * Static and tied to no field, so it can run before the settings and other services in
     * initSdk.
     */
    private static void initAppTrack(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 4081, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 4081, new Class[]{Context.class}, Void.TYPE);
        } else {
            try {
                // getPackageCodePath is the path of this app's installed APK; its comment is read,
                // and only a non-empty comment is parsed as a JSONObject and handed to AppLog as
                // the app track.
                String appTrackJson = ApkCommentReader.getComment(context.getPackageCodePath());
                if (!TextUtils.isEmpty(appTrackJson)) {
                    AppLog.setAppTrack(new JSONObject(appTrackJson));
                }
            } catch (Throwable throwable) {
                // a missing or malformed apk comment is ignored
            }

        }
    }

    /**
     * Installs the MainProcessHook on the application; in onCreate this runs after the thread pool
     * exists and before push is set up.
     */
    private void inject(Application application) {
        if (MossProxy.iS(new Object[]{application}, this, changeQuickRedirect, false, 4083, new Class[]{Application.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{application}, this, changeQuickRedirect, false, 4083, new Class[]{Application.class}, Void.TYPE);
        } else {
            this.hookManager.get().hook(application);
        }
    }

    /**
     * Sets the DomainConfigManager options (debug off, location on, HTTPS on, link selector on,
     * config path) before any refresh is requested, so the refresh at the end runs with them. The
     * i18n build points at its own config servers; other builds set the AppLog host instead. It
     * also subscribes to app states passing IntegerFilter and to activity events passing
     * ResumeFilter; neither subscription is kept.
     */
    private void initLazy(Context app) {
        if (MossProxy.iS(new Object[]{app}, this, changeQuickRedirect, false, 4089, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{app}, this, changeQuickRedirect, false, 4089, new Class[]{Context.class}, Void.TYPE);
        } else {
            DomainConfigManager instance = DomainConfigManager.getInstance(app);
            instance.setDebug(false);
            instance.setEnableLocation(true);
            DomainConfigManager.getInstance(app).setUseHttps(true);
            DomainConfigManager.getInstance(app).setUseLinkSelector(true);
            DomainConfigManager.setDomainConfigUrl("/ies/network/hotsoon/");
            if (AppConfig2.IS_I18N) {
                DomainConfigManager.setConfigServers(AppConfig2.I18N_APP_DM_SERVERS);
            } else {
                AppLog.setHostI("log.analytics.example");
            }

            ApiErrorReporter.init(app);
            this.activityMonitor.get().appState().filter(IntegerFilter.instance).subscribe(new ContextIntegerConsumer(app));
            this.activityMonitor.get().activityStatus().filter(ResumeFilter.instance).subscribe(ResumeConsumer.instance, DiscardConsumer.instance);
            // Passes true only when the context is an Activity; onCreate passes the Application,
            // so the refresh made during startup is requested with false.
            DomainConfigManager.getInstance(app).tryRefreshConfig(app instanceof Activity);
        }
    }

    /**
     * Does nothing until AppLog has both a non-empty client id and a non-empty server device id.
     * Once both exist, every call sets the HTTP monitor port and resends the uninstall question
     * URL to push, so repeated config updates repeat both steps.
     */
    private void initPhase2(Application application) {
        if (MossProxy.iS(new Object[]{application}, this, changeQuickRedirect, false, 4086, new Class[]{Application.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{application}, this, changeQuickRedirect, false, 4086, new Class[]{Application.class}, Void.TYPE);
        } else if (!StringUtils.isEmpty(AppLog.getClientId()) && !StringUtils.isEmpty(AppLog.getServerDeviceId())) {
            HttpMonitorConfig.getInstance(application).setHttpMonitorPort(AppLog.getHttpMonitorPort());
            PushClientManager.getInstance().notifyUninstallQuestionUrl(application, ApiConstants.UNINSTALL_QUESTION_URL);
        }
    }

    /**
     * Makes ThreadManager run its work on a cached pool, which creates threads on demand and
     * reuses idle ones; in onCreate this is set up before inject, push and the startup tasks.
     */
    private void initThreadPool() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4082, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4082, new Class[0], Void.TYPE);
        } else {
            ThreadManager.Config config = new ThreadManager.Config().setExecutor(Executors.newCachedThreadPool(new SimpleThreadFactory("application background threads", true)));
            ThreadManager.inst().init(config);
        }
    }

    /**
     * Uses the AppInitializer from the app.init package, not the language package's AppInitializer
     * held in appInitService. One instance, built from the app context, push notify manager,
     * activity monitor and settings model, serves as both the activity init hook and the app
     * background hook.
     */
    private void initUiKitHook() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4084, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4084, new Class[0], Void.TYPE);
        } else {
            com.ss.android.ugc.live.app.init.AppInitializer hook = new com.ss.android.ugc.live.app.init.AppInitializer(this.appContextProvider.get(), this.userProvider.get(), this.activityMonitor.get(), this.settingsModel.get());
            BaseActivityHooks.setInitHook(hook);
            BaseActivityHooks.setAppBackgroundHook(hook);
        }
    }

    /**
     * The i18n build uses the SIG_ALIYUN URL config and disables StatisticHelper; other builds use
     * CHINA. The configuration is built with the release build type, the channel, version name and
     * code and aid from appContext, and the server device id AppLog holds at this moment as its
     * user id; updateDeviceIdAndReport later replaces that id. Auto activation is switched on
     * before init.
     */
    private void initStatisticSdk(Application application, AppContext appContext) {
        if (MossProxy.iS(new Object[]{application, appContext}, this, changeQuickRedirect, false, 4080, new Class[]{Application.class, AppContext.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{application, appContext}, this, changeQuickRedirect, false, 4080, new Class[]{Application.class, AppContext.class}, Void.TYPE);
        } else {
            UrlConfig config;
            if (AppConfig2.IS_I18N) {
                config = UrlConfig.SIG_ALIYUN;
                StatisticHelper.setEnable(false);
            } else {
                config = UrlConfig.CHINA;
            }
            Configuration.Builder builder = new Configuration.Builder().configureGitInfo("HEAD", "bb2002c791c").setChannel(appContext.getChannel());
            Configuration.BuildType type = Configuration.BuildType.DEBUG;
            Configuration configuration = builder.setBuildType(Configuration.BuildType.RELEASE).setUserId(AppLog.getServerDeviceId()).setVersionName(appContext.getVersion()).setVersionCode(appContext.getVersionCode()).setUrlConfig(config).setAid(appContext.getAid()).build();
            configuration.isAutoActive = true;
            try {
                StatisticManager.getInstance().init(application, configuration, true);
            } catch (Throwable throwable) {
                // a failed init still lets the configuration below be applied
            }
            StatisticManager.getInstance().configure(configuration);
            Logger.setLogLevel(4);
        }
    }

    /**
     * Reports a lite-upgrade event at most once, using persisted AppSettingKeys flags so a report
     * is not repeated on later starts; any exception while checking is dropped.
     */
    private void checkFlashLite(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 4077, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 4077, new Class[]{Context.class}, Void.TYPE);
        } else if ("vigo".contains("flash")) {
            try {
                if (!AppSettingKeys.FLASH_UPGRADE_LOG_IS_SEND.getValue().booleanValue()) {
                    boolean installed = ToolUtils.isInstalledApp(context, "com.ss.android.ugc.live");
                    if (installed) {
                        EventLogger.onEvent(context, "flash_lite_done", "success");
                        AppSettingKeys.FLASH_UPGRADE_LOG_IS_SEND.setValue(true);
                    }
                }
            } catch (Exception exception) {
                // reporting is best effort
            }
        } else {
            this.checkHotsoonLite();
        }

    }

    /**
     * Initializes the task scheduler with true; in onCreate this runs just before
     * notifyStartupTaskCreate, and initSdk later sends onApplicationPostCreate to the same
     * scheduler.
     */
    private void initStartupTask() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4092, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4092, new Class[0], Void.TYPE);
        } else {
            this.startupTasks.get().init(true);
        }
    }

    /**
     * Tells the startup task scheduler that application creation has happened; in onCreate this
     * comes right after the scheduler's init.
     */
    private void notifyStartupTaskCreate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4093, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4093, new Class[0], Void.TYPE);
        } else {
            this.startupTasks.get().onApplicationCreate();
        }
    }

    /**
     * Starts high-priority pre-inflation first, then anti-spam, the APK app track and both
     * settings fetches, then activity subscriptions, component init, offline web setup and the
     * post-create signal to startup tasks. A background chain built from this instance and app
     * then runs on an io thread, with results going to IntegerConsumer and errors to SinkConsumer.
     * Every activity event is also delivered to ResumeStopConsumer, and the last line requests the
     * red badge manager for app.
     */
    private void initSdk(Application app) {
        if (MossProxy.iS(new Object[]{app}, this, changeQuickRedirect, false, 4076, new Class[]{Application.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{app}, this, changeQuickRedirect, false, 4076, new Class[]{Application.class}, Void.TYPE);
        } else {
            this.preInflateService.get().executeInflateTask(PreInflateService.Priority.HIGH);
            this.antiSpamProvider.get().init();
            initAppTrack(app);
            this.settingsModel.get().start();
            this.settingsModel.get().startTT();
            this.injectActivityManager(app);
            this.injectComponent(app);
            this.offlineService.get().initOffline(app);
            this.startupTasks.get().onApplicationPostCreate();
            io.reactivex.Observable.create(new ApplicationSubscriber(this, app)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(IntegerConsumer.instance, SinkConsumer.instance);
            this.activityMonitor.get().activityStatus().subscribe(ResumeStopConsumer.instance, VoidSinkConsumer.instance);
            RedBadgeManager.inst(app);
        }
    }

    /**
     * A non-empty channel starting with "huoshan_lite" sets the persisted IS_HOTSOON_LITE flag. A
     * start on any other non-empty channel with the flag still set logs update_lite_done once and
     * clears it. Example: a lite start sets true, a later full start logs and sets false, the
     * start after that does nothing. A null or empty channel skips both.
     */
    private void checkHotsoonLite() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4078, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4078, new Class[0], Void.TYPE);
        } else {
            try {
                if (!TextUtils.isEmpty(this.appContextProvider.get().getChannel())) {
                    if (this.appContextProvider.get().getChannel().startsWith("huoshan_lite")) {
                        AppSettingKeys.IS_HOTSOON_LITE.setValue(true);
                    } else if (AppSettingKeys.IS_HOTSOON_LITE.getValue().booleanValue()) {
                        EventLogger.onEvent(this.appContextProvider.get().getContext(), "update_lite_done", "success");
                        AppSettingKeys.IS_HOTSOON_LITE.setValue(false);
                    }
                }
            } catch (Exception exception) {
                // reporting is best effort
            }

        }
    }

    /**
     * Common push setup runs before the main-process part. After that, every config update,
     * observed on the main thread, reaches a ContextConsumer built with this instance and the
     * context, with errors going to NoOpErrorConsumer.
     */
    private void initPush(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 4088, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 4088, new Class[]{Context.class}, Void.TYPE);
        } else {
            this.initProvider.get().initCommon(context);
            this.initProvider.get().initInMainProcess(context);
            this.configProvider.get().configUpdate().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ContextConsumer(this, context), NoOpErrorConsumer.instance);
        }
    }

    static final void ignoreInitResult(Integer result) {
    }

    /**
     * Starts the AccountService held in pushService; it runs in onCreate after domain config setup
     * and the night mode hook.
     */
    private void startPush() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4090, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4090, new Class[0], Void.TYPE);
        } else {
            this.pushService.get().start();
        }
    }

    /**
     * Calls init on the AppUpdater held in sdkInitializer.
     */
    private void initInitService() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4091, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4091, new Class[0], Void.TYPE);
        } else {
            this.sdkInitializer.get().init();
        }
    }

    /**
     * Runs the language package's AppInitializer held in appInitService; it is reached from
     * initSdk after the activity monitor subscription.
     */
    private void injectComponent(Context app) {
        if (MossProxy.iS(new Object[]{app}, this, changeQuickRedirect, false, 4097, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{app}, this, changeQuickRedirect, false, 4097, new Class[]{Context.class}, Void.TYPE);
        } else {
            this.appInitService.get().init(app);
        }
    }

    /**
     * The last step of onCreate, after the startup monitor has started.
     */
    private void initLogin() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4095, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4095, new Class[0], Void.TYPE);
        } else {
            // resolving the lazy instance creates the login service early
            this.loginService.get();
        }
    }

    /**
     * Runs the setup in a fixed order: network defaults before AppLog and the statistics SDK, the
     * thread pool before inject and push, domain config before push start, and scheduler init
     * before the creation signal. The legacy network client and API process hook are installed
     * again here, after push setup.
     */
    @Override
    public void onCreate(Application app) {
        if (MossProxy.iS(new Object[]{app}, this, changeQuickRedirect, false, 4075, new Class[]{Application.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{app}, this, changeQuickRedirect, false, 4075, new Class[]{Application.class}, Void.TYPE);
        } else {
            // Set before any other step, so every later step that reads AppConfig2.APP sees
            // "vigo".
            AppConfig2.APP = "vigo";
            this.setDefaultOkHttpClientBuilder(app);
            this.initStatistics(app);
            this.initUiKitHook();
            this.initStatisticSdk(app, this.appContextProvider.get());
            this.initThreadPool();
            this.inject(app);
            this.initPush(app);
            NetworkClient.setDefault(new LegacyNetworkClient());
            NetworkUtils.setApiProcessHook(new ApiProcessHookImpl());
            this.initLazy(app);
            AlertDialog.setNightMode(NightModeToggle.instance);
            this.startPush();
            this.initInitService();
            this.initStartupTask();
            this.notifyStartupTaskCreate();
            this.initBDStatistics(app);
            StartupMonitor.start();
            this.initLogin();
        }
    }

    /**
     * Copies the new device id into the statistics configuration only when the statistics SDK
     * already has a current one, then passes both ids to anti-spam. An install report is sent when
     * the stored last version code differs from the current one: last 100 and current 101 reports,
     * both 101 does not. startTT is called again once the ids are in place.
     */
    private void updateDeviceIdAndReport(Application application, String deviceId, String installId) {
        if (MossProxy.iS(new Object[]{application, deviceId, installId}, this, changeQuickRedirect, false, 4087, new Class[]{Application.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{application, deviceId, installId}, this, changeQuickRedirect, false, 4087, new Class[]{Application.class, String.class, String.class}, Void.TYPE);
        } else {
            Configuration configuration = StatisticManager.getInstance().getCurConfiguration();
            if (configuration != null) {
                configuration.userId = deviceId;
                StatisticManager.getInstance().configure(configuration);
            }

            this.antiSpamProvider.get().updateDeviceId(deviceId, installId);
            boolean hasUpdateVersion = this.versionInfoProvider.get().getLastVersionCode() != this.versionInfoProvider.get().getVersionCode();
            if (hasUpdateVersion) {
                this.antiSpamProvider.get().report(application, "install");
            }

            this.settingsModel.get().startTT();
        }
    }

    /**
     * Forwards AppLog session callbacks to a LaunchHook. With a null listener, start and terminate
     * do nothing, but a batch event still stores its session id.
     */
    private static class AppLogSessionHook implements AppLog.ILogSessionHook {
        public static IMoss changeQuickRedirect;
        private LaunchHook listener;

        AppLogSessionHook(LaunchHook listener) {
            this.listener = listener;
        }

        @Override
        public void onLogSessionStart(long interval) {
            if (MossProxy.iS(new Object[]{interval}, this, changeQuickRedirect, false, 4128, new Class[]{Long.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{interval}, this, changeQuickRedirect, false, 4128, new Class[]{Long.TYPE}, Void.TYPE);
            } else if (this.listener != null) {
                this.listener.onLogSessionStart(interval);
            }
        }

        @Override
        public void onLogSessionTerminate(long interval, String sessionId, JSONObject eventObj) {
            if (MossProxy.iS(new Object[]{interval, sessionId, eventObj}, this, changeQuickRedirect, false, 4127, new Class[]{Long.TYPE, String.class, JSONObject.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{interval, sessionId, eventObj}, this, changeQuickRedirect, false, 4127, new Class[]{Long.TYPE, String.class, JSONObject.class}, Void.TYPE);
            } else if (this.listener != null) {
                this.listener.onLogSessionTerminate(interval, sessionId, eventObj);
            }
        }

        @Override
        public void onLogSessionBatchEvent(long interval, String sessionId, JSONObject filters) {
            if (MossProxy.iS(new Object[]{interval, sessionId, filters}, this, changeQuickRedirect, false, 4129, new Class[]{Long.TYPE, String.class, JSONObject.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{interval, sessionId, filters}, this, changeQuickRedirect, false, 4129, new Class[]{Long.TYPE, String.class, JSONObject.class}, Void.TYPE);
            } else {
                if (this.listener != null) {
                    this.listener.onLogSessionBatchEvent(interval, sessionId, filters);
                }

                // Runs whether or not a listener exists, so SessionManager holds the session id of
                // the most recent batch event.
                SessionManager.inst().setSessionId(sessionId);
            }
        }
    }

    /**
     * Runs network setup at the point a client is first needed, not during onCreate. Each
     * createClient call runs NetworkInitializer with the application and location service, then
     * returns the HttpRequester from its Lazy, which a dagger Lazy gives back as the same instance
     * on repeated calls.
     */
    private static class HttpClientFactory implements LazyHttpClient.ClientFactory {
        public static IMoss changeQuickRedirect;
        private Lazy<HttpRequester> httpClientProvider;
        private Application application;
        private LocationService locationService;

        HttpClientFactory(Lazy<HttpRequester> httpClientProvider, Application application, LocationService locationService) {
            this.httpClientProvider = httpClientProvider;
            this.application = application;
            this.locationService = locationService;
        }

        private void initNetworkClient() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4126, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4126, new Class[0], Void.TYPE);
            } else {
                NetworkInitializer.initialize(this.application, this.locationService);
            }
        }

        @Override
        public HttpRequester createClient() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4125, new Class[0], HttpRequester.class)) {
                return (HttpRequester) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4125, new Class[0], HttpRequester.class);
            } else {
                this.initNetworkClient();
                return this.httpClientProvider.get();
            }
        }
    }
}
