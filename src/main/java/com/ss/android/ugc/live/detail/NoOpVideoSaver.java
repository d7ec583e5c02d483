/*
 * VideoSaver whose saveVideo ignores all its arguments and does nothing, so any code given this
 * saver performs no save.
 */
package com.ss.android.ugc.live.detail;

import android.app.Activity;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.video.VideoSaver;

public class NoOpVideoSaver implements VideoSaver {
    public static IMoss changeQuickRedirect;

    @Override
    public void saveVideo(Activity activity, MediaItem mediaItem, String from, int type, boolean flag) {
    }
}
