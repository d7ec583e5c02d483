/*
 * Stores a VideoSaver plus the five arguments of its downloadVideo method and, when run, forwards
 * them unchanged in constructor order, deferring the download to whichever thread or queue
 * executes this Runnable.
 */
package com.ss.android.ugc.live.detail;

import android.app.Activity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.rxutils.Action;
import com.ss.android.ugc.core.rxutils.ValueAction;

public final class DownloadVideoRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final VideoSaver owner;
    private final Activity activity;
    private final MediaItem media;
    private final ValueAction observer;
    private final ValueAction subscriber;
    private final Action callback;

    /**
     * Arguments are kept exactly as given, including nulls; observer and subscriber share the
     * ValueAction type, so swapping them here would compile and silently swap their roles in
     * downloadVideo.
     */
    DownloadVideoRunnable(VideoSaver owner, Activity activity, MediaItem media, ValueAction observer, ValueAction subscriber, Action callback) {
        this.owner = owner;
        this.activity = activity;
        this.media = media;
        this.observer = observer;
        this.subscriber = subscriber;
        this.callback = callback;
    }

    @Override
    public void run() {
        if(!MossProxy.iS(new Object[0], ((Object) this), DownloadVideoRunnable.changeQuickRedirect, false, 5016, new Class[0], Void.TYPE)) {
            this.owner.downloadVideo(this.activity, this.media, this.observer, this.subscriber, this.callback);
            return;
        }

        MossProxy.aD(new Object[0], ((Object) this), DownloadVideoRunnable.changeQuickRedirect, false, 5016, new Class[0], Void.TYPE);
    }
}
