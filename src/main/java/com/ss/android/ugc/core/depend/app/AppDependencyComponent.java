/*
 * Lists the app-level objects exposed on top of the Dependencies contract: network pieces
 * (ApiHook, Dns, ExtraDataHook), the Application and AppContext, the updater, the media preloader
 * and the scheme router. The factories in this package supply several of these types from
 * DefaultDependencyProvider.
 */
package com.ss.android.ugc.core.depend.app;

import android.app.Application;

import com.bytedance.ies.api.ApiHook;
import com.ss.android.common.AppContext;
import com.ss.android.ugc.core.depend.download.AppUpdater;
import com.ss.android.ugc.core.depend.preload.MediaPreloader;
import com.ss.android.ugc.core.di.Dependencies;
import com.ss.android.ugc.core.network.hook.ExtraDataHook;
import com.ss.android.ugc.core.route.SchemeRouter;

import okhttp3.Dns;

public interface AppDependencyComponent extends Dependencies {
    ApiHook apiHook();

    AppContext appContext();

    AppUpdater appUpdater();

    Application application();

    Dns dns();

    ExtraDataHook extraHook();

    MediaPreloader mediaPreloader();

    SchemeRouter schemaKit();
}
