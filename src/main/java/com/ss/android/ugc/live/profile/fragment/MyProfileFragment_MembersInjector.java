/*
 * Fills the dependency fields of the profile fragment from four providers. create builds the
 * injector. The typed injectMembers first sets the base-class fields through
 * SupportFragmentMembersInjector and then sets the fragment's own userCenter and antiSpamManager
 * through the static setters below. The untyped injectMembers casts and delegates, so passing
 * anything but a MyProfileFragment throws ClassCastException. Injection has to finish before
 * onCreate, which uses antiSpamManager, and before onCreateView, which uses userCenter.
 */
package com.ss.android.ugc.live.profile.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.antispam.AntiSpamService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;

import java.util.Map;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProfileFragment_MembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Supplies the map from block injector class to member-injector provider; this map is passed
     * to the base class only.
     */
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;
    private final Provider<AntiSpamService> antiSpamProvider;
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Argument order is user center, view-model factory, block injectors and anti-spam; create
     * takes the same order and passes it through unchanged.
     */
    public MyProfileFragment_MembersInjector(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<AntiSpamService> antiSpamProvider) {
        this.userCenterProvider = userCenterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.blockInjectorsProvider = blockInjectorsProvider;
        this.antiSpamProvider = antiSpamProvider;
    }

    public static MembersInjector<MyProfileFragment> create(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<AntiSpamService> antiSpamProvider) {
        return MossProxy.iS(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, antiSpamProvider}, null, changeQuickRedirect, true, 11969, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) ? (MembersInjector) MossProxy.aD(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, antiSpamProvider}, null, changeQuickRedirect, true, 11969, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) : new MyProfileFragment_MembersInjector(userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, antiSpamProvider);
    }

    public void injectMembers(MyProfileFragment instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 11970, new Class[]{MyProfileFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 11970, new Class[]{MyProfileFragment.class}, Void.TYPE);
            return;
        }
        // Base-class fields are set first, then the fragment's own fields.
        SupportFragmentMembersInjector.injectUserCenter(instance, this.userCenterProvider.get());
        SupportFragmentMembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        SupportFragmentMembersInjector.injectBlockInjectors(instance, this.blockInjectorsProvider.get());
        // The user-center provider's get is called a second time here, for the fragment's own
        // userCenter field, which is separate from the base-class field set above.
        injectUserCenter(instance, this.userCenterProvider.get());
        injectAntiSpam(instance, this.antiSpamProvider.get());
    }

    @Override // dagger.MembersInjector
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 11971, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 11971, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast throws ClassCastException for any other type, before any field is set.
            injectMembers((MyProfileFragment) instance);
        }
    }

    /**
     * Writes the package-private field directly, which works because this class is in the
     * fragment's package.
     */
    public static void injectUserCenter(MyProfileFragment instance, IUserCenter userCenter) {
        instance.userCenter = userCenter;
    }

    public static void injectAntiSpam(MyProfileFragment instance, AntiSpamService antiSpamManager) {
        instance.antiSpamManager = antiSpamManager;
    }
}
