/*
 * Feeds each User2 it receives into bindSwitchState on the VideoDownloadShareBlock given at
 * construction, so a stream of users can drive that block.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class VideoDownloadShareUserConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    private final VideoDownloadShareBlock block;

    VideoDownloadShareUserConsumer(VideoDownloadShareBlock videoDownloadShareBlock) {
        this.block = videoDownloadShareBlock;
    }

    @Override
    public void accept(Object user2) {
        // When MossProxy.iS returns true, MossProxy.aD gets the call and bindSwitchState is not
        // reached.
        if (MossProxy.iS(new Object[]{user2}, this, changeQuickRedirect, false, 10281, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user2}, this, changeQuickRedirect, false, 10281, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Anything other than a User2 or null throws ClassCastException here.
            this.block.bindSwitchState((User2) user2);
        }
    }
}
