/*
 * Creates the notice-count ViewModel by giving a NoticeCountRepository, an IUserCenter and an
 * ActivityMonitor to MainModule.provideNoticeCountViewModel, and exposes the result only as a
 * ViewModel. It has the same shape as FollowRedpointViewModelFactory, with the notice repository
 * in place of the follow one. Dependencies stay behind Providers until get runs, while the static
 * proxy method accepts them already resolved. In create, get and the proxy method, MossProxy.iS
 * has the first say, and MossProxy.aD's value is returned when it answers true.
 */
package com.ss.android.ugc.live.main.di;

import android.arch.lifecycle.ViewModel;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.notice.redpoint.repository.NoticeCountRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NoticeCountViewModelFactory implements Factory<ViewModel> {
    // Hotfix hook: when a patch claims a method, MossProxy dispatches the call to it.
    public static IMoss changeQuickRedirect;
    private final Provider<ActivityMonitor> dependProvider;
    private final MainModule module;
    private final Provider<NoticeCountRepository> repositoryProvider;
    private final Provider<IUserCenter> userCenterProvider;

    @Override
    public ViewModel get() {
        // Resolution order is repository, user center, then monitor, matching the module method's
        // parameters. Any Provider failure stops before the module call, and a null ViewModel
        // throws NullPointerException.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9568, new Class[0], ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9568, new Class[0], ViewModel.class) : Preconditions.checkNotNull(this.module.provideNoticeCountViewModel(this.repositoryProvider.get(), this.userCenterProvider.get(), this.dependProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * provider, provider2 and provider3 map to the repository, user center and monitor; create
     * forwards them unchanged.
     */
    public NoticeCountViewModelFactory(MainModule module, Provider<NoticeCountRepository> provider, Provider<IUserCenter> provider2, Provider<ActivityMonitor> provider3) {
        this.module = module;
        this.repositoryProvider = provider;
        this.userCenterProvider = provider2;
        this.dependProvider = provider3;
    }

    public static NoticeCountViewModelFactory create(MainModule module, Provider<NoticeCountRepository> provider, Provider<IUserCenter> provider2, Provider<ActivityMonitor> provider3) {
        return MossProxy.iS(new Object[]{module, provider, provider2, provider3}, null, changeQuickRedirect, true, 9569, new Class[]{MainModule.class, Provider.class, Provider.class, Provider.class}, NoticeCountViewModelFactory.class) ? (NoticeCountViewModelFactory) MossProxy.aD(new Object[]{module, provider, provider2, provider3}, null, changeQuickRedirect, true, 9569, new Class[]{MainModule.class, Provider.class, Provider.class, Provider.class}, NoticeCountViewModelFactory.class) : new NoticeCountViewModelFactory(module, provider, provider2, provider3);
    }

    public static ViewModel proxyProvideNoticeCountViewModel(MainModule module, NoticeCountRepository repository, IUserCenter userCenterSingleton, ActivityMonitor dependImpl) {
        // The check is written as an if with an early return, yet the outcome matches the other
        // methods: aD's result on true, otherwise the module's non-null ViewModel.
        if (MossProxy.iS(new Object[]{module, repository, userCenterSingleton, dependImpl}, null, changeQuickRedirect, true, 9570, new Class[]{MainModule.class, NoticeCountRepository.class, IUserCenter.class, ActivityMonitor.class}, ViewModel.class)) {
            return (ViewModel) MossProxy.aD(new Object[]{module, repository, userCenterSingleton, dependImpl}, null, changeQuickRedirect, true, 9570, new Class[]{MainModule.class, NoticeCountRepository.class, IUserCenter.class, ActivityMonitor.class}, ViewModel.class);
        }
        // The caller owns the three arguments; nothing here checks them for null before the module
        // sees them.
        return Preconditions.checkNotNull(module.provideNoticeCountViewModel(repository, userCenterSingleton, dependImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
