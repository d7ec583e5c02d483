/*
 * Observes the history repository's LiveData for SearchTipViewModel and passes each emitted list
 * to onHistoryLoaded, unless MossProxy.iS reports a redirect.
 */
package com.ss.android.ugc.live.search.v2.viewmodel;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

public final class SearchTipObserver implements Observer {
    public static IMoss changeQuickRedirect;

    private final SearchTipViewModel viewModel;

    SearchTipObserver(SearchTipViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object words) {
        if (MossProxy.iS(new Object[]{words}, this, changeQuickRedirect, false, 13658, new Class[]{Object.class},
                void.class)) {
            MossProxy.aD(new Object[]{words}, this, changeQuickRedirect, false, 13658, new Class[]{Object.class},
                    void.class);
        } else {
            // Raw List cast: element types are not checked here, and a null value is passed on as
            // null.
            viewModel.onHistoryLoaded((List)words);
        }
    }
}
