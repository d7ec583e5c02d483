/*
 * Supplies the NotificationViewModelFactory. provideInstance() takes an INoticeRepository and an
 * IUserCenter from its providers, calls NoticeModule.notificationViewModelFactory with them and
 * rejects a null result, and get() returns the same as Object. It takes the same two inputs as the
 * notification ViewModel provider, so both can be fed from one repository provider. create builds
 * the provider object, and proxyNotificationViewModelFactory runs the module call on supplied
 * values. Each method checks MossProxy before its own body.
 */
package com.ss.android.ugc.live.notice.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.notice.repository.INoticeRepository;
import com.ss.android.ugc.live.notice.viewmodel.NotificationViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NoticeModuleViewModelFactoryProvider implements Factory {
    public static IMoss changeQuickRedirect;
    private final NoticeModule module;
    /**
     * Asked once per provideInstance call, before userCenterProvider, since Java evaluates
     * arguments left to right.
     */
    private final Provider<INoticeRepository> noticeRepositoryProvider;
    private final Provider<IUserCenter> userCenterProvider;

    @Override
    public Object get() {
        // If iS returns true, aD's value is returned directly, skipping provideInstance and its
        // null check.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10633, new Class[0], Object.class)) {
            return (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10633, new Class[0], Object.class);
        } else {
            return provideInstance();
        }
    }

    public NotificationViewModelFactory provideInstance() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10630, new Class[0], NotificationViewModelFactory.class)) {
            return (NotificationViewModelFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10630, new Class[0], NotificationViewModelFactory.class);
        } else {
            // Example: given repository R and user center U, the local path returns new
            // NotificationViewModelFactory(R, U) through the module. A null from the module throws
            // a NullPointerException with the given message.
            return Preconditions.checkNotNull(this.module.notificationViewModelFactory(this.noticeRepositoryProvider.get(), this.userCenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Stores the module and both providers without null checks; nothing is built until get() or
     * provideInstance() runs.
     */
    public NoticeModuleViewModelFactoryProvider(NoticeModule module, Provider<INoticeRepository> noticeRepositoryProvider, Provider<IUserCenter> userCenterProvider) {
        this.module = module;
        this.noticeRepositoryProvider = noticeRepositoryProvider;
        this.userCenterProvider = userCenterProvider;
    }

    public static NoticeModuleViewModelFactoryProvider create(NoticeModule module, Provider<INoticeRepository> noticeRepositoryProvider, Provider<IUserCenter> userCenterProvider) {
        // Static, so it passes null as the receiver and true as the flag to MossProxy, where
        // instance methods pass this and false.
        if (MossProxy.iS(new Object[]{module, noticeRepositoryProvider, userCenterProvider}, null, changeQuickRedirect, true, 10631, new Class[]{NoticeModule.class, Provider.class, Provider.class}, NoticeModuleViewModelFactoryProvider.class)) {
            return (NoticeModuleViewModelFactoryProvider) MossProxy.aD(new Object[]{module, noticeRepositoryProvider, userCenterProvider}, null, changeQuickRedirect, true, 10631, new Class[]{NoticeModule.class, Provider.class, Provider.class}, NoticeModuleViewModelFactoryProvider.class);
        } else {
            return new NoticeModuleViewModelFactoryProvider(module, noticeRepositoryProvider, userCenterProvider);
        }
    }

    public static NotificationViewModelFactory proxyNotificationViewModelFactory(NoticeModule instance, INoticeRepository noticeRepository, IUserCenter userCenter) {
        if (MossProxy.iS(new Object[]{instance, noticeRepository, userCenter}, null, changeQuickRedirect, true, 10632, new Class[]{NoticeModule.class, INoticeRepository.class, IUserCenter.class}, NotificationViewModelFactory.class)) {
            return (NotificationViewModelFactory) MossProxy.aD(new Object[]{instance, noticeRepository, userCenter}, null, changeQuickRedirect, true, 10632, new Class[]{NoticeModule.class, INoticeRepository.class, IUserCenter.class}, NotificationViewModelFactory.class);
        } else {
            // Bypasses both providers and calls the module method with exactly the caller's
            // repository and user center, under the same null rule.
            return Preconditions.checkNotNull(instance.notificationViewModelFactory(noticeRepository, userCenter), "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
