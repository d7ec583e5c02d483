/*
 * Static providers for the two save services: provideSaveVideo gives a new package-local
 * VideoSaver as a SaveService, and provideSaveVideoI18n gives a NoOpVideoSaver as the core
 * VideoSaver type. In both, a claim by MossProxy.iS hands the result to MossProxy.aD instead.
 */
package com.ss.android.ugc.live.detail;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.service.SaveService;
import com.ss.android.ugc.core.video.VideoSaver;

public class DetailModule {
    public static IMoss changeQuickRedirect;

    static SaveService provideSaveVideo() {
        // The full name is required because the single-type import of the core VideoSaver shadows
        // this package's class of the same name.
        return MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 5033, new Class[0], SaveService.class) ? (SaveService) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 5033, new Class[0], SaveService.class) : new com.ss.android.ugc.live.detail.VideoSaver();
    }

    static VideoSaver provideSaveVideoI18n() {
        return MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 5034, new Class[0], VideoSaver.class) ? (VideoSaver) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 5034, new Class[0], VideoSaver.class) : new NoOpVideoSaver();
    }
}
