/*
 * Dialog event listener for music shares. It keeps the Music the dialog was built with and passes
 * each reported item, cast to ShareActionItem, to onMusicShareResult.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.music.Music;
import com.ss.android.ugc.core.model.share.ShareActionItem;
import com.ss.android.ugc.core.rxutils.ValueAction;

public final class ShareResultCallback implements ValueAction {
    public static IMoss changeQuickRedirect;
    private final HashTagToolbarBlock block;
    private final Music music;

    ShareResultCallback(HashTagToolbarBlock block, Music music) {
        this.block = block;
        this.music = music;
    }

    public void call(Object item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 9192, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 9192, new Class[]{Object.class}, Void.TYPE);
        } else {
            // onMusicShareResult logs only when the item is non-null and canShare returns true, so
            // any other report ends there.
            this.block.onMusicShareResult(this.music, (ShareActionItem) item);
        }
    }
}
