/*
 * Supplies app-wide objects (Application, Context, AppContext, Retrofit, Gson, the HTTP client,
 * hooks and the activity monitor) for the dependency graph. The factories in this package call its
 * accessors and null-check the results. No accessor caches anything: every call repeats the
 * MossProxy check and then calls DependencyHolder.binding(AppServiceProvider.class) again. Each
 * result is therefore whatever the current binding returns at that moment.
 */
package com.ss.android.ugc.core.depend.app;

import android.app.Application;
import android.content.Context;

import com.bytedance.ies.api.ApiHook;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.google.gson.Gson;
import com.ss.android.common.AppContext;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.download.AppUpdater;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.di.Dependencies;
import com.ss.android.ugc.core.network.hook.ExtraDataHook;
import com.ss.android.ugc.core.retrofit.RetrofitFactory;
import com.ss.android.ugc.core.route.SchemeRouter;
import com.ss.di.provider.AppServiceProvider;

// Each accessor runs an installed patch if there is one, otherwise it delegates to the bound AppServiceProvider.
public class DefaultDependencyProvider implements Dependencies {
    /**
     * Read by each accessor's MossProxy.iS and aD call. Because it is static, one value governs
     * all instances of this class.
     */
    public static IMoss changeQuickRedirect;

    public Application application() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 832, new Class[0], Application.class) ? (Application) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 832, new Class[0], Application.class) : DependencyHolder.binding(AppServiceProvider.class).application();
    }

    @Override
    public Context context() {
        // context() and application() are fetched separately from the binding; nothing in this
        // class ties one to the other.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 833, new Class[0], Context.class) ? (Context) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 833, new Class[0], Context.class) : DependencyHolder.binding(AppServiceProvider.class).context();
    }

    public AppContext appContext() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 842, new Class[0], AppContext.class) ? (AppContext) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 842, new Class[0], AppContext.class) : DependencyHolder.binding(AppServiceProvider.class).appContext();
    }

    public AppUpdater appUpdater() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 843, new Class[0], AppUpdater.class) ? (AppUpdater) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 843, new Class[0], AppUpdater.class) : DependencyHolder.binding(AppServiceProvider.class).appUpdater();
    }

    @Override
    public Retrofit retrofit() {
        // Returns the bound Retrofit directly. RetrofitProviderFactory wraps this call and rejects
        // null, but direct callers receive a null unchecked.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 835, new Class[0], Retrofit.class) ? (Retrofit) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 835, new Class[0], Retrofit.class) : DependencyHolder.binding(AppServiceProvider.class).retrofit();
    }

    @Override
    public Gson gson() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 836, new Class[0], Gson.class) ? (Gson) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 836, new Class[0], Gson.class) : DependencyHolder.binding(AppServiceProvider.class).gson();
    }

    public ApiHook apiHook() {
        // ApiHookFactory is the wrapper that null-checks this value. extraHook and schemaKit below
        // have no such wrapper in this package.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 839, new Class[0], ApiHook.class) ? (ApiHook) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 839, new Class[0], ApiHook.class) : DependencyHolder.binding(AppServiceProvider.class).apiHook();
    }

    @Override
    public HttpRequester httpClient() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 834, new Class[0], HttpRequester.class) ? (HttpRequester) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 834, new Class[0], HttpRequester.class) : DependencyHolder.binding(AppServiceProvider.class).httpClient();
    }

    public ExtraDataHook extraHook() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 840, new Class[0], ExtraDataHook.class) ? (ExtraDataHook) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 840, new Class[0], ExtraDataHook.class) : DependencyHolder.binding(AppServiceProvider.class).extraHook();
    }

    public SchemeRouter schemaKit() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 841, new Class[0], SchemeRouter.class) ? (SchemeRouter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 841, new Class[0], SchemeRouter.class) : DependencyHolder.binding(AppServiceProvider.class).schemaKit();
    }

    @Override
    public ActivityMonitor activityMonitor() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 838, new Class[0], ActivityMonitor.class) ? (ActivityMonitor) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 838, new Class[0], ActivityMonitor.class) : DependencyHolder.binding(AppServiceProvider.class).activityMonitor();
    }

    @Override
    public RetrofitFactory retrofitFactory() {
        // retrofitFactory sits beside retrofit(). Both come from the same binding, and this class
        // builds neither itself.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 837, new Class[0], RetrofitFactory.class) ? (RetrofitFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 837, new Class[0], RetrofitFactory.class) : DependencyHolder.binding(AppServiceProvider.class).retrofitFactory();
    }
}
