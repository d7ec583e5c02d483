/*
 * Relays emptiness changes from a paging listing into the owning view model: each Boolean it
 * observes goes through postEmpty into the view model's own LiveData.
 */
package com.ss.android.ugc.core.paging.viewmodel;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class EmptyObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final PagingViewModel viewModel;

    EmptyObserver(PagingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object empty) {
        if (MossProxy.iS(new Object[]{empty}, this, changeQuickRedirect, false, 1960, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{empty}, this, changeQuickRedirect, false, 1960, new Class[]{Object.class}, Void.TYPE);
        } else {
            // postEmpty uses postValue, so the value reaches the view model's observers later on
            // the main thread, not within this call.
            this.viewModel.postEmpty((Boolean) empty);
        }
    }
}
