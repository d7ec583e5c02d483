/*
 * Assigns twenty-one dependencies to a MainProcessInitializer, each as a dagger Lazy rather than a
 * ready instance. create takes one javax.inject Provider per dependency, and the constructor keeps
 * them in final fields. Each injectMembers call then wraps every Provider with DoubleCheck.lazy
 * and passes the wrapper to a public static setter that writes one field of the initializer.
 * Wrapping does not call Provider.get, so no service is built during injection; each one is built
 * on the initializer's first Lazy.get and then reused by that wrapper. create and both
 * injectMembers overloads first ask MossProxy.iS, and when it returns true they hand back whatever
 * MossProxy.aD gives instead of running their own bodies.
 */
package com.ss.android.ugc.live.app.mainprocess;

import com.bytedance.ies.api.ApiHook;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.AppContext;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.ugc.core.api.AppConfig3;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.antispam.AntiSpamService;
import com.ss.android.ugc.core.depend.download.AppUpdater;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.push.PushInitializer;
import com.ss.android.ugc.core.depend.push.PushNotifyManager;
import com.ss.android.ugc.core.depend.app.AccountService;
import com.ss.android.ugc.core.device.DeviceInfoProvider;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.web.WebNavigator;
import com.ss.android.ugc.live.app.initialization.TaskScheduler;
import com.ss.android.ugc.live.app.launch.LaunchHook;
import com.ss.android.ugc.live.app.mainprocess.hook.MainProcessHook;
import com.ss.android.ugc.live.language.AppInitializer;
import com.ss.android.ugc.live.setting.model.SettingModel;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

/**
 * Implements the raw MembersInjector type, so the untyped injectMembers(Object) is the entry point
 * seen through that interface, while create returns the object typed as
 * MembersInjector<MainProcessInitializer>.
 */
public final class MainProcessInjector implements MembersInjector {
    /**
     * Passed to every MossProxy call in this class; nothing in this class assigns it.
     */
    public static IMoss changeQuickRedirect;
    /**
     * The providers stay fixed for the injector's lifetime, and every injectMembers call wraps
     * them again. Two injected initializers therefore get separate Lazy wrappers, each caching its
     * own first result, unless the Provider itself returns a shared instance.
     */
    private final Provider<HttpRequester> httpClient;
    private final Provider<AppContext> appContext;
    private final Provider<AppConfig3> appVersion;
    private final Provider<ApiHook> apiHook;
    private final Provider<AntiSpamService> antispam;
    /**
     * Typed DeviceInfoProvider; injectAppLogMonitor stores its Lazy in the initializer's
     * configProvider field.
     */
    private final Provider<DeviceInfoProvider> appLogMonitor;
    /**
     * Typed AccountService; injectUserSession stores its Lazy in the initializer's pushService
     * field, while the PushInitializer provider on the next line goes to initProvider.
     */
    private final Provider<AccountService> userSession;
    private final Provider<PushInitializer> pushService;
    private final Provider<SettingModel> settingService;
    private final Provider<ActivityMonitor> activityMonitor;
    private final Provider<LocationService> location;
    private final Provider<AppInitializer> appLanguage;
    private final Provider<MainProcessHook> appHook;
    private final Provider<WebNavigator> webService;
    private final Provider<TaskScheduler> initializationManager;
    private final Provider<AppUpdater> appUpdater;
    private final Provider<PushNotifyManager> pushConfig;
    private final Provider<ILogin> loginImpl;
    private final Provider<PreInflateService> inflateService;
    private final Provider<PlayerListeners> playerManager;
    private final Provider<LaunchHook> launchMocService;

    @Override
    public void injectMembers(Object instance) {
        // When MossProxy.iS returns true, MossProxy.aD runs in place of the body and no field of
        // the instance is assigned.
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 4137, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 4137, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The cast runs before delegating, so an argument of any other type fails here with
        // ClassCastException; a null argument passes the cast.
        injectMembers((MainProcessInitializer) instance);
    }

