/*
 * Fills AtFriendActivity's injected fields from Dagger providers. The untyped injectMembers casts
 * and forwards to the typed one. That method hands the three base-class providers to
 * InjectableActivityMembersInjector as lazy wrappers, then pulls the adapter and view-model
 * factory at once into the activity's own fields. The view-model factory provider is read twice:
 * lazily for the base class and eagerly for viewModelFactory2. Instances come from the static
 * create method.
 */
package com.ss.android.ugc.live.at;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
import com.ss.android.ugc.live.at.adapter.AtFriendAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

/**
 * Each provider is fixed at construction, and the same injector can fill any number of activities.
 */
public final class AtFriendActivityMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorMap;
    private final Provider<AtFriendAdapter> adapterProvider;

    @Override
    public void injectMembers(Object o) {
        if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 4264, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 4264, new Class[]{Object.class}, Void.TYPE);
        } else {
            injectMembers((AtFriendActivity) o);
        }
    }

    public void injectMembers(AtFriendActivity instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 4263, new Class[]{AtFriendActivity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 4263, new Class[]{AtFriendActivity.class}, Void.TYPE);
        } else {
            // DoubleCheck.lazy defers each provider call until the first get and caches that
            // value, so these base fields cost nothing until used.
            InjectableActivityMembersInjector.injectDispatchingAndroidInjector(instance, DoubleCheck.lazy(this.dispatchingInjector));
            InjectableActivityMembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(this.viewModelFactory));
            InjectableActivityMembersInjector.injectBlockInjectors(instance, DoubleCheck.lazy(this.blockInjectorMap));
            // Unlike the base fields, these two are resolved immediately, so a failing provider
            // fails during injection rather than on first use.
            injectAtFriendAdapter(instance, this.adapterProvider.get());
            injectFactory(instance, this.viewModelFactory.get());
        }
    }

    /**
     * Writes the package-private field directly. No null check is made, so a null adapter fails
     * later in initViewModel.
     */
    public static void injectAtFriendAdapter(AtFriendActivity instance, AtFriendAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * Stores the factory that initViewModel passes to ViewModelProviders.
     */
    public static void injectFactory(AtFriendActivity instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory2 = factory;
    }

    public AtFriendActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorMap, Provider<AtFriendAdapter> adapterProvider) {
        this.dispatchingInjector = dispatchingInjector;
        this.viewModelFactory = viewModelFactory;
        this.blockInjectorMap = blockInjectorMap;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Returns the Moss replacement's result when one is active, and otherwise a new injector
     * around the four providers.
     */
    public static MembersInjector<AtFriendActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorMap, Provider<AtFriendAdapter> adapterProvider) {
        return MossProxy.iS(new Object[]{dispatchingInjector, viewModelFactory, blockInjectorMap, adapterProvider}, null, changeQuickRedirect, true, 4262, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) ? (MembersInjector) MossProxy.aD(new Object[]{dispatchingInjector, viewModelFactory, blockInjectorMap, adapterProvider}, null, changeQuickRedirect, true, 4262, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) : new AtFriendActivityMembersInjector(dispatchingInjector, viewModelFactory, blockInjectorMap, adapterProvider);
    }
}
