/*
 * Turns a Retrofit instance into a NoticeCountApi through MainModule.provideNoticeCountApi. The
 * Retrofit comes from an injected Provider when get is used, or straight from the caller through
 * the static proxy method, and create builds the factory that get belongs to. create, get and the
 * proxy method each ask MossProxy.iS first, and a true answer returns MossProxy.aD's result.
 * Otherwise a null API from the module raises NullPointerException via checkNotNull.
 */
package com.ss.android.ugc.live.main.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.notice.redpoint.api.NoticeCountApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NoticeCountApiFactory implements Factory<NoticeCountApi> {
    // Hotfix hook: when a patch claims a method, MossProxy dispatches the call to it.
    public static IMoss changeQuickRedirect;
    private final MainModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NoticeCountApiFactory(MainModule module, Provider<Retrofit> provider) {
        this.module = module;
        this.retrofitProvider = provider;
    }

    public static NoticeCountApiFactory create(MainModule module, Provider<Retrofit> provider) {
        return MossProxy.iS(new Object[]{module, provider}, null, changeQuickRedirect, true, 9561, new Class[]{MainModule.class, Provider.class}, NoticeCountApiFactory.class) ? (NoticeCountApiFactory) MossProxy.aD(new Object[]{module, provider}, null, changeQuickRedirect, true, 9561, new Class[]{MainModule.class, Provider.class}, NoticeCountApiFactory.class) : new NoticeCountApiFactory(module, provider);
    }

    public static NoticeCountApi proxyProvideNoticeCountApi(MainModule module, Retrofit retrofit) {
        // Suits callers that already hold a Retrofit and a module; no factory object is created.
        return MossProxy.iS(new Object[]{module, retrofit}, null, changeQuickRedirect, true, 9562, new Class[]{MainModule.class, Retrofit.class}, NoticeCountApi.class) ? (NoticeCountApi) MossProxy.aD(new Object[]{module, retrofit}, null, changeQuickRedirect, true, 9562, new Class[]{MainModule.class, Retrofit.class}, NoticeCountApi.class) : Preconditions.checkNotNull(module.provideNoticeCountApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NoticeCountApi get() {
        // Retrofit is obtained on each get, so the API is built against whatever instance the
        // Provider returns at that moment.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9560, new Class[0], NoticeCountApi.class) ? (NoticeCountApi) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9560, new Class[0], NoticeCountApi.class) : Preconditions.checkNotNull(this.module.provideNoticeCountApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
