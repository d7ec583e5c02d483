/*
 * Dagger factory that hands out the AppContext from a DefaultDependencyProvider. create wraps a
 * provider, and get delegates to getAppContext, which calls module.appContext(). The static
 * proxyAppContext calls appContext() on a provider given as an argument. Each method returns
 * MossProxy.aD's result when MossProxy.iS says so, and only otherwise runs its own body.
 */
package com.ss.android.ugc.core.depend.app;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.AppContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContextFactory implements Factory {
    /**
     * Static and shared by all instances; every MossProxy call in this class receives it.
     */
    public static IMoss changeQuickRedirect;
    private final DefaultDependencyProvider module;

    public AppContextFactory(DefaultDependencyProvider module) {
        this.module = module;
    }

    public static AppContextFactory create(DefaultDependencyProvider module) {
        return MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 853, new Class[]{DefaultDependencyProvider.class}, AppContextFactory.class) ? (AppContextFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 853, new Class[]{DefaultDependencyProvider.class}, AppContextFactory.class) : new AppContextFactory(module);
    }

    public static AppContext proxyAppContext(DefaultDependencyProvider instance) {
        // checkNotNull turns a null from appContext() into a NullPointerException, so this path
        // does not hand null to callers.
        return MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 854, new Class[]{DefaultDependencyProvider.class}, AppContext.class) ? (AppContext) MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 854, new Class[]{DefaultDependencyProvider.class}, AppContext.class) : Preconditions.checkNotNull(instance.appContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public AppContext getAppContext() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 852, new Class[0], AppContext.class) ? (AppContext) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 852, new Class[0], AppContext.class) : Preconditions.checkNotNull(this.module.appContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Dagger's untyped entry point; the caller casts the Object back to AppContext.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 855, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 855, new Class[0], Object.class) : getAppContext();
    }
}
