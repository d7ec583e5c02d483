/*
 * Supplies a ViewModel for search by asking a held MainModule instance to build it from an
 * IUserCenter. The IUserCenter is pulled from a provider on each request. create and the
 * constructor only store the module and provider, get hands off to provideInstance, and
 * proxyProvideSearchViewModel builds from an IUserCenter the caller already holds. Each method
 * first checks MossProxy.iS and returns MossProxy.aD's value instead when it says true.
 */
package com.ss.android.ugc.live.main.di;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchViewModelFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Unlike a static module method, provideSearchViewModel is called on this stored instance, so
     * a null module fails only when a ViewModel is first requested.
     */
    private final MainModule module;
    private final Provider<IUserCenter> userCenterProvider;

    public ViewModel provideInstance() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9576, new Class[0], ViewModel.class)) {
            return (ViewModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9576, new Class[0], ViewModel.class);
        } else {
            // Preconditions.checkNotNull turns a null ViewModel into a NullPointerException, so
            // callers never see null on this path.
            return Preconditions.checkNotNull(this.module.provideSearchViewModel(this.userCenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static SearchViewModelFactory create(MainModule module, Provider<IUserCenter> userCenterProvider) {
        return MossProxy.iS(new Object[]{module, userCenterProvider}, null, changeQuickRedirect, true, 9577, new Class[]{MainModule.class, Provider.class}, SearchViewModelFactory.class) ? (SearchViewModelFactory) MossProxy.aD(new Object[]{module, userCenterProvider}, null, changeQuickRedirect, true, 9577, new Class[]{MainModule.class, Provider.class}, SearchViewModelFactory.class) : new SearchViewModelFactory(module, userCenterProvider);
    }

    public static ViewModel proxyProvideSearchViewModel(MainModule module, IUserCenter userCenter) {
        // Same null rule as provideInstance, but the module is supplied per call rather than the
        // stored one.
        return MossProxy.iS(new Object[]{module, userCenter}, null, changeQuickRedirect, true, 9578, new Class[]{MainModule.class, IUserCenter.class}, ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[]{module, userCenter}, null, changeQuickRedirect, true, 9578, new Class[]{MainModule.class, IUserCenter.class}, ViewModel.class) : Preconditions.checkNotNull(module.provideSearchViewModel(userCenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // The raw Factory get returns Object; callers cast it to ViewModel.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9579, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9579, new Class[0], Object.class) : this.provideInstance();
    }

    public SearchViewModelFactory(MainModule module, Provider<IUserCenter> userCenterProvider) {
        this.module = module;
        this.userCenterProvider = userCenterProvider;
    }
}
