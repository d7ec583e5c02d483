package com.ss.android.ugc.sharelet;

import android.app.Activity;

import com.ss.android.ugc.core.model.share.ShareImageInfo;

/**
 * A channel that shares an image file.
 */
public interface ImageShareChannel {
    boolean share(Activity activity, ShareImageInfo imageInfo);
}
