/*
 * Fills the injectable fields of StatusDetailFragment from five Providers. create builds the
 * injector. injectMembers takes one value from each provider, passes the user center, ViewModel
 * factory and block injector map to the shared SupportFragmentMembersInjector helpers, and then
 * sets playerManager and statusManager through the two static methods here. The Object overload
 * casts and forwards, so any other type throws ClassCastException. Each non-static method, and
 * create, first checks MossProxy.iS and returns MossProxy.aD's result instead when it is true.
 */
package com.ss.android.ugc.live.status.ui.detail;

import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.live.status.StatusManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class DetailUserMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    private final Provider<IUserCenter> userCenter;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    /**
     * A map from BlockInjector subclasses to Providers of their MembersInjector, handed to the
     * fragment unchanged.
     */
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors;
    private final Provider<PlayerListeners> playerManager;
    private final Provider<StatusManager> statusManager;

    public DetailUserMembersInjector(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<PlayerListeners> playerManagerProvider, Provider<StatusManager> statusManagerProvider) {
        this.userCenter = userCenterProvider;
        this.viewModelFactory = viewModelFactoryProvider;
        this.blockInjectors = blockInjectorsProvider;
        this.playerManager = playerManagerProvider;
        this.statusManager = statusManagerProvider;
    }

    public void injectMembers(StatusDetailFragment fragment) {
        if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 13975, new Class[]{StatusDetailFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 13975, new Class[]{StatusDetailFragment.class}, Void.TYPE);
        } else {
            // All five values are fetched with get at injection time, not wrapped lazily, so each
            // injection gets whatever the providers return at that moment. The fields shared with
            // other fragments are set before the ones specific to this fragment.
            SupportFragmentMembersInjector.injectUserCenter(fragment, this.userCenter.get());
            SupportFragmentMembersInjector.injectViewModelFactory(fragment, this.viewModelFactory.get());
            SupportFragmentMembersInjector.injectBlockInjectors(fragment, this.blockInjectors.get());
            injectPlayerManager(fragment, this.playerManager.get());
            injectStatusManager(fragment, this.statusManager.get());
        }
    }

    public static MembersInjector<StatusDetailFragment> create(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<PlayerListeners> playerManagerProvider, Provider<StatusManager> statusManagerProvider) {
        return MossProxy.iS(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, playerManagerProvider, statusManagerProvider}, (Object)null, changeQuickRedirect, true, 13974, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, playerManagerProvider, statusManagerProvider}, (Object)null, changeQuickRedirect, true, 13974, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) : new DetailUserMembersInjector(userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, playerManagerProvider, statusManagerProvider);
    }

    /**
     * Assigns the field directly, so StatusDetailFragment.playerManager must stay accessible from
     * this package and assignable from PlayerListeners.
     */
    public static void injectPlayerManager(StatusDetailFragment instance, PlayerListeners playerManager) {
        instance.playerManager = playerManager;
    }

    /**
     * Direct assignment as well; statusManager on the fragment must stay accessible from this
     * package.
     */
    public static void injectStatusManager(StatusDetailFragment instance, StatusManager statusManager) {
        instance.statusManager = statusManager;
    }

    /**
     * This entry point is what Dagger calls through the raw MembersInjector interface; it only
     * casts and forwards to the typed overload.
     */
    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 13976, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 13976, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.injectMembers((StatusDetailFragment)instance);
        }
    }
}
