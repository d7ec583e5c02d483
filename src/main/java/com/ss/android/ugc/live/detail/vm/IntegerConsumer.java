/*
 * Consumer that forwards each emitted index, with the String key fixed at construction, to
 * DetailListViewModel.onLoadMoreAt.
 */
package com.ss.android.ugc.live.detail.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class IntegerConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailListViewModel viewModel;
    private final String key;

    IntegerConsumer(DetailListViewModel viewModel, String key) {
        this.viewModel = viewModel;
        this.key = key;
    }

    @Override
    public void accept(Object index) {
        // When MossProxy.iS reports a redirect, MossProxy.aD runs instead; otherwise a non-Integer
        // item throws ClassCastException.
        if (MossProxy.iS(new Object[]{index}, this, changeQuickRedirect, false, 6562, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{index}, this, changeQuickRedirect, false, 6562, new Class[]{Object.class}, void.class);
        } else {
            viewModel.onLoadMoreAt(key, (Integer) index);
        }
    }
}
