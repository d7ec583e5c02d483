/*
 * Dagger members injector for StatusListFragment that fills four fields from four providers. The
 * base fields shared by fragments (user center, view-model factory, block injector map) go through
 * SupportFragmentMembersInjector's static helpers, then StatusManager goes through this class's
 * injectStatusManager. Every provider is read eagerly, once per injection, in that order; the
 * Object overload is the interface entry point and casts to StatusListFragment before delegating.
 */
package com.ss.android.ugc.live.status.ui.main;

import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.live.status.StatusManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class MainFragmentMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Map from block injector class to a provider of that block's injector, handed over whole to
     * injectBlockInjectors.
     */
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;
    private final Provider<StatusManager> statusManagerProvider;
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    @Override
    public void injectMembers(Object statusListFragment) {
        // When MossProxy.iS accepts the call, MossProxy.aD handles it and the cast below is
        // skipped; the same guard opens create and the typed injectMembers.
        if (MossProxy.iS(new Object[]{statusListFragment}, this, changeQuickRedirect, false, 14056, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{statusListFragment}, this, changeQuickRedirect, false, 14056, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        injectMembers((StatusListFragment) statusListFragment);
    }

    public MainFragmentMembersInjector(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<StatusManager> statusManagerProvider) {
        this.userCenterProvider = userCenterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.blockInjectorsProvider = blockInjectorsProvider;
        this.statusManagerProvider = statusManagerProvider;
    }

    /**
     * Unless redirected, builds a new injector on each call; nothing is cached.
     */
    public static MembersInjector<StatusListFragment> create(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<StatusManager> statusManagerProvider) {
        if (MossProxy.iS(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, statusManagerProvider}, null, changeQuickRedirect, true, 14054, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, statusManagerProvider}, null, changeQuickRedirect, true, 14054, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        }
        MembersInjector<StatusListFragment> injector = new MainFragmentMembersInjector(userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, statusManagerProvider);
        return injector;
    }

    public void injectMembers(StatusListFragment statusListFragment) {
        if (MossProxy.iS(new Object[]{statusListFragment}, this, changeQuickRedirect, false, 14055, new Class[]{StatusListFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{statusListFragment}, this, changeQuickRedirect, false, 14055, new Class[]{StatusListFragment.class}, Void.TYPE);
            return;
        }
        // Base-class fields are set before StatusManager, so providers are resolved in this fixed
        // order and an exception from one get() leaves the later fields unset.
        SupportFragmentMembersInjector.injectUserCenter(statusListFragment, this.userCenterProvider.get());
        SupportFragmentMembersInjector.injectViewModelFactory(statusListFragment, this.viewModelFactoryProvider.get());
        SupportFragmentMembersInjector.injectBlockInjectors(statusListFragment, this.blockInjectorsProvider.get());
        injectStatusManager(statusListFragment, this.statusManagerProvider.get());
    }

    /**
     * Plain field assignment, usable on its own to set only the StatusManager.
     */
    public static void injectStatusManager(StatusListFragment statusListFragment, StatusManager statusManager) {
        statusListFragment.statusManager = statusManager;
    }
}
