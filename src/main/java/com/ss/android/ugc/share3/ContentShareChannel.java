package com.ss.android.ugc.share3;

import android.app.Activity;

import com.ss.android.ugc.core.model.share.ShareStruct;

/**
 * A channel for general content share.
 */
public interface ContentShareChannel extends ShareChannel {
    /**
     * Returns false when the content can't be shared, e.g. missing input.
     */
    boolean share(Activity activity, ShareStruct shareStruct);
}
