/*
 * Lifecycle Observer tied to one BaseFeedDataViewModel that passes each changed value to that view
 * model's setPosition.
 */
package com.ss.android.ugc.live.feed.viewmodel;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class RefreshSignalObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final BaseFeedDataViewModel viewModel;

    RefreshSignalObserver(BaseFeedDataViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object value) {
        // Unless the MossProxy branch is taken, the value is cast to Integer, so an emission of
        // any other type throws ClassCastException.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 8702, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 8702, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.viewModel.setPosition((Integer) value);
        }
    }
}
