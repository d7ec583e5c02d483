/*
 * Copy-link step for the hashtag share dialog. It keeps the challenge, media item and app name
 * that the dialog was built with, and when run it hands all three to the toolbar block's
 * copyHashTagLink.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.challenge.Challenge;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.rxutils.Action;

public final class HashTagShareAction implements Action {
    public static IMoss changeQuickRedirect;
    private final HashTagToolbarBlock block;
    private final String appName;
    private final Challenge hashTag;
    private final MediaItem media;

    HashTagShareAction(HashTagToolbarBlock block, Challenge hashTag, MediaItem media, String appName) {
        this.block = block;
        this.hashTag = hashTag;
        this.media = media;
        this.appName = appName;
    }

    public void call() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9190, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9190, new Class[0], Void.TYPE);
        } else {
            // The same appName that built the dialog's shareable is passed again, so the copied
            // text names the same app as the dialog.
            this.block.copyHashTagLink(this.hashTag, this.media, this.appName);
        }
    }
}
