/*
 * Forwards each Boolean delivered to this lifecycle Observer to PagingViewModel as the has-more
 * flag, unless the MossProxy check on changeQuickRedirect handles the call first.
 */
package com.ss.android.ugc.core.paging.viewmodel;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class BooleanChangeObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final PagingViewModel viewModel;

    /**
     * Package-private, so only code in this package can bind it to a view model. The reference is
     * final and never swapped.
     */
    BooleanChangeObserver(PagingViewModel pagingViewModel) {
        this.viewModel = pagingViewModel;
    }

    /**
     * The untyped value is cast to Boolean, so any other type throws ClassCastException. A null
     * value passes the cast and reaches postHasMore as null.
     */
    public void onChanged(Object t) {
        if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 1961, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 1961, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.viewModel.postHasMore((Boolean) t);
        }
    }
}
