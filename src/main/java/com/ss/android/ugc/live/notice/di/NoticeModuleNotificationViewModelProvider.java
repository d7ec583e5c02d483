/*
 * Supplies the notification ViewModel, typed as the base ViewModel. provideInstance() gets an
 * INoticeRepository and an IUserCenter from its providers and passes them to
 * NoticeModule.provideNotificationViewModel, failing with a NullPointerException if that returns
 * null. get() returns the same result as Object. create makes the provider, and
 * proxyProvideNotificationViewModel runs the module call on supplied values. This class keeps no
 * instance between calls, and each method offers the call to MossProxy first.
 */
package com.ss.android.ugc.live.notice.di;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.notice.repository.INoticeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NoticeModuleNotificationViewModelProvider implements Factory {
    public static IMoss changeQuickRedirect;
    private final NoticeModule module;
    /**
     * Queried on each provideInstance call, before userCenterProvider.
     */
    private final Provider<INoticeRepository> noticeRepositoryProvider;
    private final Provider<IUserCenter> userCenterProvider;

    @Override
    public Object get() {
        // A MossProxy redirect here replaces provideInstance entirely, including its null check,
        // so the value returned is whatever aD yields.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10645, new Class[0], Object.class)) {
            return (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10645, new Class[0], Object.class);
        } else {
            return provideInstance();
        }
    }

    public ViewModel provideInstance() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10642, new Class[0], ViewModel.class)) {
            return (ViewModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10642, new Class[0], ViewModel.class);
        } else {
            // Example: with repository R and user center U, the local path gets new
            // NotificationViewModel(R, U) from the module and checks that it is non-null before
            // returning it.
            return Preconditions.checkNotNull(this.module.provideNotificationViewModel(this.noticeRepositoryProvider.get(), this.userCenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Stores the three references unchecked, so a null module only shows up when provideInstance
     * runs.
     */
    public NoticeModuleNotificationViewModelProvider(NoticeModule module, Provider<INoticeRepository> noticeRepositoryProvider, Provider<IUserCenter> userCenterProvider) {
        this.module = module;
        this.noticeRepositoryProvider = noticeRepositoryProvider;
        this.userCenterProvider = userCenterProvider;
    }

    public static NoticeModuleNotificationViewModelProvider create(NoticeModule module, Provider<INoticeRepository> noticeRepositoryProvider, Provider<IUserCenter> userCenterProvider) {
        if (MossProxy.iS(new Object[]{module, noticeRepositoryProvider, userCenterProvider}, null, changeQuickRedirect, true, 10643, new Class[]{NoticeModule.class, Provider.class, Provider.class}, NoticeModuleNotificationViewModelProvider.class)) {
            return (NoticeModuleNotificationViewModelProvider) MossProxy.aD(new Object[]{module, noticeRepositoryProvider, userCenterProvider}, null, changeQuickRedirect, true, 10643, new Class[]{NoticeModule.class, Provider.class, Provider.class}, NoticeModuleNotificationViewModelProvider.class);
        } else {
            return new NoticeModuleNotificationViewModelProvider(module, noticeRepositoryProvider, userCenterProvider);
        }
    }

    /**
     * Lets a caller build the ViewModel from its own repository and user center without going
     * through the providers. The null rule is the same.
     */
    public static ViewModel proxyProvideNotificationViewModel(NoticeModule instance, INoticeRepository noticeRepository, IUserCenter userCenter) {
        if (MossProxy.iS(new Object[]{instance, noticeRepository, userCenter}, null, changeQuickRedirect, true, 10644, new Class[]{NoticeModule.class, INoticeRepository.class, IUserCenter.class}, ViewModel.class)) {
            return (ViewModel) MossProxy.aD(new Object[]{instance, noticeRepository, userCenter}, null, changeQuickRedirect, true, 10644, new Class[]{NoticeModule.class, INoticeRepository.class, IUserCenter.class}, ViewModel.class);
        } else {
            return Preconditions.checkNotNull(instance.provideNotificationViewModel(noticeRepository, userCenter), "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
