/*
 * RxJava Consumer that hands each received EasterEgg to handleEasterEgg on its
 * SearchResultListFragment; it keeps no state beyond the fragment reference.
 */
package com.ss.android.ugc.live.search.v2.view;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.search.easteregg.model.EasterEgg;

import io.reactivex.functions.Consumer;

public final class SearchResultListEasterEggConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final SearchResultListFragment fragment;

    SearchResultListEasterEggConsumer(SearchResultListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object value) {
        // When MossProxy.iS accepts, MossProxy.aD handles the value; otherwise it is cast to
        // EasterEgg, which throws ClassCastException for any other type.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 13604, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 13604, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.fragment.handleEasterEgg(((EasterEgg) value));
        }
    }
}
