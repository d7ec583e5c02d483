/*
 * Builds a PositionStrategyFactory by taking a TabRepository and an IUserCenter from two providers
 * and passing them to the static MainModule.providePositionStrategyCreator. create wraps the two
 * providers in a new factory, get hands off to provideInstance, and
 * proxyProvidePositionStrategyCreator runs the same build from arguments that are already
 * resolved. Every method first asks MossProxy.iS about its own arguments; when that returns true,
 * whatever MossProxy.aD returns is used in place of the normal path.
 */
package com.ss.android.ugc.live.main.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.main.tab.position.PositionStrategyFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PositionStrategyCreatorFactory implements Factory {
    /**
     * Static handle passed to every MossProxy call in this class; nothing in this class assigns
     * it.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Both providers are read again on each provideInstance call, so the result is only as shared
     * as each provider makes it.
     */
    private final Provider<TabRepository> tabProvider;
    private final Provider<IUserCenter> userCenterProvider;

    public PositionStrategyFactory provideInstance() {
        // A true answer here skips the module call entirely, and the aD result is cast straight to
        // PositionStrategyFactory.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9572, new Class[0], PositionStrategyFactory.class)) {
            return (PositionStrategyFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9572, new Class[0], PositionStrategyFactory.class);
        } else {
            // Java evaluates arguments left to right, so the tab repository is fetched before the
            // user center; a null result throws NullPointerException with the given message.
            return Preconditions.checkNotNull(MainModule.providePositionStrategyCreator(this.tabProvider.get(), this.userCenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static PositionStrategyCreatorFactory create(Provider<TabRepository> tabProvider, Provider<IUserCenter> userCenterProvider) {
        return MossProxy.iS(new Object[]{tabProvider, userCenterProvider}, null, changeQuickRedirect, true, 9573, new Class[]{Provider.class, Provider.class}, PositionStrategyCreatorFactory.class) ? (PositionStrategyCreatorFactory) MossProxy.aD(new Object[]{tabProvider, userCenterProvider}, null, changeQuickRedirect, true, 9573, new Class[]{Provider.class, Provider.class}, PositionStrategyCreatorFactory.class) : new PositionStrategyCreatorFactory(tabProvider, userCenterProvider);
    }

    /**
     * Skips the providers, so callers must pass instances they already hold; the same null check
     * applies.
     */
    public static PositionStrategyFactory proxyProvidePositionStrategyCreator(TabRepository tabRepository, IUserCenter userCenter) {
        return MossProxy.iS(new Object[]{tabRepository, userCenter}, null, changeQuickRedirect, true, 9574, new Class[]{TabRepository.class, IUserCenter.class}, PositionStrategyFactory.class) ? (PositionStrategyFactory) MossProxy.aD(new Object[]{tabRepository, userCenter}, null, changeQuickRedirect, true, 9574, new Class[]{TabRepository.class, IUserCenter.class}, PositionStrategyFactory.class) : Preconditions.checkNotNull(MainModule.providePositionStrategyCreator(tabRepository, userCenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Returns Object to satisfy the raw Factory interface, so callers must cast to
        // PositionStrategyFactory.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9575, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9575, new Class[0], Object.class) : this.provideInstance();
    }

    public PositionStrategyCreatorFactory(Provider<TabRepository> tabProvider, Provider<IUserCenter> userCenterProvider) {
        this.tabProvider = tabProvider;
        this.userCenterProvider = userCenterProvider;
    }
}
