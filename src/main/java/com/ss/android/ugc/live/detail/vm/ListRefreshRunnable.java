/*
 * Runnable that calls restartStream on the DetailListViewModel captured at construction, so the
 * restart can be handed to anything that runs a Runnable.
 */
package com.ss.android.ugc.live.detail.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ListRefreshRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final DetailListViewModel viewModel;

    ListRefreshRunnable(DetailListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        // A redirect reported by MossProxy.iS sends the call to MossProxy.aD instead.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6559, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6559, new Class[0], void.class);
        } else {
            viewModel.restartStream();
        }
    }
}