    public void injectMembers(MainProcessInitializer instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 4136, new Class[]{MainProcessInitializer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 4136, new Class[]{MainProcessInitializer.class}, Void.TYPE);
            return;
        }
        // The order of these assignments carries no dependency, because each step only stores a
        // new wrapper and DoubleCheck.lazy does not call Provider.get. A service is created on the
        // initializer's first get() of that field, and DoubleCheck then returns that same object
        // on later calls, building it at most once even when several threads ask.
        injectHttpClient(instance, DoubleCheck.lazy(this.httpClient));
        injectAppContext(instance, DoubleCheck.lazy(this.appContext));
        injectAppVersion(instance, DoubleCheck.lazy(this.appVersion));
        injectApiHook(instance, DoubleCheck.lazy(this.apiHook));
        injectAntispam(instance, DoubleCheck.lazy(this.antispam));
        injectAppLogMonitor(instance, DoubleCheck.lazy(this.appLogMonitor));
        injectUserSession(instance, DoubleCheck.lazy(this.userSession));
        injectPush(instance, DoubleCheck.lazy(this.pushService));
        injectSettingService(instance, DoubleCheck.lazy(this.settingService));
        injectActivityMonitor(instance, DoubleCheck.lazy(this.activityMonitor));
        injectLocation(instance, DoubleCheck.lazy(this.location));
        injectAppLanguage(instance, DoubleCheck.lazy(this.appLanguage));
        injectAppHook(instance, DoubleCheck.lazy(this.appHook));
        injectWebService(instance, DoubleCheck.lazy(this.webService));
        injectInitializationManager(instance, DoubleCheck.lazy(this.initializationManager));
        injectAppUpdater(instance, DoubleCheck.lazy(this.appUpdater));
        injectPushConfig(instance, DoubleCheck.lazy(this.pushConfig));
        injectLoginImpl(instance, DoubleCheck.lazy(this.loginImpl));
        injectInflateService(instance, DoubleCheck.lazy(this.inflateService));
        injectPlayerManager(instance, DoubleCheck.lazy(this.playerManager));
        // Once this returns, each of the twenty-one fields written by the setters below holds a
        // fresh Lazy.
        injectLaunchMocService(instance, DoubleCheck.lazy(this.launchMocService));
    }

    /**
     * Each static setter writes exactly one field of the initializer and nothing else, so a single
     * dependency can be assigned without an injector instance. The setter name follows the
     * provider, while the target field keeps its own name.
     */
    public static void injectActivityMonitor(MainProcessInitializer instance, Lazy<ActivityMonitor> activityMonitorProvider) {
        instance.activityMonitor = activityMonitorProvider;
    }

    public static void injectAntispam(MainProcessInitializer instance, Lazy<AntiSpamService> antiSpamProvider) {
        instance.antiSpamProvider = antiSpamProvider;
    }

    public static void injectApiHook(MainProcessInitializer instance, Lazy<ApiHook> apiHookProvider) {
        instance.apiHookProvider = apiHookProvider;
    }

    public static void injectAppContext(MainProcessInitializer instance, Lazy<AppContext> appContextProvider) {
        instance.appContextProvider = appContextProvider;
    }

    /**
     * The MainProcessHook Lazy goes to the hookManager field.
     */
    public static void injectAppHook(MainProcessInitializer instance, Lazy<MainProcessHook> hookManagerProvider) {
        instance.hookManager = hookManagerProvider;
    }

    /**
     * The AppInitializer Lazy goes to the appInitService field.
     */
    public static void injectAppLanguage(MainProcessInitializer instance, Lazy<AppInitializer> appInitServiceProvider) {
        instance.appInitService = appInitServiceProvider;
    }

    /**
     * The DeviceInfoProvider Lazy goes to the configProvider field.
     */
    public static void injectAppLogMonitor(MainProcessInitializer instance, Lazy<DeviceInfoProvider> configProviderProvider) {
        instance.configProvider = configProviderProvider;
    }

    /**
     * The AppUpdater Lazy goes to the sdkInitializer field.
     */
    public static void injectAppUpdater(MainProcessInitializer instance, Lazy<AppUpdater> sdkInitializerProvider) {
        instance.sdkInitializer = sdkInitializerProvider;
    }

    public static void injectAppVersion(MainProcessInitializer instance, Lazy<AppConfig3> versionInfoProvider) {
        instance.versionInfoProvider = versionInfoProvider;
    }

    public static void injectHttpClient(MainProcessInitializer instance, Lazy<HttpRequester> httpClientProvider) {
        instance.httpClientProvider = httpClientProvider;
    }

    public static void injectInflateService(MainProcessInitializer instance, Lazy<PreInflateService> preInflateServiceProvider) {
        instance.preInflateService = preInflateServiceProvider;
    }

    /**
     * The TaskScheduler Lazy goes to the startupTasks field.
     */
    public static void injectInitializationManager(MainProcessInitializer instance, Lazy<TaskScheduler> startupTasksProvider) {
        instance.startupTasks = startupTasksProvider;
    }

    /**
     * The LaunchHook Lazy goes to the sessionListenerProvider field.
     */
    public static void injectLaunchMocService(MainProcessInitializer instance, Lazy<LaunchHook> sessionListenerProvider) {
        instance.sessionListenerProvider = sessionListenerProvider;
    }

    /**
     * The LocationService Lazy goes to the refreshService field.
     */
    public static void injectLocation(MainProcessInitializer instance, Lazy<LocationService> refreshServiceProvider) {
        instance.refreshService = refreshServiceProvider;
    }

    public static void injectLoginImpl(MainProcessInitializer instance, Lazy<ILogin> loginServiceProvider) {
        instance.loginService = loginServiceProvider;
    }

    /**
     * The PlayerListeners Lazy goes to the playerProvider field.
     */
    public static void injectPlayerManager(MainProcessInitializer instance, Lazy<PlayerListeners> playerProviderProvider) {
        instance.playerProvider = playerProviderProvider;
    }

    /**
     * The PushInitializer Lazy goes to initProvider, not to the initializer's pushService field.
     */
    public static void injectPush(MainProcessInitializer instance, Lazy<PushInitializer> initProviderProvider) {
        instance.initProvider = initProviderProvider;
    }

    /**
     * The PushNotifyManager Lazy goes to the userProvider field.
     */
    public static void injectPushConfig(MainProcessInitializer instance, Lazy<PushNotifyManager> userProviderProvider) {
        instance.userProvider = userProviderProvider;
    }

    public static void injectSettingService(MainProcessInitializer instance, Lazy<SettingModel> settingsModelProvider) {
        instance.settingsModel = settingsModelProvider;
    }

    /**
     * The AccountService Lazy goes to the initializer's pushService field.
     */
    public static void injectUserSession(MainProcessInitializer instance, Lazy<AccountService> pushServiceProvider) {
        instance.pushService = pushServiceProvider;
    }

    /**
     * The WebNavigator Lazy goes to the offlineService field.
     */
    public static void injectWebService(MainProcessInitializer instance, Lazy<WebNavigator> offlineServiceProvider) {
        instance.offlineService = offlineServiceProvider;
    }

    /**
     * Stores each provider as given, with no null checks, so a null provider is not caught here
     * and only surfaces once injectMembers wraps it.
     */
    public MainProcessInjector(Provider<HttpRequester> httpClient, Provider<AppContext> appContext, Provider<AppConfig3> appVersion, Provider<ApiHook> apiHook, Provider<AntiSpamService> antispam, Provider<DeviceInfoProvider> appLogMonitor, Provider<AccountService> userSession, Provider<PushInitializer> pushService, Provider<SettingModel> settingService, Provider<ActivityMonitor> activityMonitor, Provider<LocationService> location, Provider<AppInitializer> appLanguage, Provider<MainProcessHook> appHook, Provider<WebNavigator> webService, Provider<TaskScheduler> initializationManager, Provider<AppUpdater> appUpdater, Provider<PushNotifyManager> pushConfig, Provider<ILogin> loginImpl, Provider<PreInflateService> inflateService, Provider<PlayerListeners> playerManager, Provider<LaunchHook> launchMocService) {
        this.httpClient = httpClient;
        this.appContext = appContext;
        this.appVersion = appVersion;
        this.apiHook = apiHook;
        this.antispam = antispam;
        this.appLogMonitor = appLogMonitor;
        this.userSession = userSession;
        this.pushService = pushService;
        this.settingService = settingService;
        this.activityMonitor = activityMonitor;
        this.location = location;
        this.appLanguage = appLanguage;
        this.appHook = appHook;
        this.webService = webService;
        this.initializationManager = initializationManager;
        this.appUpdater = appUpdater;
        this.pushConfig = pushConfig;
        this.loginImpl = loginImpl;
        this.inflateService = inflateService;
        this.playerManager = playerManager;
        this.launchMocService = launchMocService;
    }

    /**
     * Builds a new injector on every call and caches nothing, unless MossProxy.iS returns true, in
     * which case the injector returned is whatever MossProxy.aD gives.
     */
    public static MembersInjector<MainProcessInitializer> create(Provider<HttpRequester> httpClient, Provider<AppContext> appContext, Provider<AppConfig3> appVersion, Provider<ApiHook> apiHook, Provider<AntiSpamService> antispam, Provider<DeviceInfoProvider> appLogMonitor, Provider<AccountService> userSession, Provider<PushInitializer> pushService, Provider<SettingModel> settingService, Provider<ActivityMonitor> activityMonitor, Provider<LocationService> location, Provider<AppInitializer> appLanguage, Provider<MainProcessHook> appHook, Provider<WebNavigator> webService, Provider<TaskScheduler> initializationManager, Provider<AppUpdater> appUpdater, Provider<PushNotifyManager> pushConfig, Provider<ILogin> loginImpl, Provider<PreInflateService> inflateService, Provider<PlayerListeners> playerManager, Provider<LaunchHook> launchMocService) {
        // Passes null where the instance methods pass this, because create is static.
        if (MossProxy.iS(new Object[]{httpClient, appContext, appVersion, apiHook, antispam, appLogMonitor, userSession, pushService, settingService, activityMonitor, location, appLanguage, appHook, webService, initializationManager, appUpdater, pushConfig, loginImpl, inflateService, playerManager, launchMocService}, null, changeQuickRedirect, true, 4135, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{httpClient, appContext, appVersion, apiHook, antispam, appLogMonitor, userSession, pushService, settingService, activityMonitor, location, appLanguage, appHook, webService, initializationManager, appUpdater, pushConfig, loginImpl, inflateService, playerManager, launchMocService}, null, changeQuickRedirect, true, 4135, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        }
        return new MainProcessInjector(httpClient, appContext, appVersion, apiHook, antispam, appLogMonitor, userSession, pushService, settingService, activityMonitor, location, appLanguage, appHook, webService, initializationManager, appUpdater, pushConfig, loginImpl, inflateService, playerManager, launchMocService);
    }
}
