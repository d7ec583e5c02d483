/*
 * Supplies CommentApi to Dagger: get() calls getApi(), which takes a Retrofit from the provider,
 * passes it to CommentModule.provideApi, and throws NullPointerException with the given message if
 * the result is null. Every method first calls MossProxy.iS and, when that returns true, returns
 * MossProxy.aD's value instead of running its own body. No field keeps a built client, so each
 * get() asks the provider and provideApi again.
 */
package com.ss.android.ugc.live.detail.comment.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.detail.comment.api.CommentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentApiFactory implements Factory {
    /**
     * Static hook handed to every MossProxy call in this class; nothing here assigns it.
     */
    public static IMoss changeQuickRedirect;
    private final Provider<Retrofit> apiProvider;
    private final CommentModule module;

    public CommentApi getApi() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5242, new Class[0], CommentApi.class) ? (CommentApi) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5242, new Class[0], CommentApi.class) : Preconditions.checkNotNull(this.module.provideApi(this.apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public CommentApiFactory(CommentModule module, Provider<Retrofit> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * Builds the same object as the constructor, which only stores its arguments and does not
     * check them for null.
     */
    public static CommentApiFactory create(CommentModule module, Provider<Retrofit> apiProvider) {
        return MossProxy.iS(new Object[]{module, apiProvider}, null, changeQuickRedirect, true, 5243, new Class[]{CommentModule.class, Provider.class}, CommentApiFactory.class) ? (CommentApiFactory) MossProxy.aD(new Object[]{module, apiProvider}, null, changeQuickRedirect, true, 5243, new Class[]{CommentModule.class, Provider.class}, CommentApiFactory.class) : new CommentApiFactory(module, apiProvider);
    }

    /**
     * Static path for callers that already hold the module and the Retrofit instance; it skips the
     * provider but keeps the same null check.
     */
    public static CommentApi proxyProvideApi(CommentModule instance, Retrofit retrofit) {
        return MossProxy.iS(new Object[]{instance, retrofit}, null, changeQuickRedirect, true, 5244, new Class[]{CommentModule.class, Retrofit.class}, CommentApi.class) ? (CommentApi) MossProxy.aD(new Object[]{instance, retrofit}, null, changeQuickRedirect, true, 5244, new Class[]{CommentModule.class, Retrofit.class}, CommentApi.class) : Preconditions.checkNotNull(instance.provideApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Factory is used raw, so get() returns Object; the value is the CommentApi from getApi().
     */
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5245, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5245, new Class[0], Object.class) : getApi();
    }
}
