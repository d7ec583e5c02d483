/*
 * Fills a FollowListFragment's dependencies from five javax.inject Providers, following Dagger's
 * MembersInjector contract. create builds an injector whose constructor takes the providers in a
 * fixed order. injectMembers first hands the user center, view-model factory and block-injector
 * map to SupportFragmentMembersInjector, then writes the fragment's own view-model factory, user
 * center and adapter fields. The static inject helpers each set one field without needing an
 * injector. Both injectMembers overloads and create first call MossProxy.iS; when it returns true,
 * the same arguments go to MossProxy.aD and the normal body is skipped.
 */
package com.ss.android.ugc.live.notice.ui;

import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.live.notice.viewmodel.FollowListViewModelFactory;

import java.util.Map;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FollowListFragment_MembersInjector implements MembersInjector {
    /**
     * Passed into every MossProxy call in this class; nothing here assigns it.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Providers are stored unqueried; get() is called again on every injectMembers call, so
     * injecting twice fetches values twice rather than reusing earlier ones.
     */
    private final Provider<UserFollowAdapter> userFollowAdapterProvider;
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<FollowListViewModelFactory> followListViewModelFactoryProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;

    /**
     * Bridges Dagger's raw signature by casting to FollowListFragment, so any other type throws
     * ClassCastException on the normal path.
     */
    @Override
    public void injectMembers(Object instance) {
        if (!MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 10727, new Class[]{Object.class}, Void.TYPE)) {
            injectMembers((FollowListFragment) instance);
        } else {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 10727, new Class[]{Object.class}, Void.TYPE);
        }
    }

    /**
     * Base-class members are set before the fragment's own fields, and userCenterProvider.get() is
     * called once for each of those two steps.
     */
    public void injectMembers(FollowListFragment fragment) {
        if (!MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 10726, new Class[]{FollowListFragment.class}, Void.TYPE)) {
            SupportFragmentMembersInjector.injectUserCenter(fragment, this.userCenterProvider.get());
            SupportFragmentMembersInjector.injectViewModelFactory(fragment, this.viewModelFactoryProvider.get());
            SupportFragmentMembersInjector.injectBlockInjectors(fragment, this.blockInjectorsProvider.get());
            fragment.viewModelFactory = (FollowListViewModelFactory)this.followListViewModelFactoryProvider.get();
            fragment.userCenter = (IUserCenter)this.userCenterProvider.get();
            fragment.adapter = (UserFollowAdapter)this.userFollowAdapterProvider.get();
        } else {
            MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 10726, new Class[]{FollowListFragment.class}, Void.TYPE);
        }
    }

    /**
     * Parameter order differs from the field declaration order; create passes its arguments in
     * this constructor's order, so both must change together.
     */
    public FollowListFragment_MembersInjector(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<FollowListViewModelFactory> followListViewModelFactoryProvider, Provider<UserFollowAdapter> userFollowAdapterProvider) {
        this.userCenterProvider = userCenterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.blockInjectorsProvider = blockInjectorsProvider;
        this.followListViewModelFactoryProvider = followListViewModelFactoryProvider;
        this.userFollowAdapterProvider = userFollowAdapterProvider;
    }

    /**
     * Static factory: MossProxy gets a null target and true in place of the false used by instance
     * methods; the result is either a new injector or aD's return cast to MembersInjector.
     */
    public static MembersInjector<FollowListFragment> create(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<FollowListViewModelFactory> followListViewModelFactoryProvider, Provider<UserFollowAdapter> userFollowAdapterProvider) {
        return !MossProxy.iS(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, followListViewModelFactoryProvider, userFollowAdapterProvider}, (Object)null, changeQuickRedirect, true, 10725, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) ? new FollowListFragment_MembersInjector(userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, followListViewModelFactoryProvider, userFollowAdapterProvider) : (MembersInjector)MossProxy.aD(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, followListViewModelFactoryProvider, userFollowAdapterProvider}, (Object)null, changeQuickRedirect, true, 10725, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    }

    /**
     * These static helpers write a single field directly, skipping MossProxy and the base-class
     * members set by injectMembers.
     */
    public static void injectFollowListViewModelFactory(FollowListFragment instance, FollowListViewModelFactory factory) {
        instance.viewModelFactory = factory;
    }

    public static void injectUserCenter(FollowListFragment instance, IUserCenter factory) {
        instance.userCenter = factory;
    }

    public static void injectUserFollowAdapter(FollowListFragment instance, UserFollowAdapter adapter) {
        instance.adapter = adapter;
    }
}
