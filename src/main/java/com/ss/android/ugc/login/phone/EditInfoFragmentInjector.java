/*
 * Injects three dependencies into a FullScreenMobileEditInfoFragment: an AvatarChooser into
 * avatarChooser, a UserManager into userManager and a ViewModelProvider.Factory into
 * viewModelFactory. Each dependency comes from its own Dagger Provider, is read once per
 * injectMembers call in that fixed order, and is written by a matching static setter. The Object
 * overload casts its argument and delegates to the typed one. Every public method can be taken
 * over whole by MossProxy before any provider is read.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.ss.android.ugc.core.avatar.AvatarChooser;
import com.ss.android.ugc.core.depend.user.UserManager;

public final class EditInfoFragmentInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Field names differ from the fragment fields they fill: avatarService feeds avatarChooser.
     */
    private final Provider<AvatarChooser> avatarService;
    private final Provider<UserManager> userManager;
    private final Provider<android.arch.lifecycle.ViewModelProvider.Factory> viewModelFactory;

    public EditInfoFragmentInjector(Provider<AvatarChooser> avatarProvider, Provider<UserManager> userManagerProvider, Provider<android.arch.lifecycle.ViewModelProvider.Factory> factoryProvider) {
        this.avatarService = avatarProvider;
        this.userManager = userManagerProvider;
        this.viewModelFactory = factoryProvider;
    }

    public static MembersInjector<FullScreenMobileEditInfoFragment> create(Provider<AvatarChooser> avatarProvider, Provider<UserManager> userManagerProvider, Provider<android.arch.lifecycle.ViewModelProvider.Factory> factoryProvider) {
        if (MossProxy.iS(new Object[]{avatarProvider, userManagerProvider, factoryProvider}, null, changeQuickRedirect, true, 14815, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{avatarProvider, userManagerProvider, factoryProvider}, null, changeQuickRedirect, true, 14815, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        }
        return new EditInfoFragmentInjector(avatarProvider, userManagerProvider, factoryProvider);
    }

    public void injectMembers(FullScreenMobileEditInfoFragment fullScreenMobileEditInfoFragment) {
        if (MossProxy.iS(new Object[]{fullScreenMobileEditInfoFragment}, this, changeQuickRedirect, false, 14816, new Class[]{FullScreenMobileEditInfoFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fullScreenMobileEditInfoFragment}, this, changeQuickRedirect, false, 14816, new Class[]{FullScreenMobileEditInfoFragment.class}, Void.TYPE);
            // This return is required because the three injections below sit outside any else
            // branch; without it a diverted call would inject as well.
            return;
        }
        // If a provider's get() throws, the fields set by earlier steps stay set and later ones
        // are left unset, so the fragment can end up partly injected.
        injectAvatarService(fullScreenMobileEditInfoFragment, this.avatarService.get());
        injectMUserManager(fullScreenMobileEditInfoFragment, this.userManager.get());
        injectFactory(fullScreenMobileEditInfoFragment, this.viewModelFactory.get());
    }

    /**
     * Stores the chooser in the fragment's avatarChooser field, with no check, so null is stored
     * as given.
     */
    public static void injectAvatarService(FullScreenMobileEditInfoFragment fullScreenMobileEditInfoFragment, AvatarChooser avatarChooser) {
        fullScreenMobileEditInfoFragment.avatarChooser = avatarChooser;
    }

    /**
     * Despite the MUserManager in the method name, the field written is userManager.
     */
    public static void injectMUserManager(FullScreenMobileEditInfoFragment fullScreenMobileEditInfoFragment, UserManager userManager) {
        fullScreenMobileEditInfoFragment.userManager = userManager;
    }

    public static void injectFactory(FullScreenMobileEditInfoFragment fullScreenMobileEditInfoFragment, android.arch.lifecycle.ViewModelProvider.Factory factory) {
        fullScreenMobileEditInfoFragment.viewModelFactory = factory;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(Object fullScreenMobileEditInfoFragment) {
        if (MossProxy.iS(new Object[]{fullScreenMobileEditInfoFragment}, this, changeQuickRedirect, false, 14817, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fullScreenMobileEditInfoFragment}, this, changeQuickRedirect, false, 14817, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast throws ClassCastException for any object that is not a
            // FullScreenMobileEditInfoFragment.
            injectMembers((FullScreenMobileEditInfoFragment) fullScreenMobileEditInfoFragment);
        }
    }
}
