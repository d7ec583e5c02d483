/*
 * Architecture Components Observer that forwards each changed value, cast to DislikeInfo, to
 * DetailTitleBlock.onDislikeResult.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.dislike.model.DislikeInfo;

public final class DetailDislikeObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final DetailTitleBlock block;

    DetailDislikeObserver(DetailTitleBlock detailTitleBlock) {
        this.block = detailTitleBlock;
    }

    @Override
    public void onChanged(Object value) {
        // When MossProxy.iS returns true, MossProxy.aD handles the call and onDislikeResult is
        // skipped for this value.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6335, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6335, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A value that is not a DislikeInfo throws ClassCastException. A null passes the cast and
        // reaches onDislikeResult as null.
        this.block.onDislikeResult((DislikeInfo) value);
    }
}
