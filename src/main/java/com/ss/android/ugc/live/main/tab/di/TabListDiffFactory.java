/*
 * Dagger factory for the FeedTabSource<TabItem> list comparer, produced by
 * FeedTabModule.provideTabListDiff with no inputs. get() delegates to getTabListDiff(), create()
 * builds the factory, and the static proxy method provisions straight from a module. Every method
 * except the constructor first lets MossProxy claim the call.
 */
package com.ss.android.ugc.live.main.tab.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.main.tab.model.FeedTabSource;
import com.ss.android.ugc.live.main.tab.model.TabItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TabListDiffFactory implements Factory {
    // Redirect consulted by MossProxy; when it claims a call, its result is returned instead.
    public static IMoss changeQuickRedirect;
    /**
     * The only dependency; whether each call yields a new or a shared instance is decided by the
     * module's provideTabListDiff.
     */
    private final FeedTabModule module;

    public FeedTabSource<TabItem> getTabListDiff() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9722, new Class[0], FeedTabSource.class)) {
            return (FeedTabSource) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9722, new Class[0], FeedTabSource.class);
        }
        // A null from the module throws NullPointerException with this message instead of reaching
        // the caller.
        return Preconditions.checkNotNull(this.module.provideTabListDiff(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9725, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9725, new Class[0], Object.class);
        }
        // Unclaimed calls reach getTabListDiff, which runs its own redirect check.
        return getTabListDiff();
    }

    public TabListDiffFactory(FeedTabModule module) {
        this.module = module;
    }

    public static TabListDiffFactory create(FeedTabModule module) {
        if (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 9723, new Class[]{FeedTabModule.class}, TabListDiffFactory.class)) {
            return (TabListDiffFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 9723, new Class[]{FeedTabModule.class}, TabListDiffFactory.class);
        }
        return new TabListDiffFactory(module);
    }

    /**
     * For callers that have a module in hand and no factory; it applies the same null check as
     * getTabListDiff.
     */
    public static FeedTabSource<TabItem> proxyProvideTabListDiff(FeedTabModule module) {
        if (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 9724, new Class[]{FeedTabModule.class}, FeedTabSource.class)) {
            return (FeedTabSource) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 9724, new Class[]{FeedTabModule.class}, FeedTabSource.class);
        }
        return Preconditions.checkNotNull(module.provideTabListDiff(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
