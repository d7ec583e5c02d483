/*
 * Receives tab ids from TabSwitcher.switchTabTop and forwards each one to the feed view model,
 * which selects it now or keeps it until tabs load.
 */
package com.ss.android.ugc.live.main.tab.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class TabIdConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final FeedTabViewModel viewModel;

    TabIdConsumer(FeedTabViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 9819, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 9819, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast expects a boxed Long from the switcher stream.
            this.viewModel.onSwitchTabTop((Long) value);
        }
    }
}
