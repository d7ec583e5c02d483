/*
 * Adapts HashTagFeedBlock.onMusicChanged to an RxJava Consumer, which the block subscribes to its
 * Music observable in onViewCreated.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.music.Music;

import io.reactivex.functions.Consumer;

public final class MusicChangedConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final HashTagFeedBlock block;

    MusicChangedConsumer(HashTagFeedBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 9116, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 9116, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The cast assumes only Music values arrive. The block ignores the value and just runs its
        // one-time feed setup.
        block.onMusicChanged((Music) value);
    }
}
