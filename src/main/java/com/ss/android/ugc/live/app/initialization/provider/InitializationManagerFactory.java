/*
 * Dagger Factory that builds the app's TaskScheduler. create packs the module and ten providers
 * into a factory. get and getScheduler then read Application and CommonConfig at once, wrap the
 * other eight providers in DoubleCheck.lazy and pass everything to
 * InitializationModule.provideInitializationManager. proxyProvideInitializationManager makes the
 * same module call for callers that already hold the values and Lazy wrappers. Both paths that
 * call the module reject a null result, and the MossProxy check can take over each of the four
 * public non-constructor methods before its body runs.
 */
package com.ss.android.ugc.live.app.initialization.provider;

import android.app.Application;

import com.bytedance.ies.api.ApiHook;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.CommonConfig;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.antispam.AntiSpamService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.device.DeviceInfoProvider;
import com.ss.android.ugc.core.share.PopupChecker;
import com.ss.android.ugc.live.app.initialization.TaskScheduler;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.setting.model.SettingModel;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InitializationManagerFactory implements Factory {

    public static IMoss changeQuickRedirect;
    /**
     * The module whose provideInitializationManager does the real building. It is held so that
     * every getScheduler call reuses the same module object.
     */
    private final InitializationModule module;
    /**
     * This provider and commonConfig are read with get() each time a scheduler is built, so the
     * module receives concrete values rather than wrappers.
     */
    private final Provider<Application> application;
    private final Provider<CommonConfig> commonConfig;
    /**
     * The eight providers from here on are never read directly. Each is wrapped in
     * DoubleCheck.lazy, so its value is obtained only when the Lazy is first read, and at most
     * once per wrapper.
     */
    private final Provider<AntiSpamService> apiServiceProvider;
    /**
     * Its lazy wrapper goes to CrashConfigTask and nowhere else.
     */
    private final Provider<ApiHook> moduleManagerProvider;
    /**
     * Supplies the ActivityMonitor. Its single lazy wrapper is shared by LiveMonitorTask and the
     * TaskScheduler itself.
     */
    private final Provider<ActivityMonitor> settingsProvider;
    /**
     * This FeedDataManager provider and the SettingModel provider below are given to no task. The
     * module passes their lazies straight to the TaskScheduler constructor.
     */
    private final Provider<FeedDataManager> cacheManagerProvider;
    private final Provider<SettingModel> ttSettingModelProvider;
    /**
     * The one IUserCenter lazy built from this provider is shared by CrashConfigTask and
     * ShareCommandTask, so both see the same memoized value.
     */
    private final Provider<IUserCenter> userCenterProvider;
    /**
     * Its lazy reaches only ShareCommandTask, and the DeviceInfoProvider lazy below reaches only
     * ShareApkTask.
     */
    private final Provider<PopupChecker> shareManagerProvider;
    private final Provider<DeviceInfoProvider> deviceInfoProvider;

    // Untyped entry point; delegates to getScheduler().
    @Override
    public Object get() {
        // The MossProxy check runs here and again inside getScheduler, so the call can be diverted
        // at either level.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3921, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3921, new Class[0], Object.class);
        }
        return getScheduler();
    }

    public TaskScheduler getScheduler() {
        // Nothing is cached. Each call asks the module again and wraps fresh DoubleCheck.lazy
        // instances, so, barring a redirect in the module, two calls give two separate schedulers
        // whose Lazy values are not shared. checkNotNull turns a null from the module into a
        // NullPointerException with the given message.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3918, new Class[0], TaskScheduler.class) ? (TaskScheduler) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3918, new Class[0], TaskScheduler.class) : Preconditions.checkNotNull(this.module.provideInitializationManager(this.application.get(), this.commonConfig.get(), DoubleCheck.lazy(this.apiServiceProvider), DoubleCheck.lazy(this.moduleManagerProvider), DoubleCheck.lazy(this.settingsProvider), DoubleCheck.lazy(this.cacheManagerProvider), DoubleCheck.lazy(this.ttSettingModelProvider), DoubleCheck.lazy(this.userCenterProvider), DoubleCheck.lazy(this.shareManagerProvider), DoubleCheck.lazy(this.deviceInfoProvider)), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores references. No provider is read until getScheduler runs.
     */
    public InitializationManagerFactory(InitializationModule module, Provider<Application> application, Provider<CommonConfig> commonConfig, Provider<AntiSpamService> apiServiceProvider, Provider<ApiHook> moduleManagerProvider, Provider<ActivityMonitor> settingsProvider, Provider<FeedDataManager> cacheManagerProvider, Provider<SettingModel> ttSettingModelProvider, Provider<IUserCenter> userCenterProvider, Provider<PopupChecker> shareManagerProvider, Provider<DeviceInfoProvider> deviceInfoProvider) {
        this.module = module;
        this.application = application;
        this.commonConfig = commonConfig;
        this.apiServiceProvider = apiServiceProvider;
        this.moduleManagerProvider = moduleManagerProvider;
        this.settingsProvider = settingsProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.ttSettingModelProvider = ttSettingModelProvider;
        this.userCenterProvider = userCenterProvider;
        this.shareManagerProvider = shareManagerProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    /**
     * Static entry point for callers that already hold Application, CommonConfig and their own
     * Lazy wrappers. Unlike getScheduler it adds no DoubleCheck wrapping, so the memoizing
     * behaviour is whatever the caller passed in.
     */
    public static TaskScheduler proxyProvideInitializationManager(InitializationModule instance, Application application, CommonConfig commonConfig, Lazy<AntiSpamService> lazyAntiSpamService, Lazy<ApiHook> apiProvider, Lazy<ActivityMonitor> lazyActivityMonitor, Lazy<FeedDataManager> lazyCacheManager, Lazy<SettingModel> lazySettingModel, Lazy<IUserCenter> lazyUserCenter, Lazy<PopupChecker> lazyShareManager, Lazy<DeviceInfoProvider> deviceInfoProvider) {
        if (MossProxy.iS(new Object[]{instance, application, commonConfig, lazyAntiSpamService, apiProvider, lazyActivityMonitor, lazyCacheManager, lazySettingModel, lazyUserCenter, lazyShareManager, deviceInfoProvider}, null, changeQuickRedirect, true, 3920, new Class[]{InitializationModule.class, Application.class, CommonConfig.class, Lazy.class, Lazy.class, Lazy.class, Lazy.class, Lazy.class, Lazy.class, Lazy.class, Lazy.class}, TaskScheduler.class)) {
            return (TaskScheduler) MossProxy.aD(new Object[]{instance, application, commonConfig, lazyAntiSpamService, apiProvider, lazyActivityMonitor, lazyCacheManager, lazySettingModel, lazyUserCenter, lazyShareManager, deviceInfoProvider}, null, changeQuickRedirect, true, 3920, new Class[]{InitializationModule.class, Application.class, CommonConfig.class, Lazy.class, Lazy.class, Lazy.class, Lazy.class, Lazy.class, Lazy.class, Lazy.class, Lazy.class}, TaskScheduler.class);
        }
        // Same guard as getScheduler: a null from the module becomes a NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(instance.provideInitializationManager(application, commonConfig, lazyAntiSpamService, apiProvider, lazyActivityMonitor, lazyCacheManager, lazySettingModel, lazyUserCenter, lazyShareManager, deviceInfoProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static InitializationManagerFactory create(InitializationModule instance, Provider<Application> application, Provider<CommonConfig> commonConfig, Provider<AntiSpamService> apiServiceProvider, Provider<ApiHook> moduleManagerProvider, Provider<ActivityMonitor> settingsProvider, Provider<FeedDataManager> cacheManagerProvider, Provider<SettingModel> ttSettingModelProvider, Provider<IUserCenter> userCenterProvider, Provider<PopupChecker> shareManagerProvider, Provider<DeviceInfoProvider> deviceInfoProvider) {
        if (MossProxy.iS(new Object[]{instance, application, commonConfig, apiServiceProvider, moduleManagerProvider, settingsProvider, cacheManagerProvider, ttSettingModelProvider, userCenterProvider, shareManagerProvider, deviceInfoProvider}, null, changeQuickRedirect, true, 3919, new Class[]{InitializationModule.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, InitializationManagerFactory.class)) {
            return (InitializationManagerFactory) MossProxy.aD(new Object[]{instance, application, commonConfig, apiServiceProvider, moduleManagerProvider, settingsProvider, cacheManagerProvider, ttSettingModelProvider, userCenterProvider, shareManagerProvider, deviceInfoProvider}, null, changeQuickRedirect, true, 3919, new Class[]{InitializationModule.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, InitializationManagerFactory.class);
        }
        // Arguments reach the constructor unchanged and in the same order. Nothing is read from
        // any provider here.
        return new InitializationManagerFactory(instance, application, commonConfig, apiServiceProvider, moduleManagerProvider, settingsProvider, cacheManagerProvider, ttSettingModelProvider, userCenterProvider, shareManagerProvider, deviceInfoProvider);
    }
}
