/*
 * Runs application start-up for a worker process on top of AppDelegate. The six services go to the
 * AppDelegate constructor, while the TaskScheduler field is filled in after construction by
 * WorkerProcessRuntimeMembersInjector. onCreate runs the base start-up and then drives the
 * scheduler through init(false), onApplicationCreate and onApplicationPostCreate, in that order.
 */
package com.ss.android.ugc.live.app.bootstrap;

import android.app.Application;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.ies.api.ApiHook;
import com.ss.android.common.AppSettings;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.push.PushInitializer;
import com.ss.android.ugc.live.app.launch.LaunchHook;
import com.ss.android.ugc.live.app.initialization.TaskScheduler;

public class WorkerProcessRuntime extends AppDelegate {
    public static IMoss changeQuickRedirect;
    /**
     * Package-private so the members injector can assign it. It must be set before onCreate runs,
     * because onCreate dereferences it.
     */
    TaskScheduler initializationManager;

    public WorkerProcessRuntime(HttpRequester httpRequester, AppSettings appSettings, ApiHook bytedanceApi, PushInitializer pushInitializer, LaunchHook launchHook, LocationService locationService) {
        super(httpRequester, appSettings, bytedanceApi, pushInitializer, launchHook, locationService);
    }

    @Override
    public void onCreate(Application app) {
        if(MossProxy.iS(new Object[]{app}, this, changeQuickRedirect, false, 4239, new Class[]{Application.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{app}, this, changeQuickRedirect, false, 4239, new Class[]{Application.class}, Void.TYPE);
        } else {
            // The base start-up finishes before any scheduler step starts.
            super.onCreate(app);
            this.initializationManager.init(false);
            this.initializationManager.onApplicationCreate();
            this.initializationManager.onApplicationPostCreate();
        }
    }

    /**
     * Empty override: AppDelegate's tearDown is not called, and nothing set up by onCreate is
     * undone.
     */
    @Override
    public void tearDown() {
    }

    // Runs super methods on behalf of patch code, selected by the hash of the method key.
    private Object proxySuper97f9(String name, Object[] args) {
        switch (name.hashCode()) {
            case -1461760458:
                super.onCreate((Application) args[0]);
                break;
            default:
                break;
        }
        return null;
    }
}
