/*
 * Dagger members injector that gives a UserProfileUserSignatureBlock its userCenter from a
 * Provider. create wraps the Provider in a new injector. The typed injectMembers asks the Provider
 * for a value on each call and passes it to the static injectUserCenter, which sets the field. The
 * Object overload only casts and delegates.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserProfileUserSignatureBlockMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    private final Provider<IUserCenter> userCenterProvider;

    public static MembersInjector<UserProfileUserSignatureBlock> create(Provider<IUserCenter> userCenterProvider) {
        // Static, so both MossProxy calls get null as the receiver. When MossProxy.iS returns
        // true, the MossProxy.aD result is returned in place of a new injector.
        return MossProxy.iS(new Object[]{userCenterProvider}, null, changeQuickRedirect, true, 11617, new Class[]{Provider.class}, MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[]{userCenterProvider}, null, changeQuickRedirect, true, 11617, new Class[]{Provider.class}, MembersInjector.class):new UserProfileUserSignatureBlockMembersInjector(userCenterProvider);
    }

    public void injectMembers(UserProfileUserSignatureBlock instance) {
        if(MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 11618, new Class[]{UserProfileUserSignatureBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 11618, new Class[]{UserProfileUserSignatureBlock.class}, Void.TYPE);
        } else {
            // The Provider is queried on every injection, so its scope decides whether blocks
            // share one user center.
            injectUserCenter(instance, this.userCenterProvider.get());
        }
    }

    public UserProfileUserSignatureBlockMembersInjector(Provider<IUserCenter> userCenterProvider) {
        this.userCenterProvider = userCenterProvider;
    }

    /**
     * Static, so it can set the field without an injector instance; it overwrites any value
     * already there.
     */
    public static void injectUserCenter(UserProfileUserSignatureBlock instance, IUserCenter userCenter) {
        instance.userCenter = userCenter;
    }

    @Override
    public void injectMembers(Object instance) {
        if(MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 11619, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 11619, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Any object that is not a UserProfileUserSignatureBlock throws ClassCastException
            // here, after the MossProxy check.
            this.injectMembers((UserProfileUserSignatureBlock)instance);
        }
    }
}
