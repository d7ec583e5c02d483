/*
 * Forwards each value an RxJava stream emits to HashTagMusicBlock.onCancelPlay, passing it uncast
 * as a plain Object.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class HashTagMusicBlockObjectConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final HashTagMusicBlock block;

    HashTagMusicBlockObjectConsumer(HashTagMusicBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object obj) {
        // When this check returns true, MossProxy.aD takes the call and onCancelPlay is skipped.
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 9149, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 9149, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // No cast is applied here, so the stream may emit a value of any type.
        this.block.onCancelPlay(obj);
    }
}
