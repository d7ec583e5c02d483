/*
 * Supplies an AppLifecycle.LifecycleProvider that AppModule.createProvider builds from a map of
 * Integer keys to AppLifecycle providers. get forwards to getRuntimeProvider, which pulls the
 * current map from its provider and passes it to the module on each call.
 * proxyProvideRuntimeProvider makes the same createProvider call with a map given directly. Each
 * method except the constructor first checks MossProxy.iS under its own id and returns the
 * MossProxy.aD result instead when that is true.
 */
package com.ss.android.ugc.live.app.bootstrap;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RuntimeProviderFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final AppModule module;
    /**
     * A provider of the whole map; the AppLifecycle providers inside it are passed to the module
     * without being invoked here.
     */
    private final Provider<Map<Integer, Provider<AppLifecycle>>> runtimeProviders;

    public AppLifecycle.LifecycleProvider getRuntimeProvider() {
        // A null from createProvider throws NullPointerException with this message instead of
        // being returned.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4235, new Class[0], AppLifecycle.LifecycleProvider.class)?(AppLifecycle.LifecycleProvider)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4235, new Class[0], AppLifecycle.LifecycleProvider.class):Preconditions.checkNotNull(this.module.createProvider(this.runtimeProviders.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public RuntimeProviderFactory(AppModule module, Provider<Map<Integer, Provider<AppLifecycle>>> runtimeProviders) {
        this.module = module;
        this.runtimeProviders = runtimeProviders;
    }

    public static RuntimeProviderFactory create(AppModule module, Provider<Map<Integer, Provider<AppLifecycle>>> runtimeProviders) {
        return MossProxy.iS(new Object[]{module, runtimeProviders}, null, changeQuickRedirect, true, 4236, new Class[]{AppModule.class, Provider.class}, RuntimeProviderFactory.class)?(RuntimeProviderFactory)MossProxy.aD(new Object[]{module, runtimeProviders}, null, changeQuickRedirect, true, 4236, new Class[]{AppModule.class, Provider.class}, RuntimeProviderFactory.class):new RuntimeProviderFactory(module, runtimeProviders);
    }

    public static AppLifecycle.LifecycleProvider proxyProvideRuntimeProvider(AppModule instance, Map<Integer, Provider<AppLifecycle>> runtimeProvider) {
        // Takes a map that is already built, so no provider lookup happens on this path.
        return MossProxy.iS(new Object[]{instance, runtimeProvider}, null, changeQuickRedirect, true, 4237, new Class[]{AppModule.class, Map.class}, AppLifecycle.LifecycleProvider.class)?(AppLifecycle.LifecycleProvider)MossProxy.aD(new Object[]{instance, runtimeProvider}, null, changeQuickRedirect, true, 4237, new Class[]{AppModule.class, Map.class}, AppLifecycle.LifecycleProvider.class):Preconditions.checkNotNull(instance.createProvider(runtimeProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4238, new Class[0], Object.class)?(Object)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4238, new Class[0], Object.class):this.getRuntimeProvider();
    }
}
