/*
 * Observer that passes each changed value, cast to List, to DetailActivity.onItemListChanged,
 * unless MossProxy.iS claims the call, in which case MossProxy.aD receives it.
 */
package com.ss.android.ugc.live.detail;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

public final class ListObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final DetailActivity activity;

    ListObserver(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 4930, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 4930, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is not a List throws ClassCastException here, while null passes through
            // the cast.
            this.activity.onItemListChanged((List) value);
        }
    }
}
