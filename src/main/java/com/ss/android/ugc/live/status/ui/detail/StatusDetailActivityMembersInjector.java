/*
 * Fills the injectable fields of StatusDetailActivity from five Providers. Unlike the fragment
 * injector, the dispatching fragment injector, ViewModel factory and block injector map are passed
 * as Lazy wrappers from DoubleCheck.lazy, so each provider is called only when the activity first
 * reads that value, and the result is then reused. Player listeners and the status manager are
 * fetched at once and written straight into the activity's fields. The Object overload casts and
 * forwards, and every method except the two static setters first defers to MossProxy.aD when
 * MossProxy.iS returns true.
 */
package com.ss.android.ugc.live.status.ui.detail;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.live.status.StatusManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

public final class StatusDetailActivityMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Provides the injector the activity hands to its fragments; it is only wrapped, never called,
     * during injection.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors;
    private final Provider<PlayerListeners> playerManagerProvider;
    private final Provider<StatusManager> statusManagerProvider;

    public StatusDetailActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<PlayerListeners> playerManagerProvider, Provider<StatusManager> statusManagerProvider) {
        this.dispatchingInjector = dispatchingInjectorProvider;
        this.viewModelFactory = viewModelFactoryProvider;
        this.blockInjectors = blockInjectorsProvider;
        this.playerManagerProvider = playerManagerProvider;
        this.statusManagerProvider = statusManagerProvider;
    }

    /**
     * The three base-class values are set before the two activity fields, and none of them are
     * read here, so the lazy providers are not called yet.
     */
    public void injectMembers(StatusDetailActivity instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 13928, new Class[]{StatusDetailActivity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 13928, new Class[]{StatusDetailActivity.class}, Void.TYPE);
        } else {
            // DoubleCheck.lazy returns a Dagger Lazy that calls the provider on its first get and
            // returns the cached instance on later calls, even across threads.
            InjectableActivityMembersInjector.injectDispatchingAndroidInjector(instance, DoubleCheck.lazy(this.dispatchingInjector));
            InjectableActivityMembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(this.viewModelFactory));
            InjectableActivityMembersInjector.injectBlockInjectors(instance, DoubleCheck.lazy(this.blockInjectors));
            // Fetched eagerly, so a failure in these two providers surfaces at injection time,
            // while failures in the lazy ones appear only on first use.
            injectPlayerManager(instance, this.playerManagerProvider.get());
            injectStatusManager(instance, this.statusManagerProvider.get());
        }
    }

    /**
     * Returns the typed MembersInjector interface. Callers depend only on that interface, so this
     * class can be swapped without touching them.
     */
    public static MembersInjector<StatusDetailActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<PlayerListeners> playerManagerProvider, Provider<StatusManager> statusManagerProvider) {
        return MossProxy.iS(new Object[]{dispatchingInjectorProvider, viewModelFactoryProvider, blockInjectorsProvider, playerManagerProvider, statusManagerProvider}, (Object)null, changeQuickRedirect, true, 13927, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[]{dispatchingInjectorProvider, viewModelFactoryProvider, blockInjectorsProvider, playerManagerProvider, statusManagerProvider}, (Object)null, changeQuickRedirect, true, 13927, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) : new StatusDetailActivityMembersInjector(dispatchingInjectorProvider, viewModelFactoryProvider, blockInjectorsProvider, playerManagerProvider, statusManagerProvider);
    }

    /**
     * Writes the activity field directly, so StatusDetailActivity.playerManager must stay
     * accessible from this package and accept a PlayerListeners value.
     */
    public static void injectPlayerManager(StatusDetailActivity instance, PlayerListeners playerManager) {
        instance.playerManager = playerManager;
    }

    /**
     * Same direct assignment for statusManager; the field must stay accessible from this package.
     */
    public static void injectStatusManager(StatusDetailActivity instance, StatusManager statusManager) {
        instance.statusManager = statusManager;
    }

    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 13929, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 13929, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.injectMembers((StatusDetailActivity)instance);
        }
    }
}
