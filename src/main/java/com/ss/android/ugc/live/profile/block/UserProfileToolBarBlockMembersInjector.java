/*
 * Dagger members injector for UserProfileToolBarBlock. It holds six Providers and, on each
 * injection, takes one value from each and writes it into a field of the block through a static
 * helper. The Object overload casts and delegates to the typed overload. That overload calls the
 * helpers in a fixed order: user center, follow service, upgrade guidance, share dialog factory,
 * profile follow service, update helper. create builds the injector through the constructor.
 * Several helpers write fields whose names differ from their parameters, for example followService
 * goes into followPresenter.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.share.ShareDialogFactory;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.live.profile.moc.IMocProfileFollowService;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserProfileToolBarBlockMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Each Provider is kept as passed and queried once per typed injectMembers call, so their
     * scopes decide whether blocks share instances.
     */
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<FollowService> followServiceProvider;
    private final Provider<UpgradeGuidance> appUpgradeGuidanceProvider;
    private final Provider<ShareDialogFactory> shareDialogHelperProvider;
    private final Provider<IMocProfileFollowService> mocProfileFollowServiceProvider;
    private final Provider<VigoUpdateHelper> vigoUpdateHelperProvider;

    @Override
    public void injectMembers(Object object) {
        // If MossProxy.iS returns true for this argument, MossProxy.aD gets the same arguments and
        // no field is set here.
        if (MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 11601, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 11601, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Any object that is not a UserProfileToolBarBlock throws ClassCastException before
            // any field is written.
            injectMembers((UserProfileToolBarBlock) object);
        }
    }

    public void injectMembers(UserProfileToolBarBlock userProfileToolBarBlock) {
        // The typed overload has its own MossProxy check with a different constant, so an
        // injection through the Object overload meets two such checks.
        if (MossProxy.iS(new Object[]{userProfileToolBarBlock}, this, changeQuickRedirect, false, 11600, new Class[]{UserProfileToolBarBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userProfileToolBarBlock}, this, changeQuickRedirect, false, 11600, new Class[]{UserProfileToolBarBlock.class}, Void.TYPE);
        } else {
            // Each get runs just before its own field write. If a Provider throws, fields set by
            // earlier lines stay set and later ones remain untouched.
            UserProfileToolBarBlockMembersInjector.injectUserCenter(userProfileToolBarBlock, UserProfileToolBarBlockMembersInjector.this.userCenterProvider.get());
            UserProfileToolBarBlockMembersInjector.injectFollowService(userProfileToolBarBlock, UserProfileToolBarBlockMembersInjector.this.followServiceProvider.get());
            UserProfileToolBarBlockMembersInjector.injectAppUpgradeGuidance(userProfileToolBarBlock, UserProfileToolBarBlockMembersInjector.this.appUpgradeGuidanceProvider.get());
            UserProfileToolBarBlockMembersInjector.injectShareDialogHelper(userProfileToolBarBlock, UserProfileToolBarBlockMembersInjector.this.shareDialogHelperProvider.get());
            UserProfileToolBarBlockMembersInjector.injectMocProfileFollowService(userProfileToolBarBlock, UserProfileToolBarBlockMembersInjector.this.mocProfileFollowServiceProvider.get());
            UserProfileToolBarBlockMembersInjector.injectVigoUpdateHelper(userProfileToolBarBlock, UserProfileToolBarBlockMembersInjector.this.vigoUpdateHelperProvider.get());
        }
    }

    /**
     * Static, so it can set this one field without an injector instance. The guidance is stored in
     * upgradeManager.
     */
    public static void injectAppUpgradeGuidance(UserProfileToolBarBlock instance, UpgradeGuidance appUpgradeGuidance) {
        instance.upgradeManager = appUpgradeGuidance;
    }

    /**
     * The follow service is stored in the block's followPresenter field.
     */
    public static void injectFollowService(UserProfileToolBarBlock instance, FollowService followService) {
        instance.followPresenter = followService;
    }

    public static void injectMocProfileFollowService(UserProfileToolBarBlock instance, IMocProfileFollowService mocProfileFollowService) {
        instance.profileFollowService = mocProfileFollowService;
    }

    /**
     * The share dialog factory lands in shareBuilder, not in a field named after the helper.
     */
    public static void injectShareDialogHelper(UserProfileToolBarBlock instance, ShareDialogFactory shareBuilder) {
        instance.shareBuilder = shareBuilder;
    }

    public static void injectUserCenter(UserProfileToolBarBlock instance, IUserCenter userCenter) {
        instance.userCenter = userCenter;
    }

    /**
     * The update helper is stored as followDialogManager, the same helper type that
     * MyProfileEditBlockMembersInjector stores as popupManager.
     */
    public static void injectVigoUpdateHelper(UserProfileToolBarBlock instance, VigoUpdateHelper vigoUpdateHelper) {
        instance.followDialogManager = vigoUpdateHelper;
    }

    /**
     * The Providers are stored in parameter order, and create passes them through unchanged in
     * that same order.
     */
    public UserProfileToolBarBlockMembersInjector(Provider<IUserCenter> userCenterProvider, Provider<FollowService> followServiceProvider, Provider<UpgradeGuidance> appUpgradeGuidanceProvider, Provider<ShareDialogFactory> shareDialogHelperProvider, Provider<IMocProfileFollowService> mocProfileFollowServiceProvider, Provider<VigoUpdateHelper> vigoUpdateHelperProvider) {
        this.userCenterProvider = userCenterProvider;
        this.followServiceProvider = followServiceProvider;
        this.appUpgradeGuidanceProvider = appUpgradeGuidanceProvider;
        this.shareDialogHelperProvider = shareDialogHelperProvider;
        this.mocProfileFollowServiceProvider = mocProfileFollowServiceProvider;
        this.vigoUpdateHelperProvider = vigoUpdateHelperProvider;
    }

    public static MembersInjector<UserProfileToolBarBlock> create(Provider<IUserCenter> userCenterProvider, Provider<FollowService> followServiceProvider, Provider<UpgradeGuidance> appUpgradeGuidanceProvider, Provider<ShareDialogFactory> shareDialogHelperProvider, Provider<IMocProfileFollowService> mocProfileFollowServiceProvider, Provider<VigoUpdateHelper> vigoUpdateHelperProvider) {
        // Static, so null fills the receiver slot in both MossProxy calls. When MossProxy.iS
        // returns true, the injector is whatever MossProxy.aD returns; otherwise a new injector
        // wraps the six Providers.
        return MossProxy.iS(new Object[]{userCenterProvider, followServiceProvider, appUpgradeGuidanceProvider, shareDialogHelperProvider, mocProfileFollowServiceProvider, vigoUpdateHelperProvider}, null, changeQuickRedirect, true, 11599, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[]{userCenterProvider, followServiceProvider, appUpgradeGuidanceProvider, shareDialogHelperProvider, mocProfileFollowServiceProvider, vigoUpdateHelperProvider}, null, changeQuickRedirect, true, 11599, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class):new UserProfileToolBarBlockMembersInjector(userCenterProvider, followServiceProvider, appUpgradeGuidanceProvider, shareDialogHelperProvider, mocProfileFollowServiceProvider, vigoUpdateHelperProvider);
    }
}
