/*
 * Dagger members injector that sets the feed data manager, share dialog factory and user center on
 * an AdTitleBlock. injectMembers pulls one value from each Provider per call and assigns it
 * through the static inject methods, which write the block's fields directly. Those static methods
 * can also be called alone to set a single field. create builds an injector from the three
 * providers unless MossProxy redirects the call.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.share.ShareDialogFactory;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AdTitleBlockMembersInjector implements MembersInjector<AdTitleBlock> {
    public static IMoss changeQuickRedirect;
    private final Provider<FeedDataManager> feedDataManagerProvider;
    private final Provider<ShareDialogFactory> shareDialogHelperProvider;
    private final Provider<IUserCenter> userCenterProvider;

    @Override
    public void injectMembers(AdTitleBlock block) {
        // Each injection calls get() on every provider again; whether that returns a shared
        // instance depends on the provider's scope.
        if (MossProxy.iS(new Object[]{block}, this, changeQuickRedirect, false, 3416, new Class[]{AdTitleBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{block}, this, changeQuickRedirect, false, 3416, new Class[]{AdTitleBlock.class}, Void.TYPE);
        } else {
            injectFeedDataManager(block, this.feedDataManagerProvider.get());
            injectShareDialogHelper(block, this.shareDialogHelperProvider.get());
            injectUserCenter(block, this.userCenterProvider.get());
        }
    }

    public static void injectFeedDataManager(AdTitleBlock block, FeedDataManager feedDataManager) {
        block.feedDataManager = feedDataManager;
    }

    public static void injectShareDialogHelper(AdTitleBlock block, ShareDialogFactory shareDialogHelper) {
        // The ShareDialogFactory is stored in the block's actionDialogBuilder field, so the field
        // and parameter names differ.
        block.actionDialogBuilder = shareDialogHelper;
    }

    public static void injectUserCenter(AdTitleBlock block, IUserCenter userCenter) {
        block.userCenter = userCenter;
    }

    public AdTitleBlockMembersInjector(Provider<FeedDataManager> feedDataManagerProvider, Provider<ShareDialogFactory> shareDialogHelperProvider, Provider<IUserCenter> userCenterProvider) {
        this.feedDataManagerProvider = feedDataManagerProvider;
        this.shareDialogHelperProvider = shareDialogHelperProvider;
        this.userCenterProvider = userCenterProvider;
    }

    public static MembersInjector<AdTitleBlock> create(Provider<FeedDataManager> feedDataManagerProvider, Provider<ShareDialogFactory> shareDialogHelperProvider, Provider<IUserCenter> userCenterProvider) {
        // The redirect check here is the static form: the receiver passed to MossProxy is null and
        // the static flag is true. The redirected result is cast to the injector type.
        return MossProxy.iS(new Object[]{feedDataManagerProvider, shareDialogHelperProvider, userCenterProvider}, null, changeQuickRedirect, true, 3415, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class) ? (MembersInjector<AdTitleBlock>) MossProxy.aD(new Object[]{feedDataManagerProvider, shareDialogHelperProvider, userCenterProvider}, null, changeQuickRedirect, true, 3415, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class) : new AdTitleBlockMembersInjector(feedDataManagerProvider, shareDialogHelperProvider, userCenterProvider);
    }
}
