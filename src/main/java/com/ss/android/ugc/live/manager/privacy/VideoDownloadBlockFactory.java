/*
 * Supplies the MembersInjector for VideoDownloadBlock. It pulls an injector from the stored
 * provider and hands it to PrivacyBlockModule.provideVideoDownloadBlock, rejecting a null result.
 * get() is the Factory entry point and forwards to getVideoDownloadBlock. The static create and
 * proxyProvideVideoDownloadBlock either build a factory or make the module call with an injector
 * supplied by the caller. Each path first gives MossProxy the chance to return a replacement
 * result.
 */
package com.ss.android.ugc.live.manager.privacy;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.manager.privacy.block.VideoDownloadBlock;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoDownloadBlockFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final PrivacyBlockModule module;
    /**
     * Queried again on each get(), because the factory stores no result between calls.
     */
    private final Provider<MembersInjector<VideoDownloadBlock>> videoDownloadBlockProvider;

    public MembersInjector getVideoDownloadBlock() {
        // The provider is called before the module, so a provider failure stops the call before
        // provideVideoDownloadBlock runs. A null returned by the module raises a
        // NullPointerException with the message shown.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10099, new Class[0], MembersInjector.class) ? (MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10099, new Class[0], MembersInjector.class) : Preconditions.checkNotNull(this.module.provideVideoDownloadBlock(this.videoDownloadBlockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Only this override connects the Factory interface to the module; its Object return holds
        // the checked injector.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10102, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10102, new Class[0], Object.class) : getVideoDownloadBlock();
    }

    public VideoDownloadBlockFactory(PrivacyBlockModule module, Provider<MembersInjector<VideoDownloadBlock>> videoDownloadBlockProvider) {
        this.module = module;
        this.videoDownloadBlockProvider = videoDownloadBlockProvider;
    }

    /**
     * Returns a fresh factory on each call; arguments are not checked, so nulls fail later at
     * get().
     */
    public static VideoDownloadBlockFactory create(PrivacyBlockModule module, Provider<MembersInjector<VideoDownloadBlock>> videoDownloadBlockProvider) {
        return MossProxy.iS(new Object[]{module, videoDownloadBlockProvider}, null, changeQuickRedirect, true, 10100, new Class[]{PrivacyBlockModule.class, Provider.class}, VideoDownloadBlockFactory.class) ? (VideoDownloadBlockFactory) MossProxy.aD(new Object[]{module, videoDownloadBlockProvider}, null, changeQuickRedirect, true, 10100, new Class[]{PrivacyBlockModule.class, Provider.class}, VideoDownloadBlockFactory.class) : new VideoDownloadBlockFactory(module, videoDownloadBlockProvider);
    }

    public static MembersInjector proxyProvideVideoDownloadBlock(PrivacyBlockModule instance, MembersInjector<VideoDownloadBlock> videoDownloadBlock) {
        // The caller supplies both module and injector, so no provider is touched, but a null
        // result is still rejected.
        return MossProxy.iS(new Object[]{instance, videoDownloadBlock}, null, changeQuickRedirect, true, 10101, new Class[]{PrivacyBlockModule.class, MembersInjector.class}, MembersInjector.class) ? (MembersInjector) MossProxy.aD(new Object[]{instance, videoDownloadBlock}, null, changeQuickRedirect, true, 10101, new Class[]{PrivacyBlockModule.class, MembersInjector.class}, MembersInjector.class) : Preconditions.checkNotNull(instance.provideVideoDownloadBlock(videoDownloadBlock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
