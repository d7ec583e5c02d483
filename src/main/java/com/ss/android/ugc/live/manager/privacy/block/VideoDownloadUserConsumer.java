/*
 * Forwards each User2 it receives to onUserChanged on the VideoDownloadBlock supplied at
 * construction, letting a user stream drive that block.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class VideoDownloadUserConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    private final VideoDownloadBlock block;

    VideoDownloadUserConsumer(VideoDownloadBlock videoDownloadBlock) {
        this.block = videoDownloadBlock;
    }

    @Override
    public void accept(Object user2) {
        // When MossProxy.iS returns true, MossProxy.aD handles the call and onUserChanged is
        // skipped.
        if (MossProxy.iS(new Object[]{user2}, this, changeQuickRedirect, false, 10255, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user2}, this, changeQuickRedirect, false, 10255, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is not a User2 throws ClassCastException at this cast.
            this.block.onUserChanged((User2) user2);
        }
    }
}
