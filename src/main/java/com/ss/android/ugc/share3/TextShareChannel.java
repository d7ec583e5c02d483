package com.ss.android.ugc.share3;

import android.app.Activity;

/**
 * A share channel for text share.
 */
public interface TextShareChannel extends ShareChannel {
    /**
     * Share a piece of text.
     */
    boolean shareText(Activity activity, String text);
}
