/*
 * Dagger Factory for the core VideoSaver built on one shared instance: create always returns
 * INSTANCE, while get and the static proxyProvideSaveVideoI18n each call
 * DetailModule.provideSaveVideoI18n anew on every use. Preconditions.checkNotNull turns a null
 * from the provider into a NullPointerException carrying the given message.
 */
package com.ss.android.ugc.live.detail;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.video.VideoSaver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaveVideoI18nFactory implements Factory<VideoSaver> {
    public static IMoss changeQuickRedirect;
    /**
     * The factory holds no state, so one eagerly created instance serves every create call.
     */
    private static final SaveVideoI18nFactory INSTANCE = new SaveVideoI18nFactory();

    public static SaveVideoI18nFactory create() {
        return INSTANCE;
    }

    public static VideoSaver proxyProvideSaveVideoI18n() {
        // Gives the same result as get without needing the factory instance, and is subject to its
        // own MossProxy check.
        return MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 5039, new Class[0], VideoSaver.class) ? (VideoSaver) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 5039, new Class[0], VideoSaver.class) : Preconditions.checkNotNull(DetailModule.provideSaveVideoI18n(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VideoSaver get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5038, new Class[0], VideoSaver.class)) {
            return (VideoSaver) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5038, new Class[0], VideoSaver.class);
        }
        return Preconditions.checkNotNull(DetailModule.provideSaveVideoI18n(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
