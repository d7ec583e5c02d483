/*
 * Supplies the network-backed comment source to Dagger: get() calls getDataSource(), which takes a
 * CommentApi and an Application from their providers, in that order, and hands them to
 * CommentModule.provideRemoteCommentDataSource. A null result throws NullPointerException with the
 * given message, and nothing is cached between calls. Each method first calls MossProxy.iS and
 * returns MossProxy.aD's value whenever that check is true.
 */
package com.ss.android.ugc.live.detail.comment.di;

import android.app.Application;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.comment.api.CommentApi;
import com.ss.android.ugc.live.detail.comment.repository.CommentRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoteCommentDataSourceFactory implements Factory {
    /**
     * Static hook passed to each MossProxy call here; this class never assigns it.
     */
    public static IMoss changeQuickRedirect;
    private final Provider<CommentApi> apiProvider;
    private final Provider<Application> applicationProvider;
    private final CommentModule module;

    public CommentRemoteDataSource getDataSource() {
        // The API provider is called before the Application provider, matching the parameter order
        // of provideRemoteCommentDataSource.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5250, new Class[0], CommentRemoteDataSource.class) ? (CommentRemoteDataSource) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5250, new Class[0], CommentRemoteDataSource.class) : Preconditions.checkNotNull(this.module.provideRemoteCommentDataSource(this.apiProvider.get(), this.applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public RemoteCommentDataSourceFactory(CommentModule module, Provider<CommentApi> apiProvider, Provider<Application> applicationProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * The two Provider types differ, so a swapped pair of arguments fails to compile; the
     * constructor only stores them.
     */
    public static RemoteCommentDataSourceFactory create(CommentModule module, Provider<CommentApi> apiProvider, Provider<Application> applicationProvider) {
        return MossProxy.iS(new Object[]{module, apiProvider, applicationProvider}, null, changeQuickRedirect, true, 5251, new Class[]{CommentModule.class, Provider.class, Provider.class}, RemoteCommentDataSourceFactory.class) ? (RemoteCommentDataSourceFactory) MossProxy.aD(new Object[]{module, apiProvider, applicationProvider}, null, changeQuickRedirect, true, 5251, new Class[]{CommentModule.class, Provider.class, Provider.class}, RemoteCommentDataSourceFactory.class) : new RemoteCommentDataSourceFactory(module, apiProvider, applicationProvider);
    }

    /**
     * Skips both providers for callers that already hold the API and the Application, but still
     * rejects a null result.
     */
    public static CommentRemoteDataSource proxyProvideRemoteCommentDataSource(CommentModule instance, CommentApi api, Application application) {
        return MossProxy.iS(new Object[]{instance, api, application}, null, changeQuickRedirect, true, 5252, new Class[]{CommentModule.class, CommentApi.class, Application.class}, CommentRemoteDataSource.class) ? (CommentRemoteDataSource) MossProxy.aD(new Object[]{instance, api, application}, null, changeQuickRedirect, true, 5252, new Class[]{CommentModule.class, CommentApi.class, Application.class}, CommentRemoteDataSource.class) : Preconditions.checkNotNull(instance.provideRemoteCommentDataSource(api, application), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Factory is used raw here, so the source is returned as Object.
     */
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5253, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5253, new Class[0], Object.class) : getDataSource();
    }
}
