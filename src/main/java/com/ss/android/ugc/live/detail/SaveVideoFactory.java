package com.ss.android.ugc.live.detail;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.savevideo.SaveVideoHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so one shared INSTANCE serves all callers, while each get still builds a new
 * handler through DetailModule.
 */
public final class SaveVideoFactory implements Factory<SaveVideoHandler> {
    public static IMoss changeQuickRedirect;
    private static final SaveVideoFactory INSTANCE = new SaveVideoFactory();

    public static SaveVideoFactory create() {
        return INSTANCE;
    }

    public static SaveVideoHandler proxyProvideSaveVideo() {
        // checkNotNull throws NullPointerException with this message if the provider returns null,
        // so callers never receive null.
        return MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 5036, new Class[0], SaveVideoHandler.class) ? (SaveVideoHandler) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 5036, new Class[0], SaveVideoHandler.class) : Preconditions.checkNotNull(DetailModule.provideSaveVideo(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SaveVideoHandler get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5035, new Class[0], SaveVideoHandler.class)) {
            return (SaveVideoHandler) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5035, new Class[0], SaveVideoHandler.class);
        }
        return Preconditions.checkNotNull(DetailModule.provideSaveVideo(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
