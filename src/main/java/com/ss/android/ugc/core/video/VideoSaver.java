package com.ss.android.ugc.core.video;

import android.app.Activity;

import com.ss.android.ugc.core.model.media.MediaItem;

/**
 * Saves an item's video in the international build's way.
 */
public interface VideoSaver {
    void saveVideo(Activity activity, MediaItem mediaItem, String from, int type, boolean flag);
}
