/*
 * Builds MainProcessInitializer objects for Dagger with their dependencies injected. The factory
 * keeps 21 providers given to its constructor or to create(). get() hands off to createRuntime(),
 * which makes a new initializer and passes it each dependency through MainProcessInjector as a
 * DoubleCheck.lazy wrapper, so no service is built until the initializer first asks for it.
 * newMainProcessRuntime() returns a fresh initializer with nothing injected. Each method here
 * except the constructor first asks MossProxy.iS whether the patch hook claims the call, and if it
 * does, returns the result of MossProxy.aD instead of running its own body.
 */
package com.ss.android.ugc.live.app.mainprocess;

import com.bytedance.ies.api.ApiHook;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.AppContext;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.ugc.core.api.AppConfig3;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.app.AccountService;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.antispam.AntiSpamService;
import com.ss.android.ugc.core.depend.download.AppUpdater;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.push.PushInitializer;
import com.ss.android.ugc.core.depend.push.PushNotifyManager;
import com.ss.android.ugc.core.device.DeviceInfoProvider;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.web.WebNavigator;
import com.ss.android.ugc.live.app.initialization.TaskScheduler;
import com.ss.android.ugc.live.app.launch.LaunchHook;
import com.ss.android.ugc.live.app.mainprocess.hook.MainProcessHook;
import com.ss.android.ugc.live.language.AppInitializer;
import com.ss.android.ugc.live.setting.model.SettingModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get() returns Object and callers cast it to
 * MainProcessInitializer.
 */
public final class MainProcessRuntimeFactory implements Factory {
    // Patch hook consulted through MossProxy before each method body runs.
    public static IMoss changeQuickRedirect;
    /**
     * Providers are kept unwrapped and are wrapped anew on each createRuntime call. Field names
     * follow the injector targets rather than the provided types, so appVersion holds AppConfig3
     * and appLogMonitor holds DeviceInfoProvider.
     */
    private final Provider<HttpRequester> httpClient;
    private final Provider<AppContext> appContext;
    private final Provider<AppConfig3> appVersion;
    private final Provider<ApiHook> apiHook;
    private final Provider<AntiSpamService> antispam;
    private final Provider<DeviceInfoProvider> appLogMonitor;
    private final Provider<AccountService> userSession;
    private final Provider<PushInitializer> push;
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

    /**
     * Creates an initializer without calling any MainProcessInjector method, so unlike
     * createRuntime this factory sets none of its dependencies.
     */
    public static MainProcessInitializer newMainProcessRuntime() {
        // The hook gets an empty argument array and null as the receiver because the method is
        // static; a claimed call returns whatever aD yields, cast to MainProcessInitializer.
        return MossProxy.iS(new Object[0], (Object) null, changeQuickRedirect, true, 4133, new Class[0], MainProcessInitializer.class) ? (MainProcessInitializer) MossProxy.aD(new Object[0], (Object) null, changeQuickRedirect, true, 4133, new Class[0], MainProcessInitializer.class) : new MainProcessInitializer();
    }

    /**
     * Dagger's entry point; each call returns a distinct initializer, since this factory does no
     * caching of its own.
     */
    @Override
    public Object get() {
        // Passes this as the receiver and false for the static flag, unlike the static methods
        // here, which pass null and true.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4134, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4134, new Class[0], Object.class) : this.createRuntime();
    }

