/*
 * Supplies, through Dagger, the ViewHolderFactory used for live items in the feed. get resolves
 * the UpgradeGuidance provider and passes the value to FeedModule.provideFeedLiveFactory, which
 * returns a LiveViewHolderFactory2. create only stores the module and provider, and
 * proxyProvideFeedLiveFactory does the module call with a value that is already resolved. Each
 * method returns MossProxy.aD's result in place of its own body whenever MossProxy.iS returns
 * true.
 */
package com.ss.android.ugc.live.feed.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedLiveFactoryProvider2 implements Factory<ViewHolderFactory> {
    public static IMoss changeQuickRedirect;
    private final FeedModule feedModule;
    /**
     * Resolved again on every get call and passed straight through to the module.
     */
    private final Provider<UpgradeGuidance> upgradeModelProvider;

    public FeedLiveFactoryProvider2(FeedModule feedModule, Provider<UpgradeGuidance> upgradeModelProvider) {
        this.feedModule = feedModule;
        this.upgradeModelProvider = upgradeModelProvider;
    }

    @Override
    public ViewHolderFactory get() {
        // A null factory from the module is turned into a NullPointerException with the given
        // message rather than being returned.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8369, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8369, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.feedModule.provideFeedLiveFactory(this.upgradeModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FeedLiveFactoryProvider2 create(FeedModule feedModule, Provider<UpgradeGuidance> upgradeModelProvider) {
        // Only stores the two dependencies; the provider is not called here.
        return MossProxy.iS(new Object[]{feedModule, upgradeModelProvider}, null, changeQuickRedirect, true, 8370, new Class[]{FeedModule.class, Provider.class}, FeedLiveFactoryProvider2.class) ? (FeedLiveFactoryProvider2) MossProxy.aD(new Object[]{feedModule, upgradeModelProvider}, null, changeQuickRedirect, true, 8370, new Class[]{FeedModule.class, Provider.class}, FeedLiveFactoryProvider2.class) : new FeedLiveFactoryProvider2(feedModule, upgradeModelProvider);
    }

    public static ViewHolderFactory proxyProvideFeedLiveFactory(FeedModule instance, UpgradeGuidance upgradeModel) {
        // Same null check as get, applied to a caller-supplied UpgradeGuidance.
        return MossProxy.iS(new Object[]{instance, upgradeModel}, null, changeQuickRedirect, true, 8371, new Class[]{FeedModule.class, UpgradeGuidance.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{instance, upgradeModel}, null, changeQuickRedirect, true, 8371, new Class[]{FeedModule.class, UpgradeGuidance.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(instance.provideFeedLiveFactory(upgradeModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
