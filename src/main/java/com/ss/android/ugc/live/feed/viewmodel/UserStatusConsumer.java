/*
 * RxJava consumer tied to one BaseFeedDataViewModel that hands each emitted IUserCenter.Status to
 * that view model's postUserStatus.
 */
package com.ss.android.ugc.live.feed.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.functions.Consumer;

public final class UserStatusConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final BaseFeedDataViewModel viewModel;

    UserStatusConsumer(BaseFeedDataViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object status) {
        // Outside the MossProxy branch the value is cast to IUserCenter.Status, so an emission of
        // another type throws ClassCastException rather than reaching the view model.
        if (MossProxy.iS(new Object[]{status}, this, changeQuickRedirect, false, 8701, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{status}, this, changeQuickRedirect, false, 8701, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.viewModel.postUserStatus((IUserCenter.Status) status);
        }
    }
}
