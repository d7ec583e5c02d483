/*
 * Final step of queryTab's pipeline, run on the main thread. It passes each new visible-tab list
 * to updateTabs, which stores it and emits it to tabList observers.
 */
package com.ss.android.ugc.live.main.tab.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class TabListConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final FeedTabViewModel viewModel;

    TabListConsumer(FeedTabViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 9823, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 9823, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Runs only for lists that were non-empty before filtering and differ from the current
            // tabs.
            this.viewModel.updateTabs((List) value);
        }
    }
}
