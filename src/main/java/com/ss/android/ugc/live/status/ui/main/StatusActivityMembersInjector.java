/*
 * Dagger members injector for StatusActivity that fills four fields from four providers. The
 * base-class dependencies (fragment dispatching injector, view-model factory, block injector map)
 * are handed over through InjectableActivityMembersInjector as DoubleCheck.lazy wrappers, so each
 * provider is consulted only when that value is first read. StatusManager, in contrast, is fetched
 * eagerly during injection and assigned by injectStatusManager. create and the constructor take
 * the providers in the same order, and the Object overload casts to StatusActivity before
 * delegating.
 */
package com.ss.android.ugc.live.status.ui.main;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
import com.ss.android.ugc.live.status.StatusManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

public final class StatusActivityMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;
    /**
     * Fragment-typed DispatchingAndroidInjector provider, wrapped in a lazy handle at injection
     * time.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<StatusManager> statusManagerProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    @Override
    public void injectMembers(Object statusActivity) {
        // If MossProxy.iS accepts the call, MossProxy.aD handles it and no cast happens; otherwise
        // an argument that is not a StatusActivity fails with ClassCastException.
        if (MossProxy.iS(new Object[]{statusActivity}, this, changeQuickRedirect, false, 14029, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{statusActivity}, this, changeQuickRedirect, false, 14029, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        injectMembers((StatusActivity) statusActivity);
    }

    public StatusActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<StatusManager> statusManagerProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.blockInjectorsProvider = blockInjectorsProvider;
        this.statusManagerProvider = statusManagerProvider;
    }

    public static MembersInjector<StatusActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<StatusManager> statusManagerProvider) {
        if (MossProxy.iS(new Object[]{fragmentInjectorProvider, viewModelFactoryProvider, blockInjectorsProvider, statusManagerProvider}, null, changeQuickRedirect, true, 14027, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{fragmentInjectorProvider, viewModelFactoryProvider, blockInjectorsProvider, statusManagerProvider}, null, changeQuickRedirect, true, 14027, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        }
        // A new injector per create call; nothing is cached.
        MembersInjector<StatusActivity> injector = new StatusActivityMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, blockInjectorsProvider, statusManagerProvider);
        return injector;
    }

    public void injectMembers(StatusActivity statusActivity) {
        if (MossProxy.iS(new Object[]{statusActivity}, this, changeQuickRedirect, false, 14028, new Class[]{StatusActivity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{statusActivity}, this, changeQuickRedirect, false, 14028, new Class[]{StatusActivity.class}, Void.TYPE);
            return;
        }
        // DoubleCheck.lazy wraps each provider without calling it; the resulting Lazy calls get()
        // at most once, on its own first get(), and reuses that value afterwards.
        InjectableActivityMembersInjector.injectDispatchingAndroidInjector(statusActivity, DoubleCheck.lazy(this.fragmentInjectorProvider));
        InjectableActivityMembersInjector.injectViewModelFactory(statusActivity, DoubleCheck.lazy(this.viewModelFactoryProvider));
        InjectableActivityMembersInjector.injectBlockInjectors(statusActivity, DoubleCheck.lazy(this.blockInjectorsProvider));
        // Unlike the three above, StatusManager is resolved now, so a failing provider surfaces
        // during injection rather than at first use.
        injectStatusManager(statusActivity, this.statusManagerProvider.get());
    }

    /**
     * Direct field assignment; a null activity throws NullPointerException.
     */
    public static void injectStatusManager(StatusActivity statusActivity, StatusManager statusManager) {
        statusActivity.statusManager = statusManager;
    }
}
