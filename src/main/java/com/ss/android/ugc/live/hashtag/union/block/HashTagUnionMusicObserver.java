/*
 * A LiveData observer attached in HashTagUnionBlock.onCreate when a music id is given. Each
 * emitted Music goes to onMusicLoaded to be stored and announced.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.music.Music;

public final class HashTagUnionMusicObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final HashTagUnionBlock block;

    HashTagUnionMusicObserver(HashTagUnionBlock block) {
        this.block = block;
    }

    @Override
    public void onChanged(Object music) {
        if (MossProxy.iS(new Object[]{music}, this, changeQuickRedirect, false, 9133, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{music}, this, changeQuickRedirect, false, 9133, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The cast assumes the music LiveData only carries Music values; any other type throws
        // ClassCastException.
        this.block.onMusicLoaded((Music) music);
    }
}
