/*
 * Dagger Factory for SaveService built on one shared instance: create always returns INSTANCE,
 * while get and the static proxyProvideSaveVideo each call DetailModule.provideSaveVideo anew on
 * every use. Preconditions.checkNotNull turns a null from the provider into a NullPointerException
 * carrying the given message.
 */
package com.ss.android.ugc.live.detail;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.service.SaveService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaveVideoFactory implements Factory<SaveService> {
    public static IMoss changeQuickRedirect;
    /**
     * The factory holds no state, so one eagerly created instance serves every create call.
     */
    private static final SaveVideoFactory INSTANCE = new SaveVideoFactory();

    public static SaveVideoFactory create() {
        return INSTANCE;
    }

    public static SaveService proxyProvideSaveVideo() {
        // Gives the same result as get without needing the factory instance, and is subject to its
        // own MossProxy check.
        return MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 5036, new Class[0], SaveService.class) ? (SaveService) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 5036, new Class[0], SaveService.class) : Preconditions.checkNotNull(DetailModule.provideSaveVideo(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SaveService get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5035, new Class[0], SaveService.class)) {
            return (SaveService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5035, new Class[0], SaveService.class);
        }
        return Preconditions.checkNotNull(DetailModule.provideSaveVideo(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
