package com.ss.android.ugc.live.detail.comment.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.comment.repository.CommentRemoteDataSource;
import com.ss.android.ugc.live.detail.comment.repository.CommentRepository2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Two providers of the same type feed provideRepository; only their field names and argument
 * position distinguish local from remote.
 */
public final class CommentRepositoryFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final Provider<CommentRemoteDataSource> localSourceProvider;
    private final CommentModule module;
    private final Provider<CommentRemoteDataSource> remoteSourceProvider;

    public CommentRepository2 getRepository() {
        // Order matters: the first provider's value goes to the first parameter, source, and the
        // second one to the second. The app component passes the remote source first and the
        // local one second. A null result throws NullPointerException with the message shown.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5254, new Class[0], CommentRepository2.class) ? (CommentRepository2) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5254, new Class[0], CommentRepository2.class) : Preconditions.checkNotNull(this.module.provideRepository(this.localSourceProvider.get(), this.remoteSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * create() passes the providers in constructor order; the app component gives remote, then
     * local, whatever the parameter names say.
     */
    public CommentRepositoryFactory(CommentModule module, Provider<CommentRemoteDataSource> localSourceProvider, Provider<CommentRemoteDataSource> remoteSourceProvider) {
        this.module = module;
        this.localSourceProvider = localSourceProvider;
        this.remoteSourceProvider = remoteSourceProvider;
    }

    public static CommentRepositoryFactory create(CommentModule module, Provider<CommentRemoteDataSource> localSourceProvider, Provider<CommentRemoteDataSource> remoteSourceProvider) {
        return MossProxy.iS(new Object[]{module, localSourceProvider, remoteSourceProvider}, null, changeQuickRedirect, true, 5255, new Class[]{CommentModule.class, Provider.class, Provider.class}, CommentRepositoryFactory.class) ? (CommentRepositoryFactory) MossProxy.aD(new Object[]{module, localSourceProvider, remoteSourceProvider}, null, changeQuickRedirect, true, 5255, new Class[]{CommentModule.class, Provider.class, Provider.class}, CommentRepositoryFactory.class) : new CommentRepositoryFactory(module, localSourceProvider, remoteSourceProvider);
    }

    /**
     * The caller must pass the remote source first and the local second; the types cannot catch a
     * swap.
     */
    public static CommentRepository2 proxyProvideRepository(CommentModule instance, CommentRemoteDataSource source, CommentRemoteDataSource remoteDataSource) {
        return MossProxy.iS(new Object[]{instance, source, remoteDataSource}, null, changeQuickRedirect, true, 5256, new Class[]{CommentModule.class, CommentRemoteDataSource.class, CommentRemoteDataSource.class}, CommentRepository2.class) ? (CommentRepository2) MossProxy.aD(new Object[]{instance, source, remoteDataSource}, null, changeQuickRedirect, true, 5256, new Class[]{CommentModule.class, CommentRemoteDataSource.class, CommentRemoteDataSource.class}, CommentRepository2.class) : Preconditions.checkNotNull(instance.provideRepository(source, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5257, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5257, new Class[0], Object.class) : getRepository();
    }
}
