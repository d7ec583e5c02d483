/*
 * Supplies INoticeRepository instances. provideInstance() gets a NoticeApi and an IUserCenter from
 * its two providers and passes both to NoticeModule.provideNoticeRepository, and get() returns
 * that result. Nothing is cached here, so each get() goes back through the module and both
 * providers. create builds the provider, and proxyProvideNoticeRepository calls the module with
 * values already in hand. All methods check MossProxy before running their own body.
 */
package com.ss.android.ugc.live.notice.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.notice.api.NoticeApi;
import com.ss.android.ugc.live.notice.repository.INoticeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NoticeModuleNoticeRepositoryProvider implements Factory {
    public static IMoss changeQuickRedirect;
    private final NoticeModule module;
    private final Provider<NoticeApi> noticeApiProvider;
    private final Provider<IUserCenter> userCenterProvider;

    @Override
    public Object get() {
        // Returns Object because Factory is implemented as a raw type. Callers that want
        // INoticeRepository can call provideInstance directly and skip the cast.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10641, new Class[0], Object.class)) {
            return (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10641, new Class[0], Object.class);
        } else {
            return provideInstance();
        }
    }

    public INoticeRepository provideInstance() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10638, new Class[0], INoticeRepository.class)) {
            return (INoticeRepository) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10638, new Class[0], INoticeRepository.class);
        } else {
            // Java evaluates arguments left to right, so noticeApiProvider is asked before
            // userCenterProvider. A null repository from the module is turned into a
            // NullPointerException with the given message.
            return Preconditions.checkNotNull(this.module.provideNoticeRepository(this.noticeApiProvider.get(), this.userCenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public NoticeModuleNoticeRepositoryProvider(NoticeModule module, Provider<NoticeApi> noticeApiProvider, Provider<IUserCenter> userCenterProvider) {
        this.module = module;
        this.noticeApiProvider = noticeApiProvider;
        this.userCenterProvider = userCenterProvider;
    }

    /**
     * Stores the module and providers without checks. No NoticeApi or user center is requested
     * until get() runs.
     */
    public static NoticeModuleNoticeRepositoryProvider create(NoticeModule module, Provider<NoticeApi> noticeApiProvider, Provider<IUserCenter> userCenterProvider) {
        if (MossProxy.iS(new Object[]{module, noticeApiProvider, userCenterProvider}, null, changeQuickRedirect, true, 10639, new Class[]{NoticeModule.class, Provider.class, Provider.class}, NoticeModuleNoticeRepositoryProvider.class)) {
            return (NoticeModuleNoticeRepositoryProvider) MossProxy.aD(new Object[]{module, noticeApiProvider, userCenterProvider}, null, changeQuickRedirect, true, 10639, new Class[]{NoticeModule.class, Provider.class, Provider.class}, NoticeModuleNoticeRepositoryProvider.class);
        } else {
            return new NoticeModuleNoticeRepositoryProvider(module, noticeApiProvider, userCenterProvider);
        }
    }

    /**
     * Same module call and null rule as provideInstance, using the caller's NoticeApi and
     * IUserCenter instead of the providers.
     */
    public static INoticeRepository proxyProvideNoticeRepository(NoticeModule instance, NoticeApi noticeApi, IUserCenter userCenter) {
        if (MossProxy.iS(new Object[]{instance, noticeApi, userCenter}, null, changeQuickRedirect, true, 10640, new Class[]{NoticeModule.class, NoticeApi.class, IUserCenter.class}, INoticeRepository.class)) {
            return (INoticeRepository) MossProxy.aD(new Object[]{instance, noticeApi, userCenter}, null, changeQuickRedirect, true, 10640, new Class[]{NoticeModule.class, NoticeApi.class, IUserCenter.class}, INoticeRepository.class);
        } else {
            return Preconditions.checkNotNull(instance.provideNoticeRepository(noticeApi, userCenter), "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
