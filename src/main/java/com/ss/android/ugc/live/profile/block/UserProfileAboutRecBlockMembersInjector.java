/*
 * Dagger members injector that fills three fields of a UserProfileAboutRecBlock from providers
 * supplied at creation. The create factory or the constructor stores the providers; each
 * injectMembers call then pulls one value from every provider and assigns it through the static
 * inject methods, which write the block's fields directly. The untyped injectMembers casts its
 * argument and defers to the typed overload.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.live.profile.moc.IMocProfileFollowService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserProfileAboutRecBlockMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Read on every injection and never cached here, so each injectMembers call gets whatever the
     * provider returns at that moment.
     */
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<UpgradeGuidance> upgradeProvider;
    private final Provider<IMocProfileFollowService> followServiceProvider;

    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 11459, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 11459, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Any instance that is not a UserProfileAboutRecBlock fails this cast with
            // ClassCastException.
            injectMembers((UserProfileAboutRecBlock)instance);
        }

    }

    public void injectMembers(UserProfileAboutRecBlock instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 11458, new Class[]{UserProfileAboutRecBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 11458, new Class[]{UserProfileAboutRecBlock.class}, Void.TYPE);
        } else {
            // Calls each provider's get once, in the order user center, upgrade guidance, follow
            // service; a provider that throws stops injection and leaves the later fields unset.
            injectUserCenter(instance, this.userCenterProvider.get());
            injectAppUpgradeGuidance(instance, this.upgradeProvider.get());
            injectMocProfileFollowService(instance, this.followServiceProvider.get());
        }

    }

    /**
     * Needs no injector instance and writes upgradeManager directly, so that field must be visible
     * to this package.
     */
    public static void injectAppUpgradeGuidance(UserProfileAboutRecBlock instance, UpgradeGuidance appUpgradeGuidance) {
        instance.upgradeManager = appUpgradeGuidance;
    }

    public static void injectMocProfileFollowService(UserProfileAboutRecBlock instance, IMocProfileFollowService profileFollowService) {
        instance.profileFollowService = profileFollowService;
    }

    public static void injectUserCenter(UserProfileAboutRecBlock instance, IUserCenter userCenter) {
        instance.userCenter = userCenter;
    }

    public UserProfileAboutRecBlockMembersInjector(Provider<IUserCenter> userCenterProvider, Provider<UpgradeGuidance> upgradeProvider, Provider<IMocProfileFollowService> followServiceProvider) {
        this.userCenterProvider = userCenterProvider;
        this.upgradeProvider = upgradeProvider;
        this.followServiceProvider = followServiceProvider;
    }

    public static MembersInjector<UserProfileAboutRecBlock> create(Provider<IUserCenter> userCenterProvider, Provider<UpgradeGuidance> upgradeProvider, Provider<IMocProfileFollowService> followServiceProvider) {
        // Returns a new injector unless MossProxy.iS returns true, in which case MossProxy.aD's
        // result, cast to MembersInjector, is returned; this static call passes null as the
        // target.
        return MossProxy.iS(new Object[]{userCenterProvider, upgradeProvider, followServiceProvider}, null, changeQuickRedirect, true, 11457, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[]{userCenterProvider, upgradeProvider, followServiceProvider}, null, changeQuickRedirect, true, 11457, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class) : new UserProfileAboutRecBlockMembersInjector(userCenterProvider, upgradeProvider, followServiceProvider);
    }
}
