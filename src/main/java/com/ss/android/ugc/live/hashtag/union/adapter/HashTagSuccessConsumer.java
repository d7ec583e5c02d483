/*
 * Delivers a fetched hashtag to HashTagUnionViewModel.postHashTag. queryHashTag passes an instance
 * as its success callback, and accept casts each value to Challenge, so a value of another type
 * throws ClassCastException. When MossProxy.iS returns true, the call goes to MossProxy.aD and the
 * view model is not touched.
 */
package com.ss.android.ugc.live.hashtag.union.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.challenge.Challenge;

import io.reactivex.functions.Consumer;

public final class HashTagSuccessConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final HashTagUnionViewModel viewModel;

    HashTagSuccessConsumer(HashTagUnionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 9084, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 9084, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.viewModel.postHashTag((Challenge) data);
        }
    }
}
