/*
 * Dagger members injector that sets the pager tab block's userCenter field from a Provider. create
 * wraps a provider in a new injector. The typed injectMembers asks the provider for an IUserCenter
 * on every call and stores it through injectMUserCenter. The Object overload, which the raw
 * MembersInjector interface declares, casts its argument and forwards it. Injection has to happen
 * before the block receives a User2, because cacheUser uses this field.
 */
package com.ss.android.ugc.live.profile.userprofilev2.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserProfilePagerTabBlockMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    private final Provider<IUserCenter> userCenterProvider;

    public UserProfilePagerTabBlockMembersInjector(Provider<IUserCenter> userCenterProvider) {
        this.userCenterProvider = userCenterProvider;
    }

    public static MembersInjector<UserProfilePagerTabBlock> create(Provider<IUserCenter> userCenterProvider) {
        // When MossProxy.iS reports true, create returns MossProxy.aD's result rather than a new
        // injector around the provider.
        return MossProxy.iS(new Object[]{userCenterProvider}, null, changeQuickRedirect, true, 12207, new Class[]{Provider.class}, MembersInjector.class) ? (MembersInjector) MossProxy.aD(new Object[]{userCenterProvider}, null, changeQuickRedirect, true, 12207, new Class[]{Provider.class}, MembersInjector.class) : new UserProfilePagerTabBlockMembersInjector(userCenterProvider);
    }

    /**
     * Despite its name, it writes the block's userCenter field; the method is static, so any
     * IUserCenter can be set without a provider.
     */
    public static void injectMUserCenter(UserProfilePagerTabBlock block, IUserCenter userCenter) {
        block.userCenter = userCenter;
    }

    public void injectMembers(UserProfilePagerTabBlock block) {
        if (MossProxy.iS(new Object[]{block}, this, changeQuickRedirect, false, 12208, new Class[]{UserProfilePagerTabBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{block}, this, changeQuickRedirect, false, 12208, new Class[]{UserProfilePagerTabBlock.class}, Void.TYPE);
        } else {
            // The provider is asked again on each injection, so reusing this injector on several
            // blocks gives each block whatever instance the provider returns at that moment.
            injectMUserCenter(block, userCenterProvider.get());
        }

    }

    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 12209, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 12209, new Class[]{Object.class}, Void.TYPE);
        } else {
            // An argument that is not a UserProfilePagerTabBlock throws ClassCastException here,
            // before the provider is asked.
            injectMembers((UserProfilePagerTabBlock) instance);
        }

    }
}
