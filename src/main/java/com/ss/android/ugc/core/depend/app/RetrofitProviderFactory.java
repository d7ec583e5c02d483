/*
 * Dagger factory that yields the Retrofit object from DefaultDependencyProvider.retrofit(). A
 * factory made by create keeps its provider in module, and get goes through getRetrofit. The
 * static proxyRetrofit calls retrofit() on the provider handed to it. Before running its own body,
 * each method calls MossProxy.iS with its arguments, its receiver and a per-method integer, and
 * returns MossProxy.aD's result when that check is true.
 */
package com.ss.android.ugc.core.depend.app;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitProviderFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * No Retrofit is stored here; every getRetrofit call goes back to this provider.
     */
    private final DefaultDependencyProvider module;

    public RetrofitProviderFactory(DefaultDependencyProvider module) {
        this.module = module;
    }

    public static RetrofitProviderFactory create(DefaultDependencyProvider module) {
        return MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 881, new Class[]{DefaultDependencyProvider.class}, RetrofitProviderFactory.class) ? (RetrofitProviderFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 881, new Class[]{DefaultDependencyProvider.class}, RetrofitProviderFactory.class) : new RetrofitProviderFactory(module);
    }

    public static Retrofit proxyRetrofit(DefaultDependencyProvider instance) {
        return MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 882, new Class[]{DefaultDependencyProvider.class}, Retrofit.class) ? (Retrofit) MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 882, new Class[]{DefaultDependencyProvider.class}, Retrofit.class) : Preconditions.checkNotNull(instance.retrofit(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public Retrofit getRetrofit() {
        // Throws NullPointerException instead of returning null when the provider yields no
        // Retrofit.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 880, new Class[0], Retrofit.class) ? (Retrofit) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 880, new Class[0], Retrofit.class) : Preconditions.checkNotNull(this.module.retrofit(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Untyped Dagger entry point; callers cast the result to Retrofit.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 883, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 883, new Class[0], Object.class) : getRetrofit();
    }
}
