/*
 * Supplies the local comment source to Dagger: get() calls getDataSource(), which takes the
 * Application from its provider and passes it to CommentModule.provideLocalCommentDataSource. It
 * throws NullPointerException with the given message on a null result. The value is typed as
 * CommentRemoteDataSource, the same type the network source has. Every method first calls
 * MossProxy.iS and returns MossProxy.aD's value when that check is true.
 */
package com.ss.android.ugc.live.detail.comment.di;

import android.app.Application;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.comment.repository.CommentRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalCommentDataSourceFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final Provider<Application> applicationProvider;
    private final CommentModule module;

    /**
     * No field caches the source, so each call reads the provider again and asks the module again.
     */
    public CommentRemoteDataSource getDataSource() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5246, new Class[0], CommentRemoteDataSource.class) ? (CommentRemoteDataSource) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5246, new Class[0], CommentRemoteDataSource.class) : Preconditions.checkNotNull(this.module.provideLocalCommentDataSource(this.applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public LocalCommentDataSourceFactory(CommentModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Same result as the constructor, which stores both arguments without null checks.
     */
    public static LocalCommentDataSourceFactory create(CommentModule module, Provider<Application> applicationProvider) {
        return MossProxy.iS(new Object[]{module, applicationProvider}, null, changeQuickRedirect, true, 5247, new Class[]{CommentModule.class, Provider.class}, LocalCommentDataSourceFactory.class) ? (LocalCommentDataSourceFactory) MossProxy.aD(new Object[]{module, applicationProvider}, null, changeQuickRedirect, true, 5247, new Class[]{CommentModule.class, Provider.class}, LocalCommentDataSourceFactory.class) : new LocalCommentDataSourceFactory(module, applicationProvider);
    }

    /**
     * Takes the Application directly instead of through a provider; the null check on the result
     * still applies.
     */
    public static CommentRemoteDataSource proxyProvideLocalCommentDataSource(CommentModule instance, Application application) {
        return MossProxy.iS(new Object[]{instance, application}, null, changeQuickRedirect, true, 5248, new Class[]{CommentModule.class, Application.class}, CommentRemoteDataSource.class) ? (CommentRemoteDataSource) MossProxy.aD(new Object[]{instance, application}, null, changeQuickRedirect, true, 5248, new Class[]{CommentModule.class, Application.class}, CommentRemoteDataSource.class) : Preconditions.checkNotNull(instance.provideLocalCommentDataSource(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Factory is used raw, so the data source is returned as Object.
     */
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5249, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5249, new Class[0], Object.class) : getDataSource();
    }
}
