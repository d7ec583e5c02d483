/*
 * Supplies DislikeManager instances by passing a TabRepository to
 * DetailModule.provideDetailStrategy. create builds the factory from a module and a provider, and
 * get forwards to getDislikeStrategy. proxyProvideDislikeStrategy makes the same module call for a
 * caller already holding a TabRepository. Every method except the constructor first lets MossProxy
 * answer when a replacement is registered.
 */
package com.ss.android.ugc.live.detail.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.dislike.DislikeManager;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for DislikeManager. There is no caching here, so each get() fetches a
 * TabRepository from the provider and calls the module again.
 */
public final class DislikeStrategyFactory implements Factory {
    // Patch dispatcher consulted before each method body runs.
    public static IMoss changeQuickRedirect;
    /**
     * Called on every getDislikeStrategy; the module, not this class, decides whether it returns a
     * fresh DislikeManager each time.
     */
    private final DetailModule module;
    /**
     * Supplies the single argument to provideDetailStrategy.
     */
    private final Provider<TabRepository> tabSwitcher;

    public DislikeManager getDislikeStrategy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5489, new Class[0], DislikeManager.class)) {
            return (DislikeManager) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5489, new Class[0], DislikeManager.class);
        } else {
            // A null from the module raises a NullPointerException with this message rather than
            // being returned.
            return Preconditions.checkNotNull(module.provideDetailStrategy(tabSwitcher.get()), "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    // Untyped entry point reached through the Factory interface.
    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5492, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5492, new Class[0], Object.class);
        } else {
            // The typed getter repeats the dispatch check under its own constant before reaching
            // the module.
            return getDislikeStrategy();
        }
    }

    /**
     * Stores the two references without resolving anything, so a null here surfaces only when
     * getDislikeStrategy runs.
     */
    public DislikeStrategyFactory(final DetailModule module, final Provider<TabRepository> tabSwitcher) {
        this.module = module;
        this.tabSwitcher = tabSwitcher;
    }

    public static DislikeStrategyFactory create(final DetailModule module, final Provider<TabRepository> tabSwitcher) {
        if (MossProxy.iS(new Object[]{module, tabSwitcher}, null, changeQuickRedirect, true, 5490, new Class[]{DetailModule.class, Provider.class}, DislikeStrategyFactory.class)) {
            return (DislikeStrategyFactory) MossProxy.aD(new Object[]{module, tabSwitcher}, null, changeQuickRedirect, true, 5490, new Class[]{DetailModule.class, Provider.class}, DislikeStrategyFactory.class);
        } else {
            return new DislikeStrategyFactory(module, tabSwitcher);
        }
    }

    /**
     * Same module call and null check as getDislikeStrategy, for a caller that holds a
     * TabRepository instead of a provider.
     */
    public static DislikeManager proxyProvideDislikeStrategy(final DetailModule module, final TabRepository tabSwitcher) {
        if (MossProxy.iS(new Object[]{module, tabSwitcher}, null, changeQuickRedirect, true, 5491, new Class[]{DetailModule.class, TabRepository.class}, DislikeManager.class)) {
            return (DislikeManager) MossProxy.aD(new Object[]{module, tabSwitcher}, null, changeQuickRedirect, true, 5491, new Class[]{DetailModule.class, TabRepository.class}, DislikeManager.class);
        } else {
            return Preconditions.checkNotNull(module.provideDetailStrategy(tabSwitcher), "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
