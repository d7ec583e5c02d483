/*
 * Dagger members injector for SymphonyTitleBlock that fills three dependencies, a FeedDataManager,
 * a ShareDialogFactory and an IUserCenter, each from its own provider. The untyped injectMembers
 * casts and delegates to the typed overload, which writes the values through the static helpers of
 * AdTitleBlockMembersInjector rather than setting fields itself. Each public method except the
 * constructor starts with a MossProxy.iS check and, on true, passes the call to MossProxy.aD.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.share.ShareDialogFactory;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SymphonyTitleBlockMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * The three providers are held in the order the constructor and create take them; each is
     * asked for one value per injection.
     */
    private final Provider<FeedDataManager> feedDataManagerProvider;
    private final Provider<ShareDialogFactory> shareDialogHelperProvider;
    private final Provider<IUserCenter> userCenterProvider;

    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 3511, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 3511, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast fails with ClassCastException for anything that is not a
            // SymphonyTitleBlock.
            injectMembers((SymphonyTitleBlock) instance);
        }
    }

    public void injectMembers(SymphonyTitleBlock symphonyTitleBlock) {
        if (MossProxy.iS(new Object[]{symphonyTitleBlock}, this, changeQuickRedirect, false, 3510, new Class[]{SymphonyTitleBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{symphonyTitleBlock}, this, changeQuickRedirect, false, 3510, new Class[]{SymphonyTitleBlock.class}, Void.TYPE);
            return;
        }
        // Values are fetched and written in order: feed data manager, share dialog factory, then
        // user center; if one provider's get throws, the later dependencies stay unset. The block
        // is passed to AdTitleBlockMembersInjector's helpers, so it must be assignable to the type
        // they accept.
        AdTitleBlockMembersInjector.injectFeedDataManager(symphonyTitleBlock, this.feedDataManagerProvider.get());
        AdTitleBlockMembersInjector.injectShareDialogHelper(symphonyTitleBlock, this.shareDialogHelperProvider.get());
        AdTitleBlockMembersInjector.injectUserCenter(symphonyTitleBlock, this.userCenterProvider.get());
    }

    public SymphonyTitleBlockMembersInjector(Provider<FeedDataManager> feedDataManagerProvider, Provider<ShareDialogFactory> shareDialogHelperProvider, Provider<IUserCenter> userCenterProvider) {
        this.feedDataManagerProvider = feedDataManagerProvider;
        this.shareDialogHelperProvider = shareDialogHelperProvider;
        this.userCenterProvider = userCenterProvider;
    }

    /**
     * Static factory that passes null as the receiver and true as the fourth MossProxy argument,
     * unlike the instance methods.
     */
    public static MembersInjector<SymphonyTitleBlock> create(Provider<FeedDataManager> feedDataManagerProvider, Provider<ShareDialogFactory> shareDialogHelperProvider, Provider<IUserCenter> userCenterProvider) {
        if (MossProxy.iS(new Object[]{feedDataManagerProvider, shareDialogHelperProvider, userCenterProvider}, null, changeQuickRedirect, true, 3509, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{feedDataManagerProvider, shareDialogHelperProvider, userCenterProvider}, null, changeQuickRedirect, true, 3509, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        }
        return new SymphonyTitleBlockMembersInjector(feedDataManagerProvider, shareDialogHelperProvider, userCenterProvider);
    }
}
