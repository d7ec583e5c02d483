/*
 * Injects six services into an AdAuthorBlock for Dagger, pulling one value from each stored
 * Provider and handing it to the matching DetailBottomNameBlockInjector setter. create is the
 * factory, and it and the constructor take the providers in the same order: user center, upgrade
 * guidance, follow service, GuideManager as the pri service, video action service, then the update
 * helper. Each public method first consults the static changeQuickRedirect hook and skips its own
 * body when MossProxy reports a replacement.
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

public final class BlockMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Each provider is queried on every injection, so whatever scoping the provider applies
     * decides whether blocks share instances.
     */
    private final Provider<GuideManager> priServiceProvider;
    private final Provider<UpgradeGuidance> appUpgradeProvider;
    private final Provider<FollowService> followServiceProvider;
    private final Provider<VigoUpdateHelper> vigoUpdateProvider;
    private final Provider<IVideoActionMocService> videoActionMocServiceProvider;
    private final Provider<IUserCenter> userCenterProvider;

    @Override
    public void injectMembers(Object target) {
        if (MossProxy.iS(new Object[]{target}, this, changeQuickRedirect, false, 3442, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{target}, this, changeQuickRedirect, false, 3442, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        injectMembers((AdAuthorBlock) target);
    }

    /**
     * Pulls a value from each provider in a fixed order, user center first and update helper last;
     * a provider that throws stops injection part way, leaving the earlier services set.
     */
    public void injectMembers(AdAuthorBlock adAuthorBlock) {
        if (MossProxy.iS(new Object[]{adAuthorBlock}, this, changeQuickRedirect, false, 3441, new Class[]{AdAuthorBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{adAuthorBlock}, this, changeQuickRedirect, false, 3441, new Class[]{AdAuthorBlock.class}, Void.TYPE);
            return;
        }
        DetailBottomNameBlockInjector.injectUserCenter(adAuthorBlock, this.userCenterProvider.get());
        DetailBottomNameBlockInjector.injectAppUpgradeGuidance(adAuthorBlock, this.appUpgradeProvider.get());
        DetailBottomNameBlockInjector.injectFollowService(adAuthorBlock, this.followServiceProvider.get());
        DetailBottomNameBlockInjector.injectPriService(adAuthorBlock, this.priServiceProvider.get());
        DetailBottomNameBlockInjector.injectVideoActionMocService(adAuthorBlock, this.videoActionMocServiceProvider.get());
        DetailBottomNameBlockInjector.injectVigoUpdateHelper(adAuthorBlock, this.vigoUpdateProvider.get());
    }

    /**
     * Stores the providers without checking them for null; a null provider only surfaces when
     * injectMembers calls get on it.
     */
    public BlockMembersInjector(Provider<IUserCenter> userCenterProvider, Provider<UpgradeGuidance> appUpgradeProvider, Provider<FollowService> followServiceProvider, Provider<GuideManager> priServiceProvider, Provider<IVideoActionMocService> videoActionMocServiceProvider, Provider<VigoUpdateHelper> vigoUpdateProvider) {
        this.userCenterProvider = userCenterProvider;
        this.appUpgradeProvider = appUpgradeProvider;
        this.followServiceProvider = followServiceProvider;
        this.priServiceProvider = priServiceProvider;
        this.videoActionMocServiceProvider = videoActionMocServiceProvider;
        this.vigoUpdateProvider = vigoUpdateProvider;
    }

    /**
     * Static factory returning the typed MembersInjector view; it passes the providers through in
     * the order the constructor expects.
     */
    public static MembersInjector<AdAuthorBlock> create(Provider<IUserCenter> userCenterProvider, Provider<UpgradeGuidance> appUpgradeProvider, Provider<FollowService> followServiceProvider, Provider<GuideManager> priServiceProvider, Provider<IVideoActionMocService> videoActionMocServiceProvider, Provider<VigoUpdateHelper> vigoUpdateProvider) {
        if (MossProxy.iS(new Object[]{userCenterProvider, appUpgradeProvider, followServiceProvider, priServiceProvider, videoActionMocServiceProvider, vigoUpdateProvider}, null, changeQuickRedirect, true, 3440, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{userCenterProvider, appUpgradeProvider, followServiceProvider, priServiceProvider, videoActionMocServiceProvider, vigoUpdateProvider}, null, changeQuickRedirect, true, 3440, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        }
        return new BlockMembersInjector(userCenterProvider, appUpgradeProvider, followServiceProvider, priServiceProvider, videoActionMocServiceProvider, vigoUpdateProvider);
    }
}
