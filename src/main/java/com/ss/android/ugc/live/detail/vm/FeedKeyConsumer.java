/*
 * Consumer that pairs the String key fixed at construction with each emitted FeedDataKey and
 * passes both to DetailListViewModel.bindRepository.
 */
package com.ss.android.ugc.live.detail.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedDataKey;

import io.reactivex.functions.Consumer;

public final class FeedKeyConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailListViewModel viewModel;
    /**
     * Passed as the first bindRepository argument; the accept parameter also named key shadows it,
     * hence this.key below.
     */
    private final String key;

    FeedKeyConsumer(DetailListViewModel viewModel, String key) {
        this.viewModel = viewModel;
        this.key = key;
    }

    @Override
    public void accept(Object key) {
        // When MossProxy.iS reports a redirect, MossProxy.aD runs and bindRepository is not
        // called.
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 6561, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 6561, new Class[]{Object.class}, void.class);
        } else {
            viewModel.bindRepository(this.key, (FeedDataKey) key);
        }
    }
}
