/*
 * Wraps a NoticeCountApi in a NoticeCountRepository through
 * MainModule.provideNoticeCountRepository. By type it sits in the middle of a chain: it consumes
 * the API type that NoticeCountApiFactory yields and produces the repository type that
 * NoticeCountViewModelFactory consumes. get reads the API Provider lazily, create builds the
 * factory, and the static proxy method makes the module call on an API the caller supplies.
 * MossProxy.iS is checked in each of those three before its own work.
 */
package com.ss.android.ugc.live.main.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.notice.redpoint.api.NoticeCountApi;
import com.ss.android.ugc.live.notice.redpoint.repository.NoticeCountRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NoticeCountRepositoryFactory implements Factory<NoticeCountRepository> {
    // Hotfix hook: when a patch claims a method, MossProxy dispatches the call to it.
    public static IMoss changeQuickRedirect;
    private final Provider<NoticeCountApi> noticeCountApiProvider;
    private final MainModule module;

    @Override
    public NoticeCountRepository get() {
        // The API Provider is read only here, not in the constructor, so building the factory does
        // not trigger API creation; a null repository makes checkNotNull throw.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9564, new Class[0], NoticeCountRepository.class) ? (NoticeCountRepository) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9564, new Class[0], NoticeCountRepository.class) : Preconditions.checkNotNull(this.module.provideNoticeCountRepository(this.noticeCountApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public NoticeCountRepositoryFactory(MainModule module, Provider<NoticeCountApi> provider) {
        this.module = module;
        this.noticeCountApiProvider = provider;
    }

    public static NoticeCountRepositoryFactory create(MainModule module, Provider<NoticeCountApi> provider) {
        // When iS is true, this returns aD's object instead of a new factory, so callers cannot
        // assume the result came from this constructor.
        return MossProxy.iS(new Object[]{module, provider}, null, changeQuickRedirect, true, 9565, new Class[]{MainModule.class, Provider.class}, NoticeCountRepositoryFactory.class) ? (NoticeCountRepositoryFactory) MossProxy.aD(new Object[]{module, provider}, null, changeQuickRedirect, true, 9565, new Class[]{MainModule.class, Provider.class}, NoticeCountRepositoryFactory.class) : new NoticeCountRepositoryFactory(module, provider);
    }

    public static NoticeCountRepository proxyProvideNoticeCountRepository(MainModule module, NoticeCountApi noticeCountApi) {
        return MossProxy.iS(new Object[]{module, noticeCountApi}, null, changeQuickRedirect, true, 9566, new Class[]{MainModule.class, NoticeCountApi.class}, NoticeCountRepository.class) ? (NoticeCountRepository) MossProxy.aD(new Object[]{module, noticeCountApi}, null, changeQuickRedirect, true, 9566, new Class[]{MainModule.class, NoticeCountApi.class}, NoticeCountRepository.class) : Preconditions.checkNotNull(module.provideNoticeCountRepository(noticeCountApi), "Cannot return null from a non-@Nullable @Provides method");
    }
}
