/*
 * Feeds Challenge values from an RxJava stream into HashTagToolbarBlock.bindTitle, so the toolbar
 * title is bound again each time the stream emits.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.challenge.Challenge;

import io.reactivex.functions.Consumer;

public final class HashTagToolbarHashTagConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final HashTagToolbarBlock block;

    HashTagToolbarHashTagConsumer(HashTagToolbarBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object challenge) {
        // A true result here sends the call to MossProxy.aD and bindTitle is not reached.
        if (MossProxy.iS(new Object[]{challenge}, this, changeQuickRedirect, false, 9184, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{challenge}, this, changeQuickRedirect, false, 9184, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The value is cast to Challenge, so any other emitted type throws ClassCastException.
        this.block.bindTitle((Challenge) challenge);
    }
}
