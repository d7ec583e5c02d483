/*
 * Forwards a failed hashtag query to HashTagUnionViewModel.postError. queryHashTag passes an
 * instance as its error callback, and accept casts the value to Throwable, so any other type
 * throws ClassCastException. When MossProxy.iS returns true, the call goes to MossProxy.aD
 * instead.
 */
package com.ss.android.ugc.live.hashtag.union.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class HashTagErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final HashTagUnionViewModel viewModel;

    HashTagErrorConsumer(HashTagUnionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 9085, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 9085, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.viewModel.postError((Throwable) data);
        }
    }
}
