/*
 * Supplies the dagger.MembersInjector for UserProfileAboutRecBlock through
 * UserProfileProviderModule. get delegates to getAboutRecBlock, which pulls a value from
 * aboutRecBlockProvider, passes it through the module and applies Dagger's
 * Preconditions.checkNotNull, so a null result becomes a NullPointerException with the given
 * message. create builds an instance from a module and a provider. The static proxy method serves
 * a caller that already holds the injector. Nothing is cached, so each get calls the provider
 * again.
 */
package com.ss.android.ugc.live.profile.userprofile.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.profile.block.UserProfileAboutRecBlock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for the dagger.MembersInjector binding of UserProfileAboutRecBlock. The module returns its argument
 * unchanged, so this yields exactly what aboutRecBlockProvider supplies.
 */
public final class ProvideAboutRecBlockFactory implements Factory {
    /**
     * Static and shared by all instances; every method, static or not, hands it to MossProxy.iS
     * before running its own body.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Not read in the constructor; getAboutRecBlock calls get on it each time a value is asked
     * for.
     */
    private final Provider<dagger.MembersInjector<UserProfileAboutRecBlock>> aboutRecBlockProvider;
    private final UserProfileModule.UserProfileProviderModule module;

    public ProvideAboutRecBlockFactory(UserProfileModule.UserProfileProviderModule module, Provider<dagger.MembersInjector<UserProfileAboutRecBlock>> aboutRecBlockProvider) {
        this.module = module;
        this.aboutRecBlockProvider = aboutRecBlockProvider;
    }

    /**
     * On the MossProxy.aD path the result is returned without the null check; only the value from
     * the module path is checked.
     */
    public dagger.MembersInjector getAboutRecBlock() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12092, new Class[0], dagger.MembersInjector.class)
                ? (dagger.MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12092, new Class[0],
                dagger.MembersInjector.class) : Preconditions.checkNotNull(this.module.provideUserProfileAboutRecBlock(this.aboutRecBlockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The static methods pass null as the receiver to MossProxy because no instance is involved.
     * Neither argument is checked here, so a null module only fails later, when getAboutRecBlock
     * calls it.
     */
    public static ProvideAboutRecBlockFactory create(UserProfileModule.UserProfileProviderModule module, Provider<dagger.MembersInjector<UserProfileAboutRecBlock>> aboutRecBlockProvider) {
        return MossProxy.iS(new Object[]{module, aboutRecBlockProvider}, null, changeQuickRedirect, true,
                12093, new Class[]{UserProfileModule.UserProfileProviderModule.class, Provider.class},
                ProvideAboutRecBlockFactory.class) ? (ProvideAboutRecBlockFactory) MossProxy.aD(new Object[]{module, aboutRecBlockProvider}, null, changeQuickRedirect, true,
                12093, new Class[]{UserProfileModule.UserProfileProviderModule.class, Provider.class},
                ProvideAboutRecBlockFactory.class) : new ProvideAboutRecBlockFactory(module, aboutRecBlockProvider);
    }

    /**
     * Takes the dagger.MembersInjector value directly instead of a provider, with the same pass-through and null
     * check.
     */
    public static dagger.MembersInjector proxyProvideUserProfileAboutRecBlock(UserProfileModule.UserProfileProviderModule instance, dagger.MembersInjector<UserProfileAboutRecBlock> aboutRecBlock) {
        return MossProxy.iS(new Object[]{instance, aboutRecBlock}, null, changeQuickRedirect, true, 12094,
                new Class[]{UserProfileModule.UserProfileProviderModule.class, dagger.MembersInjector.class}, dagger.MembersInjector.class)
                ? (dagger.MembersInjector) MossProxy.aD(new Object[]{instance, aboutRecBlock}, null, changeQuickRedirect, true,
                12094, new Class[]{UserProfileModule.UserProfileProviderModule.class, dagger.MembersInjector.class},
                dagger.MembersInjector.class) : Preconditions.checkNotNull(instance.provideUserProfileAboutRecBlock(aboutRecBlock), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns Object because the class implements Factory without a type argument; callers receive
     * the MembersInjector and must cast it.
     */
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12095, new Class[0],
                Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12095,
                new Class[0], Object.class) : this.getAboutRecBlock();
    }
}
