package com.ss.android.ugc.sharelet;

import android.app.Activity;

import com.ss.android.ugc.core.model.share.ShareFileData;

/**
 * A channel that shares a video file.
 */
public interface VideoShareChannel {
    boolean shareVideo(Activity activity, ShareFileData fileData);
}
