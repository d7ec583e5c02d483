/*
 * Forwards each emitted item, cast to Long, to the fragment's onShowTimeout. When MossProxy.iS
 * reports a redirect for this method, MossProxy.aD handles the call instead and the fragment is
 * not touched.
 */
package com.ss.android.ugc.live.search.easteregg.ui;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class EasterEggFragmentConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    private final EasterEggFragment fragment;

    EasterEggFragmentConsumer(EasterEggFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 13013, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 13013, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast throws ClassCastException if the upstream emits anything other than a Long.
            this.fragment.onShowTimeout((Long) item);
        }
    }
}
