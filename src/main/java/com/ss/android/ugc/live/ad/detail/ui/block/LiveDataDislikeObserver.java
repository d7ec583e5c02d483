/*
 * Android LiveData Observer that hands each value delivered to onChanged, cast to DislikeInfo, to
 * AdTitleBlock.onAdDisliked. A value of another type throws ClassCastException. When MossProxy.iS
 * reports a redirect, MossProxy.aD takes the call instead.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.dislike.model.DislikeInfo;

public final class LiveDataDislikeObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final AdTitleBlock block;

    LiveDataDislikeObserver(AdTitleBlock block) {
        this.block = block;
    }

    @Override
    public void onChanged(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 3408, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 3408, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.block.onAdDisliked((DislikeInfo) value);
        }
    }
}