    /**
     * Creating the runtime is cheap because each of the 21 injections hands over a Lazy rather
     * than an instance, so the services are constructed later, on first use, on whichever thread
     * first reads them.
     */
    public MainProcessInitializer createRuntime() {
        // When the hook claims the call, no instance is made here and nothing is injected; the
        // hook's result is returned as is.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4131, new Class[0], MainProcessInitializer.class)) {
            return (MainProcessInitializer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4131, new Class[0], MainProcessInitializer.class);
        } else {
            // A new initializer per call; two runtimes share nothing except what the providers
            // themselves return.
            MainProcessInitializer instance = new MainProcessInitializer();
            // DoubleCheck.lazy calls the provider at most once, on the first get(), and caches the
            // result under a lock, so repeated reads inside the initializer see the same object.
            MainProcessInjector.injectHttpClient(instance, DoubleCheck.lazy(this.httpClient));
            MainProcessInjector.injectAppContext(instance, DoubleCheck.lazy(this.appContext));
            MainProcessInjector.injectAppVersion(instance, DoubleCheck.lazy(this.appVersion));
            MainProcessInjector.injectApiHook(instance, DoubleCheck.lazy(this.apiHook));
            MainProcessInjector.injectAntispam(instance, DoubleCheck.lazy(this.antispam));
            MainProcessInjector.injectAppLogMonitor(instance, DoubleCheck.lazy(this.appLogMonitor));
            MainProcessInjector.injectUserSession(instance, DoubleCheck.lazy(this.userSession));
            MainProcessInjector.injectPush(instance, DoubleCheck.lazy(this.push));
            MainProcessInjector.injectSettingService(instance, DoubleCheck.lazy(this.settingService));
            MainProcessInjector.injectActivityMonitor(instance, DoubleCheck.lazy(this.activityMonitor));
            MainProcessInjector.injectLocation(instance, DoubleCheck.lazy(this.location));
            MainProcessInjector.injectAppLanguage(instance, DoubleCheck.lazy(this.appLanguage));
            MainProcessInjector.injectAppHook(instance, DoubleCheck.lazy(this.appHook));
            MainProcessInjector.injectWebService(instance, DoubleCheck.lazy(this.webService));
            MainProcessInjector.injectInitializationManager(instance, DoubleCheck.lazy(this.initializationManager));
            MainProcessInjector.injectAppUpdater(instance, DoubleCheck.lazy(this.appUpdater));
            MainProcessInjector.injectPushConfig(instance, DoubleCheck.lazy(this.pushConfig));
            MainProcessInjector.injectLoginImpl(instance, DoubleCheck.lazy(this.loginImpl));
            MainProcessInjector.injectInflateService(instance, DoubleCheck.lazy(this.inflateService));
            MainProcessInjector.injectPlayerManager(instance, DoubleCheck.lazy(this.playerManager));
            // Because every dependency is lazy, the order of these calls does not decide when
            // services are built. Adding a dependency means a new field, a new constructor
            // parameter and create() parameter, entries in both argument arrays in create(), and
            // an inject call here.
            MainProcessInjector.injectLaunchMocService(instance, DoubleCheck.lazy(this.launchMocService));
            // Returned fully wired, though none of the wrapped providers has been invoked yet.
            return instance;
        }
    }

    /**
     * Stores each provider without validation or wrapping; a null provider is not detected here.
     */
    public MainProcessRuntimeFactory(Provider<HttpRequester> httpClient, Provider<AppContext> appContext, Provider<AppConfig3> appVersion, Provider<ApiHook> apiHook, Provider<AntiSpamService> antispam, Provider<DeviceInfoProvider> appLogMonitor, Provider<AccountService> userSession, Provider<PushInitializer> push, Provider<SettingModel> settingService, Provider<ActivityMonitor> activityMonitor, Provider<LocationService> location, Provider<AppInitializer> appLanguage, Provider<MainProcessHook> appHook, Provider<WebNavigator> webService, Provider<TaskScheduler> initializationManager, Provider<AppUpdater> appUpdater, Provider<PushNotifyManager> pushConfig, Provider<ILogin> loginImpl, Provider<PreInflateService> inflateService, Provider<PlayerListeners> playerManager, Provider<LaunchHook> launchMocService) {
        this.httpClient = httpClient;
        this.appContext = appContext;
        this.appVersion = appVersion;
        this.apiHook = apiHook;
        this.antispam = antispam;
        this.appLogMonitor = appLogMonitor;
        this.userSession = userSession;
        this.push = push;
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
     * Static counterpart of the constructor; when the hook does not claim the call, it passes its
     * arguments straight through in the same order.
     */
    public static MainProcessRuntimeFactory create(Provider<HttpRequester> httpClient, Provider<AppContext> appContext, Provider<AppConfig3> appVersion, Provider<ApiHook> apiHook, Provider<AntiSpamService> antispam, Provider<DeviceInfoProvider> appLogMonitor, Provider<AccountService> userSession, Provider<PushInitializer> push, Provider<SettingModel> settingService, Provider<ActivityMonitor> activityMonitor, Provider<LocationService> location, Provider<AppInitializer> appLanguage, Provider<MainProcessHook> appHook, Provider<WebNavigator> webService, Provider<TaskScheduler> initializationManager, Provider<AppUpdater> appUpdater, Provider<PushNotifyManager> pushConfig, Provider<ILogin> loginImpl, Provider<PreInflateService> inflateService, Provider<PlayerListeners> playerManager, Provider<LaunchHook> launchMocService) {
        // The hook sees the 21 providers in an Object array whose positions line up with the 21
        // Provider.class entries of the Class array. Both arrays are rebuilt for aD, so a change
        // to the parameter list must be made in all four arrays and in the constructor call.
        return MossProxy.iS(new Object[]{httpClient, appContext, appVersion, apiHook, antispam, appLogMonitor, userSession, push, settingService, activityMonitor, location, appLanguage, appHook, webService, initializationManager, appUpdater, pushConfig, loginImpl, inflateService, playerManager, launchMocService}, (Object) null, changeQuickRedirect, true, 4132, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MainProcessRuntimeFactory.class) ? (MainProcessRuntimeFactory) MossProxy.aD(new Object[]{httpClient, appContext, appVersion, apiHook, antispam, appLogMonitor, userSession, push, settingService, activityMonitor, location, appLanguage, appHook, webService, initializationManager, appUpdater, pushConfig, loginImpl, inflateService, playerManager, launchMocService}, (Object) null, changeQuickRedirect, true, 4132, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MainProcessRuntimeFactory.class) : new MainProcessRuntimeFactory(httpClient, appContext, appVersion, apiHook, antispam, appLogMonitor, userSession, push, settingService, activityMonitor, location, appLanguage, appHook, webService, initializationManager, appUpdater, pushConfig, loginImpl, inflateService, playerManager, launchMocService);
    }
}
