/*
 * Dagger MembersInjector for AdDetailBottomNameBlock that holds six Providers. On each injection
 * it takes one value from each and pushes it into the block through
 * DetailBottomNameBlockInjector's static setters. No field specific to the ad subclass is
 * injected: all six go through that base injector. create builds the injector, the constructor
 * only stores the providers, and injectMembers(Object) casts and delegates to the typed overload.
 * Each of those entries except the constructor first asks MossProxy.iS whether MossProxy.aD should
 * handle the call.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.live.detail.guide.GuideManager;
import com.ss.android.ugc.live.detail.moc.guest.IVideoActionMocService;
import com.ss.android.ugc.live.detail.ui.block.DetailBottomNameBlockInjector;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AdDetailBottomNameBlock_MembersInjector implements MembersInjector {
    /**
     * Passed as the redirect hook to every MossProxy call in this class, both instance and static.
     */
    public static IMoss changeQuickRedirect;
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<UpgradeGuidance> upgradeGuidanceProvider;
    private final Provider<FollowService> followServiceProvider;
    /**
     * The GuideManager from this provider goes to injectPriService, so the block receives it as
     * its pri service.
     */
    private final Provider<GuideManager> priServiceProvider;
    private final Provider<IVideoActionMocService> videoActionMocServiceProvider;
    private final Provider<VigoUpdateHelper> vigoUpdateHelperProvider;

    /**
     * The instance must be an AdDetailBottomNameBlock; any other type fails the cast below with
     * ClassCastException.
     */
    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 3345, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 3345, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        injectMembers((AdDetailBottomNameBlock) instance);
    }

    public void injectMembers(AdDetailBottomNameBlock instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 3344, new Class[]{AdDetailBottomNameBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 3344, new Class[]{AdDetailBottomNameBlock.class}, Void.TYPE);
        } else {
            // Each provider's get is called once per injection, in this fixed order. A provider
            // that throws stops the remaining setters, which leaves the later fields unset.
            DetailBottomNameBlockInjector.injectUserCenter(instance, this.userCenterProvider.get());
            DetailBottomNameBlockInjector.injectAppUpgradeGuidance(instance, this.upgradeGuidanceProvider.get());
            DetailBottomNameBlockInjector.injectFollowService(instance, this.followServiceProvider.get());
            DetailBottomNameBlockInjector.injectPriService(instance, this.priServiceProvider.get());
            DetailBottomNameBlockInjector.injectVideoActionMocService(instance, this.videoActionMocServiceProvider.get());
            DetailBottomNameBlockInjector.injectVigoUpdateHelper(instance, this.vigoUpdateHelperProvider.get());
        }
    }

    /**
     * Only stores references; no provider is queried until injectMembers runs.
     */
    public AdDetailBottomNameBlock_MembersInjector(Provider<IUserCenter> userCenterProvider, Provider<UpgradeGuidance> upgradeGuidanceProvider, Provider<FollowService> followServiceProvider, Provider<GuideManager> priServiceProvider, Provider<IVideoActionMocService> videoActionMocServiceProvider, Provider<VigoUpdateHelper> vigoUpdateHelperProvider) {
        this.userCenterProvider = userCenterProvider;
        this.upgradeGuidanceProvider = upgradeGuidanceProvider;
        this.followServiceProvider = followServiceProvider;
        this.priServiceProvider = priServiceProvider;
        this.videoActionMocServiceProvider = videoActionMocServiceProvider;
        this.vigoUpdateHelperProvider = vigoUpdateHelperProvider;
    }

    /**
     * Passes all six providers to the constructor unchanged and in the same order. When MossProxy
     * redirects the call, the result is whatever MossProxy.aD returns, cast to MembersInjector.
     */
    public static MembersInjector<AdDetailBottomNameBlock> create(Provider<IUserCenter> userCenterProvider, Provider<UpgradeGuidance> upgradeGuidanceProvider, Provider<FollowService> followServiceProvider, Provider<GuideManager> priServiceProvider, Provider<IVideoActionMocService> videoActionMocServiceProvider, Provider<VigoUpdateHelper> vigoUpdateHelperProvider) {
        if (MossProxy.iS(new Object[]{userCenterProvider, upgradeGuidanceProvider, followServiceProvider, priServiceProvider, videoActionMocServiceProvider, vigoUpdateHelperProvider}, null, changeQuickRedirect, true, 3343, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{userCenterProvider, upgradeGuidanceProvider, followServiceProvider, priServiceProvider, videoActionMocServiceProvider, vigoUpdateHelperProvider}, null, changeQuickRedirect, true, 3343, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        }
        return new AdDetailBottomNameBlock_MembersInjector(userCenterProvider, upgradeGuidanceProvider, followServiceProvider, priServiceProvider, videoActionMocServiceProvider, vigoUpdateHelperProvider);
    }
}
