/*
 * Dagger factory that supplies the ApiHook held by a DefaultDependencyProvider. create builds a
 * factory around a provider, and get reads module.apiHook() through getApiHook. proxyApiHook does
 * the same for a provider passed in directly. Every method first asks MossProxy.iS whether to
 * replace its body and, if so, returns MossProxy.aD's result instead.
 */
package com.ss.android.ugc.core.depend.app;

import com.bytedance.ies.api.ApiHook;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiHookFactory implements Factory {
    /**
     * Static and shared by all instances; it is passed to every MossProxy.iS and aD call in this
     * class.
     */
    public static IMoss changeQuickRedirect;
    private final DefaultDependencyProvider module;

    public ApiHookFactory(DefaultDependencyProvider module) {
        this.module = module;
    }

    public static ApiHookFactory create(DefaultDependencyProvider module) {
        return MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 849, new Class[]{DefaultDependencyProvider.class}, ApiHookFactory.class) ? (ApiHookFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 849, new Class[]{DefaultDependencyProvider.class}, ApiHookFactory.class) : new ApiHookFactory(module);
    }

    public static ApiHook proxyApiHook(DefaultDependencyProvider instance) {
        // Unlike getApiHook, this reads the given provider, not a stored module. A null apiHook()
        // makes Preconditions.checkNotNull throw NullPointerException.
        return MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 850, new Class[]{DefaultDependencyProvider.class}, ApiHook.class) ? (ApiHook) MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 850, new Class[]{DefaultDependencyProvider.class}, ApiHook.class) : Preconditions.checkNotNull(instance.apiHook(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ApiHook getApiHook() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 848, new Class[0], ApiHook.class) ? (ApiHook) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 848, new Class[0], ApiHook.class) : Preconditions.checkNotNull(this.module.apiHook(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Raw Factory entry point; it returns Object, so callers cast the result to ApiHook.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 851, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 851, new Class[0], Object.class) : getApiHook();
    }
}
