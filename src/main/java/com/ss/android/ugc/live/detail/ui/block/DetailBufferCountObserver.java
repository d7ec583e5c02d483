/*
 * LiveData observer that casts each value to Long and forwards it to onBufferCountChanged of the
 * DetailVideoPreloadBlock that registered it on its videoBufferCount LiveData.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.arch.lifecycle.Observer;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class DetailBufferCountObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final DetailVideoPreloadBlock owner;

    DetailBufferCountObserver(DetailVideoPreloadBlock owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6295, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6295, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value of another type throws ClassCastException here.
            this.owner.onBufferCountChanged((Long)value);
        }
    }
}
