/*
 * Creates the application's concrete services from dependencies passed in as method parameters,
 * mostly by constructing an implementation and returning it under its interface type. Several
 * results feed others: provideAppContext yields the AppContext that provideAppVersion,
 * provideAlertManager and provideApiHook take, and provideMediaDetailApi yields the API that
 * provideDetailRepository wraps. AlertManagerFactory and ApiHookFactory call provideAlertManager
 * and provideApiHook. The class has no fields, so it keeps no state between calls.
 */
package com.ss.android.ugc.live.di;

import android.content.Context;

import com.bytedance.ies.api.ApiHook;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.common.AppContext;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.api.AppConfig3;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.appstate.AppStateListener;
import com.ss.android.ugc.core.depend.download.AppUpdater;
import com.ss.android.ugc.core.depend.feedback.FeedbackAlertConfig;
import com.ss.android.ugc.core.depend.feedback.FeedbackService;
import com.ss.android.ugc.core.depend.language.LanguageSettings;
import com.ss.android.ugc.core.depend.language.LanguageSwitcher;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.preload.MediaPreloader;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.device.DeviceInfoProvider;
import com.ss.android.ugc.core.network.hook.ExtraDataHook;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.live.alert.AlertManager;
import com.ss.android.ugc.live.app.FeedRequestHook;
import com.ss.android.ugc.live.app.bootstrap.AppLifecycle;
import com.ss.android.ugc.live.app.config.AppEnvironment;
import com.ss.android.ugc.live.app.config.AppInfo;
import com.ss.android.ugc.live.app.config.ResponseHandler;
import com.ss.android.ugc.live.detail.api.MediaDetailApi;
import com.ss.android.ugc.live.detail.vm.model.MediaDetailRepository;
import com.ss.android.ugc.live.device.DeviceIdProvider;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.recall.RecallService;
import com.ss.android.ugc.live.language.AppInitializer;
import com.ss.android.ugc.live.language.LanguageInitializer;
import com.ss.android.ugc.live.language.LanguageSettingsHandler;
import com.ss.android.ugc.live.location.LocationManager;
import com.ss.android.ugc.live.manager.language.LanguageSettingNavigator;

import dagger.Lazy;

public class AppModule {

    public LanguageSettings provideLanguageHelper(){
        return new LanguageSettingsHandler();
    }

    public LanguageSwitcher provideSetLanguage(){
        return new LanguageSettingNavigator();
    }

    /**
     * Static, so no module instance is needed. The repository wraps whichever MediaDetailApi is
     * passed in, such as the one provideMediaDetailApi returns.
     */
    public static MediaDetailRepository provideDetailRepository(MediaDetailApi mediaDetailApi) {
        return new MediaDetailRepository(mediaDetailApi);
    }

    /**
     * Static. The MediaDetailApi implementation comes entirely from the supplied Retrofit.
     */
    public static MediaDetailApi provideMediaDetailApi(Retrofit retrofit) {
        return retrofit.create(MediaDetailApi.class);
    }

    public AppContext provideAppContext(Context context) {
        // The two string literals and AppConfig2.AID go to AppInfo unchanged. The same
        // AppContext is later handed to AppEnvironment, AlertManager and ResponseHandler.
        return new AppInfo(context,"live_i18n_lite","live-i18n-lite-android", AppConfig2.AID);
    }

    public ExtraDataHook provideExtraHook(RecallService feedHelper) {
        return new FeedRequestHook(feedHelper);
    }

    public AppInitializer provideAppLanguage(ActivityMonitor activityMonitor, LanguageSettings settings) {
        return new LanguageInitializer(activityMonitor,settings);
    }

    /**
     * AppEnvironment needs both the raw Context and the AppContext built by provideAppContext, so
     * this method depends on that one.
     */
    public AppConfig3 provideAppVersion(Context context,AppContext appContext){
        return new AppEnvironment(context,appContext);
    }

    public LocationService provideLocation(Context context, Retrofit retrofit){
        return new LocationManager(context,retrofit);
    }

    /**
     * Constructs nothing itself: the supplied LifecycleProvider chooses which AppLifecycle to
     * return for this context.
     */
    public AppLifecycle provideRuntime(Context context, AppLifecycle.LifecycleProvider provider) {
        return provider.provide(context);
    }

    /**
     * The class name is written out in full because the imported name MediaPreloader already
     * refers to the core interface this method returns. The preload-package class is the
     * implementation.
     */
    public static MediaPreloader provideIMediaPreloader(Context context, MediaDetailRepository repository, PreloadManager preloadManager) {
        return new com.ss.android.ugc.live.preload.MediaPreloader(context, repository, preloadManager);
    }

    public DeviceInfoProvider provideDeviceIdChangeMonitor() {
        return new DeviceIdProvider();
    }

    /**
     * AlertManager receives the AppContext twice, once unwrapped through getContext() as its first
     * argument and once whole. appContext must therefore be non-null here.
     */
    public AppStateListener provideAlertManager(AppContext appContext, FeedbackAlertConfig alertConfig, ActivityMonitor activityMonitor, FeedbackService alert, AppConfig3 appVersion, FeedDataManager feed) {
        return new AlertManager(appContext.getContext(), appContext, alertConfig, activityMonitor, alert, appVersion, feed);
    }

    /**
     * The four Lazy parameters are passed through unresolved, so ResponseHandler decides whether
     * and when the updater, login, config monitor and user center get created.
     */
    @SuppressWarnings("unchecked")
    public ApiHook provideApiHook(ActivityMonitor session, AppContext appContext, RecallService feedHelper, Lazy<AppUpdater> service, Lazy<ILogin> login, Lazy<ActivityMonitor> config, Lazy<IUserCenter> userCenter) {
        return new ResponseHandler(session, appContext, feedHelper, service, login, config, userCenter);
    }
}
