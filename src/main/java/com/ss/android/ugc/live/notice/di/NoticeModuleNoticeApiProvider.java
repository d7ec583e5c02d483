/*
 * Supplies NoticeApi instances. get() defers to provideInstance(), which takes a Retrofit from
 * retrofitProvider, passes it to NoticeModule.provideNoticeApi and rejects a null result. create
 * builds the provider, and proxyProvideNoticeApi makes the module call directly with a given
 * Retrofit. Each method first lets MossProxy take the call and runs its own body only when iS
 * returns false.
 */
package com.ss.android.ugc.live.notice.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.notice.api.NoticeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NoticeModuleNoticeApiProvider implements Factory {
    public static IMoss changeQuickRedirect;
    private final NoticeModule module;
    /**
     * Asked on every provideInstance call. This class keeps no copy of the Retrofit or of the api
     * built from it.
     */
    private final Provider<Retrofit> retrofitProvider;

    public NoticeApi provideInstance() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10634, new Class[0], NoticeApi.class)) {
            return (NoticeApi) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10634, new Class[0], NoticeApi.class);
        } else {
            // A null from provideNoticeApi becomes a NullPointerException with the given message
            // instead of a null api reaching the caller.
            return Preconditions.checkNotNull(this.module.provideNoticeApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10637, new Class[0], Object.class)) {
            return (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10637, new Class[0], Object.class);
        } else {
            return provideInstance();
        }
    }

    public NoticeModuleNoticeApiProvider(NoticeModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Only builds the object; no Retrofit is requested until get() or provideInstance() runs.
     */
    public static NoticeModuleNoticeApiProvider create(NoticeModule module, Provider<Retrofit> retrofitProvider) {
        if (MossProxy.iS(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 10635, new Class[]{NoticeModule.class, Provider.class}, NoticeModuleNoticeApiProvider.class)) {
            return (NoticeModuleNoticeApiProvider) MossProxy.aD(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 10635, new Class[]{NoticeModule.class, Provider.class}, NoticeModuleNoticeApiProvider.class);
        } else {
            return new NoticeModuleNoticeApiProvider(module, retrofitProvider);
        }
    }

    /**
     * Bypasses retrofitProvider entirely. On the local path the Retrofit passed in must be
     * non-null, since provideNoticeApi calls create on it.
     */
    public static NoticeApi proxyProvideNoticeApi(NoticeModule instance, Retrofit retrofit) {
        if (MossProxy.iS(new Object[]{instance, retrofit}, null, changeQuickRedirect, true, 10636, new Class[]{NoticeModule.class, Retrofit.class}, NoticeApi.class)) {
            return (NoticeApi) MossProxy.aD(new Object[]{instance, retrofit}, null, changeQuickRedirect, true, 10636, new Class[]{NoticeModule.class, Retrofit.class}, NoticeApi.class);
        } else {
            return Preconditions.checkNotNull(instance.provideNoticeApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
