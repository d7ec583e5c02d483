/*
 * Produces the FollowNewInfoApi object for the graph by handing the injected Retrofit to
 * MainModule.createFollowNewInfoApi. get() goes through getFollowNewInfoApi, which resolves
 * retrofitProvider on each call and rejects a null result. proxyProvideFollowNewInfoApi does the
 * same for a caller that already holds a Retrofit.
 */
package com.ss.android.ugc.live.main.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.main.redpoint.api.FollowNewInfoApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowNewInfoApiFactory implements Factory {
    // Hotfix hook: when a patch covers a method, the call is dispatched to the patch instead.
    public static IMoss changeQuickRedirect;
    private final MainModule module;
    /**
     * Resolved only inside getFollowNewInfoApi, not at construction, so creating this factory does
     * not ask for a Retrofit.
     */
    private final Provider<Retrofit> retrofitProvider;

    /**
     * Each call makes a fresh call to the module, which runs retrofit.create again. This class
     * keeps no result between calls.
     */
    public FollowNewInfoApi getFollowNewInfoApi() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9537, new Class[0], FollowNewInfoApi.class)) {
            return (FollowNewInfoApi) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9537, new Class[0], FollowNewInfoApi.class);
        } else {
            return Preconditions.checkNotNull(this.module.createFollowNewInfoApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9540, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9540, new Class[0], Object.class);
        }
        return getFollowNewInfoApi();
    }

    public FollowNewInfoApiFactory(MainModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static FollowNewInfoApiFactory create(MainModule module, Provider<Retrofit> retrofitProvider) {
        if (MossProxy.iS(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 9538, new Class[]{MainModule.class, Provider.class}, FollowNewInfoApiFactory.class)) {
            return (FollowNewInfoApiFactory) MossProxy.aD(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 9538, new Class[]{MainModule.class, Provider.class}, FollowNewInfoApiFactory.class);
        } else {
            return new FollowNewInfoApiFactory(module, retrofitProvider);
        }
    }

    /**
     * Both this method and getFollowNewInfoApi call createFollowNewInfoApi, which is
     * package-private. They compile only while this class and MainModule share a package.
     */
    public static FollowNewInfoApi proxyProvideFollowNewInfoApi(MainModule module, Retrofit retrofit) {
        if (MossProxy.iS(new Object[]{module, retrofit}, null, changeQuickRedirect, true, 9539, new Class[]{MainModule.class, Retrofit.class}, FollowNewInfoApi.class)) {
            return (FollowNewInfoApi) MossProxy.aD(new Object[]{module, retrofit}, null, changeQuickRedirect, true, 9539, new Class[]{MainModule.class, Retrofit.class}, FollowNewInfoApi.class);
        } else {
            return Preconditions.checkNotNull(module.createFollowNewInfoApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
