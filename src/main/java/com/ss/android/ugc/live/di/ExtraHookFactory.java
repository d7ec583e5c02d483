/*
 * Creates an ExtraDataHook by giving AppModule.provideExtraHook a RecallService taken from a
 * provider, and throws if the module returns null. get() goes through its hook check to
 * getExtraHook(), which does its own check before the module call. create() and
 * proxyProvideExtraHook() are the static ways in. One wraps the constructor; the other runs the
 * module call for a caller that already holds a RecallService.
 */
package com.ss.android.ugc.live.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.network.hook.ExtraDataHook;
import com.ss.android.ugc.live.feed.recall.RecallService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExtraHookFactory implements Factory {
    // Hotfix hook: when MossProxy.iS accepts a call, MossProxy.aD handles it instead of the method body.
    public static IMoss changeQuickRedirect;
    private final AppModule module;
    /**
     * Named feedProvider but typed as a Provider of RecallService; the constructor stores its
     * provider argument here.
     */
    private final Provider<RecallService> feedProvider;

    public ExtraDataHook getExtraHook() {
        // The RecallService is requested anew on each call, so the hook is built from whatever
        // instance the provider returns at that moment.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7498, new Class[0], ExtraDataHook.class)) ? (ExtraDataHook) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7498, new Class[0], ExtraDataHook.class) : Preconditions.checkNotNull(this.module.provideExtraHook(this.feedProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7501, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7501, new Class[0], Object.class);
        }
        return getExtraHook();
    }

    public ExtraHookFactory(AppModule module, Provider<RecallService> provider) {
        this.module = module;
        this.feedProvider = provider;
    }

    public static ExtraHookFactory create(AppModule module, Provider<RecallService> provider) {
        return (MossProxy.iS(new Object[]{module, provider}, null, changeQuickRedirect, true, 7499, new Class[]{AppModule.class, Provider.class}, ExtraHookFactory.class)) ? (ExtraHookFactory) MossProxy.aD(new Object[]{module, provider}, null, changeQuickRedirect, true, 7499, new Class[]{AppModule.class, Provider.class}, ExtraHookFactory.class) : new ExtraHookFactory(module, provider);
    }

    public static ExtraDataHook proxyProvideExtraHook(AppModule module, RecallService feed) {
        // Same as getExtraHook() minus the provider step; the parameter feed is the RecallService.
        return (MossProxy.iS(new Object[]{module, feed}, null, changeQuickRedirect, true, 7500, new Class[]{AppModule.class, RecallService.class}, ExtraDataHook.class)) ? (ExtraDataHook) MossProxy.aD(new Object[]{module, feed}, null, changeQuickRedirect, true, 7500, new Class[]{AppModule.class, RecallService.class}, ExtraDataHook.class) : Preconditions.checkNotNull(module.provideExtraHook(feed), "Cannot return null from a non-@Nullable @Provides method");
    }
}
