/*
 * Wraps AppModule.provideAppHook as a Dagger Factory, reachable through an instance made by create
 * or through the static proxy method. Outside a MossProxy redirect, both paths return the module's
 * new QueuedWorkHook and throw if the module returned null.
 */
package com.ss.android.ugc.live.app.bootstrap;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.app.mainprocess.hook.MainProcessHook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHookFactory implements Factory {
    /**
     * Passed to each MossProxy call in this class, so that a redirect can be looked up for each of
     * its methods.
     */
    public static IMoss changeQuickRedirect;
    private final AppModule module;

    public AppHookFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public MainProcessHook.BaseActivityHook get() {
        // A true MossProxy.iS returns the MossProxy.aD value without asking the module; otherwise
        // checkNotNull guards the module's result and throws with the Dagger message on null.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4219, new Class[0], MainProcessHook.BaseActivityHook.class) ? (MainProcessHook.BaseActivityHook) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4219, new Class[0], MainProcessHook.BaseActivityHook.class) : Preconditions.checkNotNull(this.module.provideAppHook(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppHookFactory create(AppModule module) {
        return MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 4220, new Class[]{AppModule.class}, AppHookFactory.class) ? (AppHookFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 4220, new Class[]{AppModule.class}, AppHookFactory.class) : new AppHookFactory(module);
    }

    public static MainProcessHook.BaseActivityHook proxyProvideAppHook(AppModule instance) {
        // Does the same lookup as get, but against a module the caller supplies, so no factory
        // instance is needed.
        return MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 4221, new Class[]{AppModule.class}, MainProcessHook.BaseActivityHook.class) ? (MainProcessHook.BaseActivityHook) MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 4221, new Class[]{AppModule.class}, MainProcessHook.BaseActivityHook.class) : Preconditions.checkNotNull(instance.provideAppHook(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
