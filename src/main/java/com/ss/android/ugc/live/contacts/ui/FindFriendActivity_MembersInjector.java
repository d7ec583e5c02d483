/*
 * Fills the dependency fields of a FindFriendActivity from six providers. create builds the
 * injector; injectMembers first hands three lazy wrappers to the shared base-activity injector,
 * then resolves the login, adapter, view-model factory and view-holder factory map at once and
 * writes them through the static inject helpers. Each public entry first asks MossProxy.iS whether
 * to divert the call; when it answers true, MossProxy.aD runs in its place and the normal body is
 * skipped. The provider fields are final and set once by the constructor, so one injector can fill
 * many activity instances.
 */
package com.ss.android.ugc.live.contacts.ui;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.contacts.adapter.FindFriendAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;

public final class FindFriendActivity_MembersInjector implements MembersInjector {
    /**
     * Static IMoss handle passed to every MossProxy check in this class; nothing in this class
     * assigns it.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Providers are kept unresolved, so building the injector creates no dependency; resolution
     * waits for injectMembers.
     */
    private final javax.inject.Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final javax.inject.Provider<Map<Class<? extends BlockInjector>, javax.inject.Provider<MembersInjector>>> blockInjectorsProvider;
    private final javax.inject.Provider<ILogin> loginProvider;
    private final javax.inject.Provider<FindFriendAdapter> adapterProvider;
    private final javax.inject.Provider<Map<Integer, javax.inject.Provider<ViewHolderFactory>>> viewholderFactoryProvider;

    /**
     * Stores the providers as given, with no null checks; a null provider only fails later, when
     * injectMembers wraps it or calls get on it.
     */
    public FindFriendActivity_MembersInjector(javax.inject.Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<Map<Class<? extends BlockInjector>, javax.inject.Provider<MembersInjector>>> blockInjectorsProvider, javax.inject.Provider<ILogin> loginProvider, javax.inject.Provider<FindFriendAdapter> adapterProvider, javax.inject.Provider<Map<Integer, javax.inject.Provider<ViewHolderFactory>>> viewholderFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.blockInjectorsProvider = blockInjectorsProvider;
        this.loginProvider = loginProvider;
        this.adapterProvider = adapterProvider;
        this.viewholderFactoryProvider = viewholderFactoryProvider;
    }

    /**
     * Works like the constructor unless MossProxy.iS diverts the call, in which case the object
     * from MossProxy.aD, cast to MembersInjector, is returned. Both calls receive the same
     * argument array and parameter-type array, so the diverted path sees exactly these six
     * providers.
     */
    public static MembersInjector<FindFriendActivity> create(javax.inject.Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<Map<Class<? extends BlockInjector>, javax.inject.Provider<MembersInjector>>> blockInjectorsProvider, javax.inject.Provider<ILogin> loginProvider, javax.inject.Provider<FindFriendAdapter> adapterProvider, javax.inject.Provider<Map<Integer, javax.inject.Provider<ViewHolderFactory>>> viewholderFactoryProvider) {
        if (MossProxy.iS(new Object[]{androidInjectorProvider, viewModelFactoryProvider, blockInjectorsProvider, loginProvider, adapterProvider, viewholderFactoryProvider}, null, changeQuickRedirect, true, 4694, new Class[]{javax.inject.Provider.class, javax.inject.Provider.class, javax.inject.Provider.class, javax.inject.Provider.class, javax.inject.Provider.class, javax.inject.Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{androidInjectorProvider, viewModelFactoryProvider, blockInjectorsProvider, loginProvider, adapterProvider, viewholderFactoryProvider}, null, changeQuickRedirect, true, 4694, new Class[]{javax.inject.Provider.class, javax.inject.Provider.class, javax.inject.Provider.class, javax.inject.Provider.class, javax.inject.Provider.class, javax.inject.Provider.class}, MembersInjector.class);
        } else {
            return new FindFriendActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, blockInjectorsProvider, loginProvider, adapterProvider, viewholderFactoryProvider);
        }
    }

    // Untyped entry point; delegates to the typed overload below.
    @Override
    public void injectMembers(Object instance) {
        // When diverted, the typed overload is never reached, so no field of instance is written
        // by this call.
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 4696, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 4696, new Class[]{Object.class}, void.class);
            return;
        }
        // Any argument that is not a FindFriendActivity fails this cast with ClassCastException
        // before a single member is set.
        injectMembers((FindFriendActivity) instance);
    }

    public void injectMembers(FindFriendActivity instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 4695, new Class[]{FindFriendActivity.class}, void.class)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 4695, new Class[]{FindFriendActivity.class}, void.class);
            return;
        }
        // Base-class members go first and are wrapped in DoubleCheck.lazy, so each wrapped
        // provider is asked at most once, on the first get of its Lazy, not during injection.
        InjectableActivityMembersInjector.injectDispatchingAndroidInjector(instance, DoubleCheck.lazy(androidInjectorProvider));
        InjectableActivityMembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
        InjectableActivityMembersInjector.injectBlockInjectors(instance, DoubleCheck.lazy(blockInjectorsProvider));
        // From here on each provider's get runs immediately, so any failure while building the
        // login, adapter, factory or map surfaces during injection.
        injectLoginImpl(instance, loginProvider.get());
        injectFindFriendAdapter(instance, adapterProvider.get());
        // viewModelFactoryProvider feeds both the lazy base field and this eager field, so it is
        // called here and may be called again when the lazy one is first read.
        injectFactory(instance, viewModelFactoryProvider.get());
        injectViewholderFactory(instance, viewholderFactoryProvider.get());
    }

    /**
     * Writes the activity's login field directly with no null check; a null instance throws
     * NullPointerException.
     */
    public static void injectLoginImpl(FindFriendActivity instance, ILogin loginImpl) {
        instance.login = loginImpl;
    }

    public static void injectFindFriendAdapter(FindFriendActivity instance, FindFriendAdapter findFriendAdapter) {
        instance.adapter = findFriendAdapter;
    }

    public static void injectFactory(FindFriendActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.factory = viewModelFactory;
    }

    /**
     * Stores the map itself; its values are still providers, so each ViewHolderFactory is built
     * only when the activity calls get on the entry for that Integer key.
     */
    public static void injectViewholderFactory(FindFriendActivity instance, Map<Integer, javax.inject.Provider<ViewHolderFactory>> viewholderFactory) {
        instance.viewHolderFactories = viewholderFactory;
    }
}
