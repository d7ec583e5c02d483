/*
 * Injects an InviteFriendActivity. The base activity members get lazy wrappers of the fragment
 * injector, view-model factory and block-injector map, and the view-model factory and friend
 * adapter are then resolved at once and stored in viewModelFactory6 and friendListAdapter. create
 * and both injectMembers overloads first ask MossProxy.iS whether to divert; on true, MossProxy.aD
 * runs instead and the normal body is skipped. The four providers are final and reused for each
 * activity this injector fills.
 */
package com.ss.android.ugc.live.contacts.ui;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
import com.ss.android.ugc.live.contacts.adapter.FriendAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;

public final class InviteFriendActivity_MembersInjector implements MembersInjector {
    /**
     * Static handle passed to each MossProxy check here; never assigned in this class.
     */
    public static IMoss changeQuickRedirect;
    private final javax.inject.Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final javax.inject.Provider<Map<Class<? extends BlockInjector>, javax.inject.Provider<MembersInjector>>> blockInjectorsProvider;
    private final javax.inject.Provider<FriendAdapter> adapterProvider;

    /**
     * Keeps the four providers unresolved; no dependency is built until injectMembers runs.
     */
    public InviteFriendActivity_MembersInjector(javax.inject.Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<Map<Class<? extends BlockInjector>, javax.inject.Provider<MembersInjector>>> blockInjectorsProvider, javax.inject.Provider<FriendAdapter> adapterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.blockInjectorsProvider = blockInjectorsProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Returns a new injector unless MossProxy.iS diverts the call, in which case the result of
     * MossProxy.aD is cast to MembersInjector and returned; both calls get the same four
     * providers.
     */
    public static MembersInjector<InviteFriendActivity> create(javax.inject.Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<Map<Class<? extends BlockInjector>, javax.inject.Provider<MembersInjector>>> blockInjectorsProvider, javax.inject.Provider<FriendAdapter> adapterProvider) {
        if (MossProxy.iS(new Object[]{androidInjectorProvider, viewModelFactoryProvider, blockInjectorsProvider, adapterProvider}, null, changeQuickRedirect, true, 4713, new Class[]{javax.inject.Provider.class, javax.inject.Provider.class, javax.inject.Provider.class, javax.inject.Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{androidInjectorProvider, viewModelFactoryProvider, blockInjectorsProvider, adapterProvider}, null, changeQuickRedirect, true, 4713, new Class[]{javax.inject.Provider.class, javax.inject.Provider.class, javax.inject.Provider.class, javax.inject.Provider.class}, MembersInjector.class);
        } else {
            return new InviteFriendActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, blockInjectorsProvider, adapterProvider);
        }
    }

    // Untyped entry point; delegates to the typed overload below.
    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 4715, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 4715, new Class[]{Object.class}, void.class);
            return;
        }
        // An argument that is not an InviteFriendActivity fails here with ClassCastException
        // before any member is written.
        injectMembers((InviteFriendActivity) instance);
    }

    public void injectMembers(InviteFriendActivity instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 4714, new Class[]{InviteFriendActivity.class}, void.class)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 4714, new Class[]{InviteFriendActivity.class}, void.class);
            return;
        }
        // Lazy wrappers call their provider at most once, on first get, so these base fields cost
        // nothing until read.
        InjectableActivityMembersInjector.injectDispatchingAndroidInjector(instance, DoubleCheck.lazy(androidInjectorProvider));
        InjectableActivityMembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
        InjectableActivityMembersInjector.injectBlockInjectors(instance, DoubleCheck.lazy(blockInjectorsProvider));
        // Eager fetch from the same factory provider already wrapped lazily above; it is called
        // now and may be called again when the lazy one is read.
        injectFactory(instance, viewModelFactoryProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    public static void injectFactory(InviteFriendActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory6 = viewModelFactory;
    }

    /**
     * Writes friendListAdapter with no null check; a null instance throws NullPointerException.
     */
    public static void injectAdapter(InviteFriendActivity instance, FriendAdapter friendListAdapter) {
        instance.friendListAdapter = friendListAdapter;
    }
}
