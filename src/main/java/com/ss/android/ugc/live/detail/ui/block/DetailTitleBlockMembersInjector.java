/*
 * Dagger members injector that fills five fields of a DetailTitleBlock from five Providers. create
 * builds an instance. injectMembers calls each Provider's get() once and passes the result to a
 * static inject method. Each static method writes one field directly, so those fields are
 * non-private and writable from this package. The field names differ from the method names:
 * VigoUpdateHelper goes into shareDialogManager and FeedDataManager into feedItemRepository.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.share.ShareDialogFactory;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DetailTitleBlockMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Each Provider is asked again on every injectMembers call, so whether blocks share one
     * instance depends on how the provider is scoped.
     */
    private final Provider<UpgradeGuidance> appUpgradeProvider;
    private final Provider<FeedDataManager> feedDataManagerProvider;
    private final Provider<ShareDialogFactory> shareDialogHelperProvider;
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<VigoUpdateHelper> vigoUpdateHelperProvider;

    /**
     * This untyped MembersInjector override casts to DetailTitleBlock, so any other instance
     * throws ClassCastException.
     */
    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6344, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6344, new Class[]{Object.class}, Void.TYPE);
        } else {
            injectMembers((DetailTitleBlock) instance);
        }
    }

    /**
     * Parameters come in the same order as create's, and each is stored unchanged; no provider is
     * called until injectMembers.
     */
    public DetailTitleBlockMembersInjector(Provider<UpgradeGuidance> appUpgradeProvider, Provider<IUserCenter> userCenterProvider, Provider<FeedDataManager> feedDataManagerProvider, Provider<ShareDialogFactory> shareDialogHelperProvider, Provider<VigoUpdateHelper> vigoUpdateHelperProvider) {
        this.appUpgradeProvider = appUpgradeProvider;
        this.userCenterProvider = userCenterProvider;
        this.feedDataManagerProvider = feedDataManagerProvider;
        this.shareDialogHelperProvider = shareDialogHelperProvider;
        this.vigoUpdateHelperProvider = vigoUpdateHelperProvider;
    }

    /**
     * Static factory used in place of the constructor. It passes null as the target and true as
     * the static flag to MossProxy, since no instance exists yet.
     */
    public static MembersInjector<DetailTitleBlock> create(Provider<UpgradeGuidance> appUpgradeProvider, Provider<IUserCenter> userCenterProvider, Provider<FeedDataManager> feedDataManagerProvider, Provider<ShareDialogFactory> shareDialogHelperProvider, Provider<VigoUpdateHelper> vigoUpdateHelperProvider) {
        if (MossProxy.iS(new Object[]{appUpgradeProvider, userCenterProvider, feedDataManagerProvider, shareDialogHelperProvider, vigoUpdateHelperProvider}, null, changeQuickRedirect, true, 6342, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{appUpgradeProvider, userCenterProvider, feedDataManagerProvider, shareDialogHelperProvider, vigoUpdateHelperProvider}, null, changeQuickRedirect, true, 6342, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        }
        return new DetailTitleBlockMembersInjector(appUpgradeProvider, userCenterProvider, feedDataManagerProvider, shareDialogHelperProvider, vigoUpdateHelperProvider);
    }

    /**
     * Fields are set in a fixed order with one get() each. If a provider throws, the fields after
     * it stay unset while the earlier ones keep their new values.
     */
    public void injectMembers(DetailTitleBlock detailTitleBlock) {
        if (MossProxy.iS(new Object[]{detailTitleBlock}, this, changeQuickRedirect, false, 6343, new Class[]{DetailTitleBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{detailTitleBlock}, this, changeQuickRedirect, false, 6343, new Class[]{DetailTitleBlock.class}, Void.TYPE);
            return;
        }
        injectAppUpgradeGuidance(detailTitleBlock, this.appUpgradeProvider.get());
        injectUserCenter(detailTitleBlock, this.userCenterProvider.get());
        injectFeedDataManager(detailTitleBlock, this.feedDataManagerProvider.get());
        injectShareDialogHelper(detailTitleBlock, this.shareDialogHelperProvider.get());
        injectVigoUpdateHelper(detailTitleBlock, this.vigoUpdateHelperProvider.get());
    }

    /**
     * Writes into upgradeGuideManager with no null check, overwriting any earlier value.
     */
    public static void injectAppUpgradeGuidance(DetailTitleBlock detailTitleBlock, UpgradeGuidance upgradeGuidance) {
        detailTitleBlock.upgradeGuideManager = upgradeGuidance;
    }

    public static void injectFeedDataManager(DetailTitleBlock detailTitleBlock, FeedDataManager feedDataManager) {
        detailTitleBlock.feedItemRepository = feedDataManager;
    }

    /**
     * The factory is stored in the field named shareBuilderFactory.
     */
    public static void injectShareDialogHelper(DetailTitleBlock detailTitleBlock, ShareDialogFactory shareDialogFactory) {
        detailTitleBlock.shareBuilderFactory = shareDialogFactory;
    }

    public static void injectUserCenter(DetailTitleBlock detailTitleBlock, IUserCenter userCenter) {
        detailTitleBlock.userCenter = userCenter;
    }

    /**
     * The Vigo update helper goes into the field named shareDialogManager, not into a field named
     * after the helper.
     */
    public static void injectVigoUpdateHelper(DetailTitleBlock detailTitleBlock, VigoUpdateHelper vigoUpdateHelper) {
        detailTitleBlock.shareDialogManager = vigoUpdateHelper;
    }
}
