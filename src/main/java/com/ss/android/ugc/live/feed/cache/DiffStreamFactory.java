/*
 * Produces the feed's DiffStreamController by passing a TabRepository from its provider to
 * FeedModule.diffStream, which by default builds a DiffStreamManager around it. get() delegates to
 * getDiffStream. create builds the factory, and proxyDiffStream runs the same module call with a
 * repository the caller supplies. Each method except the constructor first checks the static
 * changeQuickRedirect hook and returns the patched result when that check passes.
 */
package com.ss.android.ugc.live.feed.cache;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DiffStreamFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final FeedModule module;
    /**
     * Asked for a repository on each getDiffStream call, never at construction time.
     */
    private final Provider<TabRepository> tabProvider;

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8163, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8163, new Class[0], Object.class) : getDiffStream();
    }

    public DiffStreamFactory(FeedModule feedModule, Provider<TabRepository> tabProvider) {
        this.module = feedModule;
        this.tabProvider = tabProvider;
    }

    /**
     * On the default path each call reaches module.diffStream, which creates a new
     * DiffStreamManager, so repeated calls yield distinct controllers.
     */
    public DiffStreamController getDiffStream() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8160, new Class[0], DiffStreamController.class)) {
            return (DiffStreamController) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8160, new Class[0], DiffStreamController.class);
        }
        return Preconditions.checkNotNull(this.module.diffStream(this.tabProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DiffStreamFactory create(FeedModule feedModule, Provider<TabRepository> tabProvider) {
        // Keeps the passed module and provider as they are; neither is checked for null here, so a
        // null only surfaces when getDiffStream runs.
        return MossProxy.iS(new Object[]{feedModule, tabProvider}, null, changeQuickRedirect, true, 8161, new Class[]{FeedModule.class, Provider.class}, DiffStreamFactory.class) ? (DiffStreamFactory) MossProxy.aD(new Object[]{feedModule, tabProvider}, null, changeQuickRedirect, true, 8161, new Class[]{FeedModule.class, Provider.class}, DiffStreamFactory.class) : new DiffStreamFactory(feedModule, tabProvider);
    }

    public static DiffStreamController proxyDiffStream(FeedModule feedModule, TabRepository tabRepository) {
        // Calls the module held in the argument rather than a stored one; a null feedModule throws
        // NullPointerException on the unpatched path.
        return MossProxy.iS(new Object[]{feedModule, tabRepository}, null, changeQuickRedirect, true, 8162, new Class[]{FeedModule.class, TabRepository.class}, DiffStreamController.class) ? (DiffStreamController) MossProxy.aD(new Object[]{feedModule, tabRepository}, null, changeQuickRedirect, true, 8162, new Class[]{FeedModule.class, TabRepository.class}, DiffStreamController.class) : Preconditions.checkNotNull(feedModule.diffStream(tabRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
