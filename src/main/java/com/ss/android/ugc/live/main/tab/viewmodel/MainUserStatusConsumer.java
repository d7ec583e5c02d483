/*
 * Takes each Login or Logout status that reaches MainUserViewModel's subscription and hands it to
 * onStatusPosted, which posts it to the userStatus LiveData.
 */
package com.ss.android.ugc.live.main.tab.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.functions.Consumer;

public final class MainUserStatusConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final MainUserViewModel viewModel;

    MainUserStatusConsumer(MainUserViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 9829, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 9829, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast assumes MainUserStatusMapper ran upstream.
            this.viewModel.onStatusPosted((IUserCenter.Status) value);
        }
    }
}
