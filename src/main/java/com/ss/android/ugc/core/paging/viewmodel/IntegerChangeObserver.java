/*
 * Forwards each Integer delivered to this lifecycle Observer to PagingViewModel as an item update,
 * unless the MossProxy check on changeQuickRedirect handles the call first.
 */
package com.ss.android.ugc.core.paging.viewmodel;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class IntegerChangeObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final PagingViewModel viewModel;

    /**
     * Package-private, so only code in this package can bind it to a view model. The reference is
     * final and never swapped.
     */
    IntegerChangeObserver(PagingViewModel pagingViewModel) {
        this.viewModel = pagingViewModel;
    }

    /**
     * The untyped value is cast to Integer, so any other type throws ClassCastException. A null
     * value passes the cast and reaches postUpdateItem as null.
     */
    public void onChanged(Object t) {
        if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 1962, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 1962, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.viewModel.postUpdateItem((Integer) t);
        }
    }
}
