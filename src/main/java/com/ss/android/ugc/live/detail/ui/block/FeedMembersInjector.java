/*
 * Dagger MembersInjector that fills DetailInfoBlock's userCenter and feedDataManager fields from
 * two Providers. create builds an injector around the providers. The untyped injectMembers casts
 * its argument and passes it to the typed overload. That overload pulls one value from each
 * provider and writes them through the static helpers, user center first. Each instance entry
 * point and create first offers the call to MossProxy and skips its own body when MossProxy.iS
 * accepts it.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect = null;
    private final Provider<FeedDataManager> feedDataManagerProvider;
    private final Provider<IUserCenter> userCenterProvider;

    @Override
    public void injectMembers(Object instance) {
        // When MossProxy.iS accepts the call, MossProxy.aD handles it with the same arguments and
        // no field is injected here.
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6108, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6108, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A non-DetailInfoBlock argument throws ClassCastException at this cast.
        injectMembers((DetailInfoBlock) instance);
    }

    /**
     * The argument order, user center then feed data manager, matches the constructor.
     */
    public static MembersInjector<DetailInfoBlock> create(Provider<IUserCenter> userCenterProvider, Provider<FeedDataManager> feedDataManagerProvider) {
        if (MossProxy.iS(new Object[]{userCenterProvider, feedDataManagerProvider}, null, changeQuickRedirect, true, 6106, new Class[]{Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{userCenterProvider, feedDataManagerProvider}, null, changeQuickRedirect, true, 6106, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
        }
        return new FeedMembersInjector(userCenterProvider, feedDataManagerProvider);
    }

    public void injectMembers(DetailInfoBlock detailInfoBlock) {
        if (MossProxy.iS(new Object[]{detailInfoBlock}, this, changeQuickRedirect, false, 6107, new Class[]{DetailInfoBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{detailInfoBlock}, this, changeQuickRedirect, false, 6107, new Class[]{DetailInfoBlock.class}, Void.TYPE);
            return;
        }
        // Provider.get is called again on each injection, so each block gets whatever the provider
        // returns at that moment.
        injectUserCenter(detailInfoBlock, this.userCenterProvider.get());
        injectFeedDataManager(detailInfoBlock, this.feedDataManagerProvider.get());
    }

    public static void injectFeedDataManager(DetailInfoBlock detailInfoBlock, FeedDataManager feedDataManager) {
        // The value is written as is, null included, without any check.
        detailInfoBlock.feedDataManager = feedDataManager;
    }

    public static void injectUserCenter(DetailInfoBlock detailInfoBlock, IUserCenter userCenter) {
        detailInfoBlock.userCenter = userCenter;
    }

    public FeedMembersInjector(Provider<IUserCenter> userCenterProvider, Provider<FeedDataManager> feedDataManagerProvider) {
        this.userCenterProvider = userCenterProvider;
        this.feedDataManagerProvider = feedDataManagerProvider;
    }
}
