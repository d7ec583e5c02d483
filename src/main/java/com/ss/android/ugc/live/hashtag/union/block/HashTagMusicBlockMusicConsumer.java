/*
 * Adapts an RxJava Consumer to HashTagMusicBlock: each emitted value is cast to Music and passed
 * to the block's bindMusic. The block is fixed at construction, so one instance serves exactly one
 * block.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.music.Music;

import io.reactivex.functions.Consumer;

public final class HashTagMusicBlockMusicConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final HashTagMusicBlock block;

    HashTagMusicBlockMusicConsumer(HashTagMusicBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object music) {
        // When this check returns true, the call goes to MossProxy.aD instead and bindMusic below
        // is not reached.
        if (MossProxy.iS(new Object[]{music}, this, changeQuickRedirect, false, 9150, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{music}, this, changeQuickRedirect, false, 9150, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The cast throws ClassCastException if the stream emits anything other than a Music.
        this.block.bindMusic((Music) music);
    }
}
