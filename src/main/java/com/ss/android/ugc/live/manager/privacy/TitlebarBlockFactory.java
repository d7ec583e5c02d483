/*
 * Supplies the MembersInjector for TitlebarBlock. It asks the held provider for an injector and
 * passes that to PrivacyBlockModule.provideTitlebarBlock. get() forwards to getTitlebarBlock,
 * create builds a factory from a module and a provider, and proxyProvideTitlebarBlock runs the
 * same module call with an injector the caller already holds. Each method first checks MossProxy
 * and returns its result when the check passes; instance methods pass this and false, and static
 * ones pass null and true.
 */
package com.ss.android.ugc.live.manager.privacy;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.manager.privacy.block.TitlebarBlock;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TitlebarBlockFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final PrivacyBlockModule module;
    /**
     * Read on every get() call; nothing is cached, so each call asks both the provider and the
     * module again.
     */
    private final Provider<MembersInjector<TitlebarBlock>> titlebarBlockProvider;

    public MembersInjector getTitlebarBlock() {
        // checkNotNull throws a NullPointerException carrying this message if the module returns
        // null, so the failure shows here rather than where the injector is used.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10095, new Class[0], MembersInjector.class) ? (MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10095, new Class[0], MembersInjector.class) : Preconditions.checkNotNull(this.module.provideTitlebarBlock(this.titlebarBlockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // The result is typed as Object to satisfy Factory; the value is the injector from
        // getTitlebarBlock.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10098, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10098, new Class[0], Object.class) : getTitlebarBlock();
    }

    public TitlebarBlockFactory(PrivacyBlockModule module, Provider<MembersInjector<TitlebarBlock>> titlebarBlockProvider) {
        this.module = module;
        this.titlebarBlockProvider = titlebarBlockProvider;
    }

    /**
     * Both arguments are stored without a check, so a null module or provider surfaces only as a
     * NullPointerException at the first get().
     */
    public static TitlebarBlockFactory create(PrivacyBlockModule module, Provider<MembersInjector<TitlebarBlock>> titlebarBlockProvider) {
        return MossProxy.iS(new Object[]{module, titlebarBlockProvider}, null, changeQuickRedirect, true, 10096, new Class[]{PrivacyBlockModule.class, Provider.class}, TitlebarBlockFactory.class) ? (TitlebarBlockFactory) MossProxy.aD(new Object[]{module, titlebarBlockProvider}, null, changeQuickRedirect, true, 10096, new Class[]{PrivacyBlockModule.class, Provider.class}, TitlebarBlockFactory.class) : new TitlebarBlockFactory(module, titlebarBlockProvider);
    }

    public static MembersInjector proxyProvideTitlebarBlock(PrivacyBlockModule instance, MembersInjector<TitlebarBlock> titlebarBlock) {
        // This bypasses the provider, but it applies the same null check as getTitlebarBlock.
        return MossProxy.iS(new Object[]{instance, titlebarBlock}, null, changeQuickRedirect, true, 10097, new Class[]{PrivacyBlockModule.class, MembersInjector.class}, MembersInjector.class) ? (MembersInjector) MossProxy.aD(new Object[]{instance, titlebarBlock}, null, changeQuickRedirect, true, 10097, new Class[]{PrivacyBlockModule.class, MembersInjector.class}, MembersInjector.class) : Preconditions.checkNotNull(instance.provideTitlebarBlock(titlebarBlock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
