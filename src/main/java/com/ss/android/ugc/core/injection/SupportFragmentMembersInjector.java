/*
 * Dagger members injector for UserAwareSupportFragment that writes its user center, ViewModel
 * factory and block injector map. Unlike InjectableActivityMembersInjector, it calls get() on each
 * Provider during injection. As a result the objects exist as soon as injectMembers returns, and
 * the fields hold plain values rather than Lazy wrappers. The static inject methods each assign a
 * single field and can be used on their own; create and the constructor only store the providers.
 * Both injectMembers overloads and create first check MossProxy and return early when it diverts
 * the call.
 */
package com.ss.android.ugc.core.injection;

import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class SupportFragmentMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;

    /**
     * Interface entry point. Anything that is not a UserAwareSupportFragment throws
     * ClassCastException at the cast.
     */
    @Override
    public void injectMembers(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 1000, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 1000, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        injectMembers((UserAwareSupportFragment) obj);
    }

    public void injectMembers(UserAwareSupportFragment userAwareSupportFragment) {
        if (MossProxy.iS(new Object[]{userAwareSupportFragment}, this, changeQuickRedirect, false, 999, new Class[]{UserAwareSupportFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userAwareSupportFragment}, this, changeQuickRedirect, false, 999, new Class[]{UserAwareSupportFragment.class}, Void.TYPE);
            return;
        }
        // userCenter must be set before the fragment's onCreate, which subscribes to it. The three
        // get() calls run in this order, so a failing provider leaves the later fields unset.
        injectUserCenter(userAwareSupportFragment, this.userCenterProvider.get());
        injectViewModelFactory(userAwareSupportFragment, this.viewModelFactoryProvider.get());
        injectBlockInjectors(userAwareSupportFragment, this.blockInjectorsProvider.get());
    }

    public static void injectBlockInjectors(UserAwareSupportFragment userAwareSupportFragment, Map<Class<? extends BlockInjector>, Provider<MembersInjector>> map) {
        userAwareSupportFragment.blockInjectors = map;
    }

    /**
     * Direct write to the package-private field, with no null check.
     */
    public static void injectUserCenter(UserAwareSupportFragment userAwareSupportFragment, IUserCenter iUserCenter) {
        userAwareSupportFragment.userCenter = iUserCenter;
    }

    public static void injectViewModelFactory(UserAwareSupportFragment userAwareSupportFragment, ViewModelProvider.Factory viewModelFactory) {
        userAwareSupportFragment.viewModelFactory = viewModelFactory;
    }

    /**
     * Keeps the providers for the injector's lifetime. Each injectMembers call asks them again, so
     * whether fragments share instances depends on what the providers return.
     */
    public SupportFragmentMembersInjector(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider) {
        this.userCenterProvider = userCenterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.blockInjectorsProvider = blockInjectorsProvider;
    }

    /**
     * Returns a new injector on every call.
     */
    public static MembersInjector<UserAwareSupportFragment> create(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider) {
        if (MossProxy.iS(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider}, null, changeQuickRedirect, true, 998, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider}, null, changeQuickRedirect, true, 998, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        }
        return new SupportFragmentMembersInjector(userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider);
    }
}
