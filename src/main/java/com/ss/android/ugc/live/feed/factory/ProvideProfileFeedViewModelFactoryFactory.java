/*
 * Supplies ProfileFeedViewModelFactory, which needs only an IUserCenter, by calling
 * FeedModule2.profileFeedViewModelFactory with the value from userCenterProvider. get() goes
 * through getProfileFeedViewModelFactory(), which asks the provider again on each call and throws
 * a NullPointerException if the module returns null. create() wraps the constructor, and
 * proxyProfileFeedViewModelFactory accepts an already-resolved user center.
 */
package com.ss.android.ugc.live.feed.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.profile.feed.vm.ProfileFeedViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideProfileFeedViewModelFactoryFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final FeedModule2 module;
    private final Provider<IUserCenter> userCenterProvider;

    public ProfileFeedViewModelFactory getProfileFeedViewModelFactory() {
        // The module method called here is named profileFeedViewModelFactory, without the provide
        // prefix the other module methods carry, so a search for provide* will not find it.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8253, new Class[0], ProfileFeedViewModelFactory.class) ? (ProfileFeedViewModelFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8253, new Class[0], ProfileFeedViewModelFactory.class) : Preconditions.checkNotNull(this.module.profileFeedViewModelFactory(this.userCenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the module and the provider without calling either one.
     */
    public ProvideProfileFeedViewModelFactoryFactory(FeedModule2 module, Provider<IUserCenter> userCenterProvider) {
        this.module = module;
        this.userCenterProvider = userCenterProvider;
    }

    /**
     * This is the entry point the dependency graph calls. The result is typed as Object because
     * the Factory is raw.
     */
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8256, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8256, new Class[0], Object.class) : getProfileFeedViewModelFactory();
    }

    public static ProvideProfileFeedViewModelFactoryFactory create(FeedModule2 module, Provider<IUserCenter> userCenterProvider) {
        return MossProxy.iS(new Object[]{module, userCenterProvider}, null, changeQuickRedirect, true, 8254, new Class[]{FeedModule2.class, Provider.class}, ProvideProfileFeedViewModelFactoryFactory.class) ? (ProvideProfileFeedViewModelFactoryFactory) MossProxy.aD(new Object[]{module, userCenterProvider}, null, changeQuickRedirect, true, 8254, new Class[]{FeedModule2.class, Provider.class}, ProvideProfileFeedViewModelFactoryFactory.class) : new ProvideProfileFeedViewModelFactoryFactory(module, userCenterProvider);
    }

    public static ProfileFeedViewModelFactory proxyProfileFeedViewModelFactory(FeedModule2 instance, IUserCenter userCenter) {
        // Takes the module instance as its first argument, so it can be called without a factory
        // object.
        return MossProxy.iS(new Object[]{instance, userCenter}, null, changeQuickRedirect, true, 8255, new Class[]{FeedModule2.class, IUserCenter.class}, ProfileFeedViewModelFactory.class) ? (ProfileFeedViewModelFactory) MossProxy.aD(new Object[]{instance, userCenter}, null, changeQuickRedirect, true, 8255, new Class[]{FeedModule2.class, IUserCenter.class}, ProfileFeedViewModelFactory.class) : Preconditions.checkNotNull(instance.profileFeedViewModelFactory(userCenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
