/*
 * Dagger members injector that fills six service fields of a DetailBottomNameBlock from providers
 * given to create or to the constructor. injectMembers(Object) casts its argument and forwards it
 * to the typed overload, which calls get on each provider and hands the result to the matching
 * static inject method. The static methods write the block's package-visible fields directly, so
 * one of them can also be called alone to set a single dependency. Several fields are named
 * differently from their services: UpgradeGuidance goes to upgradeManager, GuideManager to
 * guideManager, IVideoActionMocService to guestMocService and VigoUpdateHelper to dialogManager.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.live.detail.guide.GuideManager;
import com.ss.android.ugc.live.detail.moc.guest.IVideoActionMocService;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DetailBottomNameBlockInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Providers are stored rather than their values; get is called again on every injection, so
     * two blocks may receive different instances depending on how each provider is scoped.
     */
    private final Provider<UpgradeGuidance> appUpgradeProvider;
    private final Provider<FollowService> followServiceProvider;
    private final Provider<GuideManager> priServiceProvider;
    private final Provider<IVideoActionMocService> videoActionMocServiceProvider;
    private final Provider<VigoUpdateHelper> vigoUpdateHelperProvider;
    private final Provider<IUserCenter> userCenterProvider;

    /**
     * Writes the guidance into upgradeManager; a null value is stored as is.
     */
    public static void injectAppUpgradeGuidance(DetailBottomNameBlock detailBottomNameBlock, UpgradeGuidance upgradeGuidance) {
        detailBottomNameBlock.upgradeManager = upgradeGuidance;
    }

    /**
     * Stores the follow service in followManager.
     */
    public static void injectFollowService(DetailBottomNameBlock detailBottomNameBlock, FollowService followService) {
        detailBottomNameBlock.followManager = followService;
    }

    /**
     * Stores the GuideManager in the block's guideManager field.
     */
    public static void injectPriService(DetailBottomNameBlock detailBottomNameBlock, GuideManager guideManager) {
        detailBottomNameBlock.guideManager = guideManager;
    }

    /**
     * Stores the user center in the block's userCenter field.
     */
    public static void injectUserCenter(DetailBottomNameBlock detailBottomNameBlock, IUserCenter userCenter) {
        detailBottomNameBlock.userCenter = userCenter;
    }

    /**
     * Stores the moc service in guestMocService.
     */
    public static void injectVideoActionMocService(DetailBottomNameBlock detailBottomNameBlock, IVideoActionMocService videoActionMocService) {
        detailBottomNameBlock.guestMocService = videoActionMocService;
    }

    /**
     * Stores the VigoUpdateHelper in dialogManager.
     */
    public static void injectVigoUpdateHelper(DetailBottomNameBlock detailBottomNameBlock, VigoUpdateHelper vigoUpdateHelper) {
        detailBottomNameBlock.dialogManager = vigoUpdateHelper;
    }

    /**
     * The parameter order, with the user center first, differs from the field declaration order;
     * create forwards its arguments in this same order.
     */
    public DetailBottomNameBlockInjector(Provider<IUserCenter> userCenterProvider, Provider<UpgradeGuidance> appUpgradeProvider, Provider<FollowService> followServiceProvider, Provider<GuideManager> priServiceProvider, Provider<IVideoActionMocService> videoActionMocServiceProvider, Provider<VigoUpdateHelper> vigoUpdateHelperProvider) {
        this.userCenterProvider = userCenterProvider;
        this.appUpgradeProvider = appUpgradeProvider;
        this.followServiceProvider = followServiceProvider;
        this.priServiceProvider = priServiceProvider;
        this.videoActionMocServiceProvider = videoActionMocServiceProvider;
        this.vigoUpdateHelperProvider = vigoUpdateHelperProvider;
    }

    // Raw MembersInjector entry point, forwards to the typed overload
    @Override
    public void injectMembers(Object instance) {
        // Redirect id 5912 covers only this raw entry; if it is accepted, neither the cast nor the
        // typed injection runs.
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 5912, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 5912, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A non-DetailBottomNameBlock argument throws ClassCastException here, before any provider
        // is queried.
        injectMembers((DetailBottomNameBlock) instance);
    }

    /**
     * Fields are set in a fixed order: user center, upgrade guidance, follow service, guide
     * manager, moc service, update helper. If a provider's get throws, the fields after it stay
     * unset.
     */
    public void injectMembers(DetailBottomNameBlock detailBottomNameBlock) {
        if (MossProxy.iS(new Object[]{detailBottomNameBlock}, this, changeQuickRedirect, false, 5911, new Class[]{DetailBottomNameBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{detailBottomNameBlock}, this, changeQuickRedirect, false, 5911, new Class[]{DetailBottomNameBlock.class}, Void.TYPE);
        } else {
            // A null block fails with NullPointerException at this first assignment, after
            // userCenterProvider.get has already run.
            injectUserCenter(detailBottomNameBlock, this.userCenterProvider.get());
            injectAppUpgradeGuidance(detailBottomNameBlock, this.appUpgradeProvider.get());
            injectFollowService(detailBottomNameBlock, this.followServiceProvider.get());
            injectPriService(detailBottomNameBlock, this.priServiceProvider.get());
            injectVideoActionMocService(detailBottomNameBlock, this.videoActionMocServiceProvider.get());
            injectVigoUpdateHelper(detailBottomNameBlock, this.vigoUpdateHelperProvider.get());
        }
    }

    /**
     * Static factory that builds a new injector on each call, keeping the six providers in the
     * same order as the constructor.
     */
    public static MembersInjector<DetailBottomNameBlock> create(Provider<IUserCenter> userCenterProvider, Provider<UpgradeGuidance> appUpgradeProvider, Provider<FollowService> followServiceProvider, Provider<GuideManager> priServiceProvider, Provider<IVideoActionMocService> videoActionMocServiceProvider, Provider<VigoUpdateHelper> vigoUpdateHelperProvider) {
        // Because this is a static call, the redirect check gets a null receiver and true as its
        // static flag. If id 5910 is redirected, the injector returned is whatever aD produces.
        if (MossProxy.iS(new Object[]{userCenterProvider, appUpgradeProvider, followServiceProvider, priServiceProvider, videoActionMocServiceProvider, vigoUpdateHelperProvider}, null, changeQuickRedirect, true, 5910, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{userCenterProvider, appUpgradeProvider, followServiceProvider, priServiceProvider, videoActionMocServiceProvider, vigoUpdateHelperProvider}, null, changeQuickRedirect, true, 5910, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        }
        return new DetailBottomNameBlockInjector(userCenterProvider, appUpgradeProvider, followServiceProvider, priServiceProvider, videoActionMocServiceProvider, vigoUpdateHelperProvider);
    }
}
