/*
 * Dagger members injector for UserAwareFragment, the dialog-fragment counterpart of
 * SupportFragmentMembersInjector. injectMembers fetches the user center, ViewModel factory and
 * block injector map from their providers immediately. It writes them to the fragment's fields
 * through the static inject methods, which can also be called alone. The constructor and create
 * only store providers. Both injectMembers overloads and create return early when MossProxy
 * diverts the call.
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

public final class UserAwareFragmentMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;

    /**
     * Untyped interface entry. A non-UserAwareFragment argument throws ClassCastException.
     */
    @Override
    public void injectMembers(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 994, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 994, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        injectMembers((UserAwareFragment) obj);
    }

    public void injectMembers(UserAwareFragment userAwareFragment) {
        if (MossProxy.iS(new Object[]{userAwareFragment}, this, changeQuickRedirect, false, 993, new Class[]{UserAwareFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userAwareFragment}, this, changeQuickRedirect, false, 993, new Class[]{UserAwareFragment.class}, Void.TYPE);
            return;
        }
        // Must run before the fragment's onCreate, which subscribes to userCenter. Providers are
        // called in this order, so if one throws, the fields after it stay null.
        injectUserCenter(userAwareFragment, this.userCenterProvider.get());
        injectViewModelFactory(userAwareFragment, this.viewModelFactoryProvider.get());
        injectBlockInjectors(userAwareFragment, this.blockInjectorsProvider.get());
    }

    public static void injectBlockInjectors(UserAwareFragment userAwareFragment, Map<Class<? extends BlockInjector>, Provider<MembersInjector>> map) {
        userAwareFragment.blockInjectors = map;
    }

    /**
     * userCenter is package-private, so only code in this package, such as this method, can set
     * it.
     */
    public static void injectUserCenter(UserAwareFragment userAwareFragment, IUserCenter iUserCenter) {
        userAwareFragment.userCenter = iUserCenter;
    }

    /**
     * Overwrites any earlier factory, with no null check.
     */
    public static void injectViewModelFactory(UserAwareFragment userAwareFragment, ViewModelProvider.Factory viewModelFactory) {
        userAwareFragment.viewModelFactory = viewModelFactory;
    }

    /**
     * Each injectMembers call asks these providers again, so whether fragments share instances
     * depends on what the providers return.
     */
    public UserAwareFragmentMembersInjector(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider) {
        this.userCenterProvider = userCenterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.blockInjectorsProvider = blockInjectorsProvider;
    }

    /**
     * Returns a new injector per call, which keeps the given providers.
     */
    public static MembersInjector<UserAwareFragment> create(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider) {
        if (MossProxy.iS(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider}, null, changeQuickRedirect, true, 992, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider}, null, changeQuickRedirect, true, 992, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        }
        return new UserAwareFragmentMembersInjector(userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider);
    }
}
