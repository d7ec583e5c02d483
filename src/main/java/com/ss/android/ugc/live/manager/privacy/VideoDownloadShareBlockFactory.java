/*
 * Supplies the MembersInjector for VideoDownloadShareBlock. getVideoDownloadShareBlock takes an
 * injector from the stored provider, passes it to
 * PrivacyBlockModule.provideVideoDownloadShareBlock and requires a non-null result. get()
 * delegates to that method. create constructs a factory, and proxyProvideVideoDownloadShareBlock
 * calls the module with an injector already in hand. Before the normal path, each method offers
 * MossProxy its arguments, receiver, static flag and integer id, and returns the proxy's result if
 * it accepts.
 */
package com.ss.android.ugc.live.manager.privacy;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.manager.privacy.block.VideoDownloadShareBlock;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoDownloadShareBlockFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final PrivacyBlockModule module;
    /**
     * The injector source, asked on each call; holding a Provider rather than an injector lets
     * every get() receive whatever the provider currently returns.
     */
    private final Provider<MembersInjector<VideoDownloadShareBlock>> videoDownloadShareBlockProvider;

    public MembersInjector getVideoDownloadShareBlock() {
        // If the module returns null, checkNotNull throws a NullPointerException with this message
        // instead of passing null to the caller.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10103, new Class[0], MembersInjector.class) ? (MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10103, new Class[0], MembersInjector.class) : Preconditions.checkNotNull(this.module.provideVideoDownloadShareBlock(this.videoDownloadShareBlockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Declared as Object so the class satisfies Factory without a type argument; the value
        // comes from getVideoDownloadShareBlock.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10106, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10106, new Class[0], Object.class) : getVideoDownloadShareBlock();
    }

    public VideoDownloadShareBlockFactory(PrivacyBlockModule module, Provider<MembersInjector<VideoDownloadShareBlock>> videoDownloadShareBlockProvider) {
        this.module = module;
        this.videoDownloadShareBlockProvider = videoDownloadShareBlockProvider;
    }

    /**
     * No validation happens here: a null module or provider is kept and fails at the first get().
     */
    public static VideoDownloadShareBlockFactory create(PrivacyBlockModule module, Provider<MembersInjector<VideoDownloadShareBlock>> videoDownloadShareBlockProvider) {
        return MossProxy.iS(new Object[]{module, videoDownloadShareBlockProvider}, null, changeQuickRedirect, true, 10104, new Class[]{PrivacyBlockModule.class, Provider.class}, VideoDownloadShareBlockFactory.class) ? (VideoDownloadShareBlockFactory) MossProxy.aD(new Object[]{module, videoDownloadShareBlockProvider}, null, changeQuickRedirect, true, 10104, new Class[]{PrivacyBlockModule.class, Provider.class}, VideoDownloadShareBlockFactory.class) : new VideoDownloadShareBlockFactory(module, videoDownloadShareBlockProvider);
    }

    public static MembersInjector proxyProvideVideoDownloadShareBlock(PrivacyBlockModule instance, MembersInjector<VideoDownloadShareBlock> videoDownloadShareBlock) {
        // This does the same module call and null check as getVideoDownloadShareBlock, but with a
        // caller-supplied injector instead of the provider.
        return MossProxy.iS(new Object[]{instance, videoDownloadShareBlock}, null, changeQuickRedirect, true, 10105, new Class[]{PrivacyBlockModule.class, MembersInjector.class}, MembersInjector.class) ? (MembersInjector) MossProxy.aD(new Object[]{instance, videoDownloadShareBlock}, null, changeQuickRedirect, true, 10105, new Class[]{PrivacyBlockModule.class, MembersInjector.class}, MembersInjector.class) : Preconditions.checkNotNull(instance.provideVideoDownloadShareBlock(videoDownloadShareBlock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
