/*
 * Wraps a copy-link step for one music item so a share dialog can run it later. call passes the
 * captured Music to the toolbar block's copyMusicLink, which puts the link on the clipboard, shows
 * a toast and logs the share.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.music.Music;
import com.ss.android.ugc.core.rxutils.Action;

public final class CopyLinkAction implements Action {
    public static IMoss changeQuickRedirect;
    private final HashTagToolbarBlock block;
    private final Music music;

    CopyLinkAction(HashTagToolbarBlock block, Music music) {
        this.block = block;
        this.music = music;
    }

    public void call() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9193, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9193, new Class[0], Void.TYPE);
        } else {
            this.block.copyMusicLink(this.music);
        }
    }
}
