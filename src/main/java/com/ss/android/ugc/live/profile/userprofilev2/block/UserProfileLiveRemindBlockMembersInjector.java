/*
 * Dagger members injector that fills the live-remind block's userCenter field from a Provider.
 * Callers obtain it through create and then call injectMembers on a block. The Object overload,
 * which the raw MembersInjector interface declares, casts its argument and delegates to the typed
 * overload. The typed overload asks the provider for an IUserCenter on every call and stores it
 * with injectUserCenter, so whether blocks share one user center depends on the provider, not on
 * this class.
 */
package com.ss.android.ugc.live.profile.userprofilev2.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserProfileLiveRemindBlockMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    private final Provider<IUserCenter> userCenterProvider;

    public UserProfileLiveRemindBlockMembersInjector(Provider<IUserCenter> userCenterProvider) {
        this.userCenterProvider = userCenterProvider;
    }

    public static MembersInjector<UserProfileLiveRemindBlock> create(Provider<IUserCenter> userCenterProvider) {
        // When MossProxy.iS reports true, create returns whatever MossProxy.aD yields instead of
        // building a new injector around the provider.
        return MossProxy.iS(new Object[]{userCenterProvider}, null, changeQuickRedirect, true, 12175, new Class[]{Provider.class}, MembersInjector.class) ? (MembersInjector) MossProxy.aD(new Object[]{userCenterProvider}, null, changeQuickRedirect, true, 12175, new Class[]{Provider.class}, MembersInjector.class) : new UserProfileLiveRemindBlockMembersInjector(userCenterProvider);
    }

    public void injectMembers(UserProfileLiveRemindBlock block) {
        if (MossProxy.iS(new Object[]{block}, this, changeQuickRedirect, false, 12176, new Class[]{UserProfileLiveRemindBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{block}, this, changeQuickRedirect, false, 12176, new Class[]{UserProfileLiveRemindBlock.class}, Void.TYPE);
        } else {
            injectUserCenter(block, userCenterProvider.get());
        }

    }

    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 12177, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 12177, new Class[]{Object.class}, Void.TYPE);
        } else {
            // An argument that is not a UserProfileLiveRemindBlock throws ClassCastException here,
            // before the provider is asked for anything.
            injectMembers((UserProfileLiveRemindBlock) instance);
        }

    }

    /**
     * Static and writes the block's field directly, so it can be called with any IUserCenter
     * without going through a provider.
     */
    public static void injectUserCenter(UserProfileLiveRemindBlock block, IUserCenter userCenter) {
        block.userCenter = userCenter;
    }
}
