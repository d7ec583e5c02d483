/*
 * Shared RxJava consumer fired by ShareApkTask's ten-second timer. It calls
 * ShareApkTask.preloadApkShareResource, which asks the share component to preload its APK-share
 * resource.
 */
package com.ss.android.ugc.live.app.initialization.tasks.delayed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class PreloadConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new PreloadConsumer();

    private PreloadConsumer() {
    }

    @Override
    public void accept(Object delay) {
        if (MossProxy.iS(new Object[]{delay}, this, changeQuickRedirect, false, 4003, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{delay}, this, changeQuickRedirect, false, 4003, new Class[]{Object.class}, Void.TYPE);
        } else {
            ShareApkTask.preloadApkShareResource((Long) delay);
        }
    }
}
