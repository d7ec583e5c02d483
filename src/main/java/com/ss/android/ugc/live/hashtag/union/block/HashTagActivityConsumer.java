/*
 * Rx consumer that forwards each emitted value to the activity block's bindHashTag.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.challenge.Challenge;

import io.reactivex.functions.Consumer;

public final class HashTagActivityConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final HashTagActivityBlock activityBlock;

    HashTagActivityConsumer(HashTagActivityBlock activityBlock) {
        this.activityBlock = activityBlock;
    }

    public void accept(Object hashTag) {
        if (MossProxy.iS(new Object[]{hashTag}, this, changeQuickRedirect, false, 9098, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{hashTag}, this, changeQuickRedirect, false, 9098, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The value arrives untyped and is cast to Challenge, so emitting any other type fails
            // here with a ClassCastException, while a null passes the cast unchanged.
            this.activityBlock.bindHashTag((Challenge) hashTag);
        }
    }
}
