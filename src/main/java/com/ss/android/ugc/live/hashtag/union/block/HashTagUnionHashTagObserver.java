/*
 * A LiveData observer registered in HashTagUnionBlock.onCreate for the hashtag query. Each emitted
 * Challenge is passed to onHashTagLoaded, which stores it and announces it.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.challenge.Challenge;

public final class HashTagUnionHashTagObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final HashTagUnionBlock block;

    HashTagUnionHashTagObserver(HashTagUnionBlock block) {
        this.block = block;
    }

    @Override
    public void onChanged(Object challenge) {
        if (MossProxy.iS(new Object[]{challenge}, this, changeQuickRedirect, false, 9135, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{challenge}, this, changeQuickRedirect, false, 9135, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The cast assumes the hashtag LiveData only carries Challenge values; anything else
        // throws ClassCastException.
        this.block.onHashTagLoaded((Challenge) challenge);
    }
}
