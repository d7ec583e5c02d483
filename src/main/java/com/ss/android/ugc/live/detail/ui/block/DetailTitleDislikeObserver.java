/*
 * The observer holds the DetailTitleBlock it was built with and casts each LiveData value to
 * DislikeInfo, so the observed LiveData must carry DislikeInfo or a ClassCastException is thrown.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.arch.lifecycle.Observer;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.dislike.model.DislikeInfo;

/**
 * LiveData observer that forwards each dislike result to DetailTitleBlock.onDislikeConfirmed.
 */
public final class DetailTitleDislikeObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final DetailTitleBlock owner;

    DetailTitleDislikeObserver(DetailTitleBlock owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        // If MossProxy.iS returns true, MossProxy.aD handles the value and onDislikeConfirmed is
        // not reached.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6326, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6326, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.owner.onDislikeConfirmed((DislikeInfo)value);
        }
    }
}
