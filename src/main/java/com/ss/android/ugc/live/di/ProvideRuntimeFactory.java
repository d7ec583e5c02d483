/*
 * Supplies an AppLifecycle for Dagger's graph: getRuntime reads a Context and an
 * AppLifecycle.LifecycleProvider from their providers and passes both to provideRuntime on the
 * stored AppModule. get forwards there, and Preconditions.checkNotNull makes a null result throw
 * NullPointerException. create and the constructor only store the three dependencies, so nothing
 * is built until the first get. Every method first calls MossProxy.iS with changeQuickRedirect
 * and, when it returns true, returns MossProxy.aD's result instead of running its body.
 */
package com.ss.android.ugc.live.di;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.app.bootstrap.AppLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRuntimeFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final AppModule module;
    private final Provider<Context> contextProvider;
    /**
     * Yields the AppLifecycle.LifecycleProvider passed as provideRuntime's second argument, read
     * after the Context on every call.
     */
    private final Provider<AppLifecycle.LifecycleProvider> runtimeBuilderProvider;

    // Untyped Factory entry point; forwards to the typed getter.
    @Override
    public Object get() {
        // On true from MossProxy.iS this returns MossProxy.aD's value without passing through
        // getRuntime's null check.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7521, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7521, new Class[0], Object.class) : getRuntime();
    }

    public AppLifecycle getRuntime() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7518, new Class[0], AppLifecycle.class) ? (AppLifecycle) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7518, new Class[0], AppLifecycle.class) : Preconditions.checkNotNull(this.module.provideRuntime(this.contextProvider.get(), this.runtimeBuilderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * No null checks here; a null module or provider fails only when getRuntime first runs.
     */
    public ProvideRuntimeFactory(AppModule module, Provider<Context> contextProvider, Provider<AppLifecycle.LifecycleProvider> runtimeBuilderProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.runtimeBuilderProvider = runtimeBuilderProvider;
    }

    public static ProvideRuntimeFactory create(AppModule module, Provider<Context> contextProvider, Provider<AppLifecycle.LifecycleProvider> runtimeBuilderProvider) {
        return MossProxy.iS(new Object[]{module, contextProvider, runtimeBuilderProvider}, null, changeQuickRedirect, true, 7519, new Class[]{AppModule.class, Provider.class, Provider.class}, ProvideRuntimeFactory.class) ? (ProvideRuntimeFactory) MossProxy.aD(new Object[]{module, contextProvider, runtimeBuilderProvider}, null, changeQuickRedirect, true, 7519, new Class[]{AppModule.class, Provider.class, Provider.class}, ProvideRuntimeFactory.class) : new ProvideRuntimeFactory(module, contextProvider, runtimeBuilderProvider);
    }

    /**
     * Calls provideRuntime on the given module with caller-supplied arguments, bypassing
     * providers, under the same null check.
     */
    public static AppLifecycle proxyProvideRuntime(AppModule instance, Context context, AppLifecycle.LifecycleProvider runtimeBuilder) {
        return (AppLifecycle) (MossProxy.iS(new Object[]{instance, context, runtimeBuilder}, null, changeQuickRedirect, true, 7520, new Class[]{AppModule.class, Context.class, AppLifecycle.LifecycleProvider.class}, AppLifecycle.class) ? MossProxy.aD(new Object[]{instance, context, runtimeBuilder}, null, changeQuickRedirect, true, 7520, new Class[]{AppModule.class, Context.class, AppLifecycle.LifecycleProvider.class}, AppLifecycle.class) : Preconditions.checkNotNull(instance.provideRuntime(context, runtimeBuilder), "Cannot return null from a non-@Nullable @Provides method"));
    }
}
