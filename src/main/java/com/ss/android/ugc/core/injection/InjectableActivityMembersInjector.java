/*
 * Dagger members injector that fills InjectableActivity's three Lazy fields. create or the
 * constructor stores three Providers; injectMembers wraps each in DoubleCheck.lazy and writes it
 * through the static inject methods, which can also be called alone to set one field. A new Lazy
 * is made on each injectMembers call, so each activity instance gets its own cached objects, and
 * no Provider's get() runs during injection itself. Both injectMembers overloads and create first
 * check MossProxy and return early when it diverts the call.
 */
package com.ss.android.ugc.core.injection;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

public final class InjectableActivityMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;

    /**
     * Untyped entry from the MembersInjector interface. It casts to InjectableActivity, so any
     * other object throws ClassCastException.
     */
    @Override
    public void injectMembers(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 987, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 987, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        injectMembers((InjectableActivity) obj);
    }

    public void injectMembers(InjectableActivity injectableActivity) {
        if (MossProxy.iS(new Object[]{injectableActivity}, this, changeQuickRedirect, false, 986, new Class[]{InjectableActivity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{injectableActivity}, this, changeQuickRedirect, false, 986, new Class[]{InjectableActivity.class}, Void.TYPE);
            return;
        }
        // DoubleCheck.lazy defers provider.get() to the activity's first getter call and then
        // returns that same instance on every later call, even across threads.
        injectDispatchingAndroidInjector(injectableActivity, DoubleCheck.lazy(this.fragmentInjectorProvider));
        injectViewModelFactory(injectableActivity, DoubleCheck.lazy(this.viewModelFactoryProvider));
        injectBlockInjectors(injectableActivity, DoubleCheck.lazy(this.blockInjectorsProvider));
    }

    /**
     * Plain field assignment with no null check. A null Lazy makes the activity's matching getter
     * throw NullPointerException.
     */
    public static void injectBlockInjectors(InjectableActivity injectableActivity, Lazy<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors) {
        injectableActivity.blockInjectors = blockInjectors;
    }

    public static void injectDispatchingAndroidInjector(InjectableActivity injectableActivity, Lazy<DispatchingAndroidInjector<Fragment>> supportFragmentInjector) {
        injectableActivity.supportFragmentInjector = supportFragmentInjector;
    }

    /**
     * Replaces any earlier value, so calling it after injectMembers overrides the Lazy set there.
     */
    public static void injectViewModelFactory(InjectableActivity injectableActivity, Lazy<ViewModelProvider.Factory> viewModelFactory) {
        injectableActivity.viewModelFactory = viewModelFactory;
    }

    /**
     * Only stores the providers; nothing is fetched here.
     */
    public InjectableActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.blockInjectorsProvider = blockInjectorsProvider;
    }

    /**
     * Returns a fresh injector on each call, which keeps references to the three providers for its
     * whole lifetime.
     */
    public static MembersInjector<InjectableActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider) {
        if (MossProxy.iS(new Object[]{fragmentInjectorProvider, viewModelFactoryProvider, blockInjectorsProvider}, null, changeQuickRedirect, true, 985, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{fragmentInjectorProvider, viewModelFactoryProvider, blockInjectorsProvider}, null, changeQuickRedirect, true, 985, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        }
        return new InjectableActivityMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, blockInjectorsProvider);
    }
}
