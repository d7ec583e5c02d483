/*
 * Captures a VideoSaver, an Activity, a MediaItem and a ValueAction at construction and, when run,
 * calls owner.downloadGif with exactly those four values, so the download starts later on whatever
 * thread executes it.
 */
package com.ss.android.ugc.live.detail;

import android.app.Activity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.rxutils.ValueAction;

public final class DownloadGifRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    /**
     * Unlike the callback runnables, which call static VideoSaver methods, this one calls an
     * instance method on the saver it was built with.
     */
    private final VideoSaver owner;
    private final Activity activity;
    private final MediaItem media;
    private final ValueAction rxCallback;

    DownloadGifRunnable(VideoSaver owner, Activity activity, MediaItem media, ValueAction rxCallback) {
        this.owner = owner;
        this.activity = activity;
        this.media = media;
        this.rxCallback = rxCallback;
    }

    @Override
    public void run() {
        if(!MossProxy.iS(new Object[0], ((Object) this), DownloadGifRunnable.changeQuickRedirect, false, 5011, new Class[0], Void.TYPE)) {
            this.owner.downloadGif(this.activity, this.media, this.rxCallback);
            return;
        }

        MossProxy.aD(new Object[0], ((Object) this), DownloadGifRunnable.changeQuickRedirect, false, 5011, new Class[0], Void.TYPE);
    }
}
