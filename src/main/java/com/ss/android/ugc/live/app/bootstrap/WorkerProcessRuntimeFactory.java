/*
 * Builds WorkerProcessRuntime instances for the dependency graph in two steps. First the six
 * services are passed to the WorkerProcessRuntime constructor, then the TaskScheduler is written
 * into its field through WorkerProcessRuntimeMembersInjector.injectInitializationManager. get
 * forwards to getWorkerProcessRuntime, which does both steps with values from the seven providers
 * and, when no redirect applies, builds a new instance on each call. newWorkerProcessRuntime does
 * only the constructor step, leaving the caller to inject the scheduler before onCreate. Each
 * method except the constructor first checks MossProxy.iS under its own id and returns the
 * MossProxy.aD result when that is true.
 */
package com.ss.android.ugc.live.app.bootstrap;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.ies.api.ApiHook;
import com.ss.android.common.AppSettings;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.push.PushInitializer;
import com.ss.android.ugc.live.app.launch.LaunchHook;
import com.ss.android.ugc.live.app.initialization.TaskScheduler;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WorkerProcessRuntimeFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final Provider<HttpRequester> httpClient;
    private final Provider<AppSettings> appSettings;
    private final Provider<ApiHook> bytedanceApi;
    private final Provider<PushInitializer> pushInitializer;
    private final Provider<LaunchHook> launchHook;
    private final Provider<LocationService> locationService;
    /**
     * Not a constructor argument of WorkerProcessRuntime; its value is used only for the field
     * injection after construction.
     */
    private final Provider<TaskScheduler> initializationManager;

    @Override
    public Object get() {
        // Untyped Factory entry; with no redirect it returns getWorkerProcessRuntime's result,
        // which makes its own redirect check.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4243, new Class[0], Object.class)?(Object)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4243, new Class[0], Object.class):this.getWorkerProcessRuntime();
    }

    public WorkerProcessRuntime getWorkerProcessRuntime() {
        WorkerProcessRuntime instance;
        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4240, new Class[0], WorkerProcessRuntime.class)) {
            // A redirected instance is returned as it is, and the injection step below is skipped
            // for it.
            instance = (WorkerProcessRuntime)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4240, new Class[0], WorkerProcessRuntime.class);
        } else {
            // Each provider is read once, in constructor-argument order, on every call.
            instance = new WorkerProcessRuntime(this.httpClient.get(), this.appSettings.get(), this.bytedanceApi.get(), this.pushInitializer.get(), this.launchHook.get(), this.locationService.get());
            // Must come after construction and before onCreate, since onCreate calls straight into
            // this scheduler.
            WorkerProcessRuntimeMembersInjector.injectInitializationManager(instance, this.initializationManager.get());
        }

        return instance;
    }

    public static WorkerProcessRuntime newWorkerProcessRuntime(HttpRequester httpClient, AppSettings appSettings, ApiHook bytedanceApi, PushInitializer pushInitializer, LaunchHook launchHook, LocationService locationService) {
        // Leaves initializationManager unassigned, so the caller has to inject the scheduler, for
        // example through WorkerProcessRuntimeMembersInjector, before calling onCreate.
        return MossProxy.iS(new Object[]{httpClient, appSettings, bytedanceApi, pushInitializer, launchHook, locationService}, null, changeQuickRedirect, true, 4242, new Class[]{HttpRequester.class, AppSettings.class, ApiHook.class, PushInitializer.class, LaunchHook.class, LocationService.class}, WorkerProcessRuntime.class)?(WorkerProcessRuntime)MossProxy.aD(new Object[]{httpClient, appSettings, bytedanceApi, pushInitializer, launchHook, locationService}, null, changeQuickRedirect, true, 4242, new Class[]{HttpRequester.class, AppSettings.class, ApiHook.class, PushInitializer.class, LaunchHook.class, LocationService.class}, WorkerProcessRuntime.class):new WorkerProcessRuntime(httpClient, appSettings, bytedanceApi, pushInitializer, launchHook, locationService);
    }

    /**
     * Only stores the providers; no dependency is resolved until an instance is requested.
     */
    public WorkerProcessRuntimeFactory(Provider<HttpRequester> httpClient, Provider<AppSettings> appSettings, Provider<ApiHook> bytedanceApi, Provider<PushInitializer> pushInitializer, Provider<LaunchHook> launchHook, Provider<LocationService> locationService, Provider<TaskScheduler> initializationManager) {
        this.httpClient = httpClient;
        this.appSettings = appSettings;
        this.bytedanceApi = bytedanceApi;
        this.pushInitializer = pushInitializer;
        this.launchHook = launchHook;
        this.locationService = locationService;
        this.initializationManager = initializationManager;
    }

    public static WorkerProcessRuntimeFactory create(Provider<HttpRequester> httpClient, Provider<AppSettings> appSettings, Provider<ApiHook> bytedanceApi, Provider<PushInitializer> pushInitializer, Provider<LaunchHook> launchHook, Provider<LocationService> locationService, Provider<TaskScheduler> initializationManager) {
        // Same as calling the constructor when no redirect applies.
        return MossProxy.iS(new Object[]{httpClient, appSettings, bytedanceApi, pushInitializer, launchHook, locationService, initializationManager}, null, changeQuickRedirect, true, 4241, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, WorkerProcessRuntimeFactory.class)?(WorkerProcessRuntimeFactory)MossProxy.aD(new Object[]{httpClient, appSettings, bytedanceApi, pushInitializer, launchHook, locationService, initializationManager}, null, changeQuickRedirect, true, 4241, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, WorkerProcessRuntimeFactory.class):new WorkerProcessRuntimeFactory(httpClient, appSettings, bytedanceApi, pushInitializer, launchHook, locationService, initializationManager);
    }
}
